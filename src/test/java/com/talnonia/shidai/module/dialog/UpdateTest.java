/*
 * Tests the app's update check against update data served from a data directory: the automatic
 * check on start, ignoring a version, the manual check from the mine tab's version row, and a
 * forced update. Dialog buttons are read through AppRun.buttons. A download counts as finished
 * once the application starts an ACTION_VIEW intent for an APK. appOffering reassigns the
 * inherited app field, so the teardown in AppTestCase stops the newest app.
 */
package com.talnonia.shidai.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;
import com.talnonia.shidai.module.main.MainActivity;
import com.wandaloans.timesloan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public class UpdateTest extends AppTestCase {

    @Test
    public void automaticCheckOffersUpdateAndDownloadEndsInInstaller() {
        app.start();
        AppRun.settle();
        // The automatic offer shows three choices in this order: update now, ignore this version,
        // later.
        List<Button> choices = AppRun.buttons(ShadowDialog.getLatestDialog());
        assertEquals("立即更新", choices.get(0).getText().toString());
        assertEquals("忽略此版本", choices.get(1).getText().toString());
        assertEquals("以后再说", choices.get(2).getText().toString());

        choices.get(0).performClick();
        // A one-element array lets the anonymous Callable hand back the intent it finds, because
        // captured locals must be effectively final.
        final Intent[] install = new Intent[1];
        AppRun.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return install[0] != null;
            }
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        // The saved APK must be exactly as long as the file the server offers, so a partial
        // download fails this check.
        assertEquals(new File("stubs/data/timesloan-2.0.0.apk").length(), apk.length());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgainAutomaticallyButManualCheckStillOffersIt() throws Exception {
        app.startLoggedIn("13800138000", "abc12345");
        AppRun.settle();
        AppRun.buttons(ShadowDialog.getLatestDialog()).get(1).performClick();

        // Resetting ShadowDialog drops the first dialog, so the null-or-hidden check below sees
        // only what the second main activity shows.
        ShadowDialog.reset();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        main.findViewById(R.id.mine).performClick();
        AppRun.settle();
        main.findViewById(R.id.version).performClick();
        AppRun.settle();
        Dialog manual = ShadowDialog.getLatestDialog();
        assertTrue(manual.isShowing());
        List<Button> choices = AppRun.buttons(manual);
        // The manual check still offers the ignored version, but with two buttons instead of
        // three. The second button closes the dialog.
        assertEquals(2, choices.size());
        choices.get(1).performClick();
        assertFalse(manual.isShowing());
    }

    /** The stand-in server's data with another latest version on offer. */
    private AppRun appOffering(String update) throws Exception {
        app.stop();
        File data = java.nio.file.Files.createTempDirectory("data").toFile();
        for (File file : new File("stubs/data").listFiles()) {
            java.nio.file.Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        // Only appupdate.json is replaced. Every other copied file, including the APK named in the
        // update text, keeps the contents of stubs/data.
        java.nio.file.Files.write(new File(data, "appupdate.json").toPath(), update.getBytes("UTF-8"));
        app = new AppRun(data);
        return app;
    }

    @Test
    public void manualCheckSaysNoUpdateAndAForcedUpdateOffersOnlyTheDownload() throws Exception {
        // With versionCode 1 and nothing forced, the manual check is expected to find no update
        // and to show a single 知道了 button.
        appOffering("{\"version\": \"1.0\", \"versionCode\": 1, \"forcedBelowVersionCode\": 0, \"message\": \"\", \"apk\": \"timesloan-2.0.0.apk\"}")
                .startLoggedIn("13800138000", "abc12345");
        AppRun.settle();
        Activity main = app.main.get();
        main.findViewById(R.id.mine).performClick();
        AppRun.settle();
        main.findViewById(R.id.version).performClick();
        AppRun.settle();
        List<Button> noUpdate = AppRun.buttons(ShadowDialog.getLatestDialog());
        assertEquals("知道了", noUpdate.get(0).getText().toString());
        assertEquals(1, noUpdate.size());

        ShadowDialog.reset();
        // versionCode 3 with forcedBelowVersionCode 2 is expected to force the update, so the
        // check on start offers only the download button.
        appOffering("{\"version\": \"3.0.0\", \"versionCode\": 3, \"forcedBelowVersionCode\": 2, \"message\": \"必须更新\", \"apk\": \"timesloan-2.0.0.apk\"}")
                .start();
        AppRun.settle();
        List<Button> forced = AppRun.buttons(ShadowDialog.getLatestDialog());
        assertEquals(1, forced.size());
        forced.get(0).performClick();
        AppRun.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            }
        });
    }
}
