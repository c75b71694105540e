package com.talnonia.shidai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.module.location.LocationManager;
import com.talnonia.shidai.module.startup.StartupActivity;
import com.talnonia.shidai.session.UserSession;
import com.talnonia.shidai.stub.StubServer;
import com.talnonia.shidai.utils.prefs.SharedPrefsStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app as a user would: the stand-in server on this machine, the environment setting
 * pointed at it, the start from StartupActivity, and the screens it opens.
 */
public class AppRun {

    public final StubServer server;

    /** The screen the start opened. */
    public ActivityController<Activity> main;

    public AppRun() throws Exception {
        this(new File("stubs/data"));
    }

    /** With the server's data from another folder. */
    public AppRun(File data) throws Exception {
        server = new StubServer(0, data);
        server.start();
        // Must come before the URL is stored below. Otherwise the URL would go into the previous
        // test's store.
        freshPreferences();
        // ButterKnife's static click gate can be left closed by a click whose re-enable never ran.
        // Opening it keeps this test's first click from being dropped.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // the location manager, too, outlives one test's application
        Field location = LocationManager.class.getDeclaredField("instance");
        location.setAccessible(true);
        // With the singleton cleared, getInstance builds a new one, which is then set up with this
        // application's context.
        location.set(null, null);
        LocationManager.getInstance().init(WDApplication.getContext());
        // Points the app's environment setting at this server. The app reads it when it starts, so
        // it must be set before start().
        SharedPrefsStore.getInstance().putString("current_url_1-2-3", server.baseUrl());
    }

    public void stop() {
        server.stop();
    }

    /** The app's prefs store outlives one test's application; point it at this one's. */
    private static void freshPreferences() throws Exception {
        Class<?> holder = Class.forName("com.talnonia.shidai.utils.prefs.PrefsHolder");
        Constructor<SharedPrefsStore> constructor = SharedPrefsStore.class.getDeclaredConstructor(Context.class);
        constructor.setAccessible(true);
        Field instance = holder.getDeclaredField("instance");
        instance.setAccessible(true);
        // Replaces the held store with one over the current test's application.
        instance.set(null, constructor.newInstance(WDApplication.getContext()));
    }

    /** Starts the app and answers the screen it opens once the server has answered. */
    public Activity start() {
        ActivityController<StartupActivity> startup = Robolectric.buildActivity(StartupActivity.class).setup();
        // The startup screen opens the next screen only after the server answers. main keeps the
        // controller for later lifecycle steps.
        main = openController(nextStarted(startup.get()));
        return main.get();
    }

    /**
     * Starts the app, then gives it a session of this user from the server (a cold start clears
     * any session kept without a gesture).
     */
    public Activity startLoggedIn(String mobile, String pwd) throws Exception {
        Activity first = start();
        // The JSON is built by hand, so mobile and pwd must not contain quotes or backslashes.
        String body = "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\"}";
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "api/v1/login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body))
                .build()).execute();
        // The answer must carry accessToken and refreshToken. If either is missing, getAsString is
        // called on null and throws.
        JsonObject tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        // Saved after start() because a cold start clears any session kept without a gesture.
        UserSession.saveLogin(tokens.get("accessToken").getAsString(), tokens.get("refreshToken").getAsString(), mobile);
        return first;
    }

    /** Waits for the activity to start another screen, idling the main looper meanwhile. */
    public static Intent nextStarted(final Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity consumes the intent it returns, so it is kept here for
                // the caller.
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Creates, starts and resumes the screen this intent names. */
    public static <T extends Activity> T open(Intent intent) {
        return AppRun.<T>openController(intent).get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> openController(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (network answers come on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Idling runs the callbacks that network threads have posted to the main thread.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                // The pause lets other threads make progress between idles.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // The timeout's AssertionError passes through as it is. Any exception the condition
            // throws is wrapped instead.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets requests in flight come back and their callbacks run. */
    public static void settle() {
        final long start = System.currentTimeMillis();
        final int[] quiet = new int[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any request in flight resets the count of quiet checks.
                quiet[0] = requestsInFlight() ? 0 : quiet[0] + 1;
                // Settled means over 150 ms have passed and the last three checks, at least 20 ms
                // apart, saw no request.
                return System.currentTimeMillis() - start > 150 && quiet[0] >= 3;
            }
        });
    }

    /** OkHttp names a thread after the request it is running. */
    private static boolean requestsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** The buttons of a shown dialog, in order (a ConfirmDialog's positive first). */
    public static List<Button> buttons(Dialog dialog) {
        List<Button> found = new ArrayList<>();
        // Depth-first from the decor view, so the order follows the view tree.
        collectButtons(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collectButtons(View view, List<Button> found) {
        // A Button is taken as it is. Only ViewGroups are searched further.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
