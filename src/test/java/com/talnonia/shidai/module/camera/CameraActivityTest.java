/*
 * Drives the camera screen in a running app and checks that pressing its shutter finishes the
 * activity with RESULT_OK and a "path" extra that names a file on disk.
 */
package com.talnonia.shidai.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.talnonia.shidai.AppRun;
import com.talnonia.shidai.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class CameraActivityTest extends AppTestCase {

    @Test
    public void shutterSavesThePhotoAndReturnsIt() {
        CameraActivity camera = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class));
        ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("path")).isFile());
    }
}
