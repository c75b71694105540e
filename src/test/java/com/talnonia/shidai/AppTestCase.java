package com.talnonia.shidai;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test of the running app: the stand-in server up and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected AppRun app;

    @Before
    public void startServer() throws Exception {
        // A new run for each test: a fresh server, preferences store and location manager.
        app = new AppRun();
    }

    @After
    public void stopServer() {
        app.stop();
    }
}
