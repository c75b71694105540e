/*
 * Builds its layout in code, a full-screen SurfaceView with a shutter button on top. The camera is
 * opened in onResume and released in onPause. The surface callbacks supply the holder, and the
 * preview starts from whichever of onResume and surfaceCreated happens last, so both paths call
 * refreshPreview. The shutter starts takePicture, and its callback passes the JPEG bytes to
 * handlePictureData. That method either finishes the screen with the result or brings the preview
 * back.
 */
package com.talnonia.shidai.module.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.utils.ToastHelper;
import com.talnonia.shidai.widget.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes one photo with the back camera at its largest picture size. The result holds the photo's
 * file path ("path") and its JPEG in base64 ("image"); a camera that can't be opened is told in a
 * dialog that closes the screen.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Blocks a second takePicture while one is still pending; onPause clears it so the next
     * session starts fresh.
     */
    boolean takingPicture;
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Created during construction, so it posts to the thread that built the activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(this);
        root.addView(shutter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ConfirmDialog dialog = ConfirmDialog.create(this, 1, "提示", "无法打开相机，请检查相机权限");
            dialog.setPositiveListener(new DismissFinishClickListener(this, dialog));
            dialog.show();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The supported sizes are copied so that sorting does not touch the list owned by the
        // parameters.
        List<Camera.Size> sizes = new ArrayList<>(parameters.getSupportedPictureSizes());
        // An empty list leaves the camera's default picture size in place.
        if (!sizes.isEmpty()) {
            Collections.sort(sizes, new PictureSizeComparator());
            parameters.setPictureSize(sizes.get(0).width, sizes.get(0).height);
            camera.setParameters(parameters);
        }
        // A holder already present means the surface came up before the camera was opened, so
        // surfaceCreated found no camera and the preview has to start here.
        if (holder != null) {
            refreshPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released so that other apps can use it, and nulled so that onClick and
        // refreshPreview skip it until the next onResume.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        takingPicture = false;
    }

    /**
     * (Re)starts the preview on the surface; taking a picture stops it.
     */
    void refreshPreview() {
        // surfaceCreated can come before onResume has opened the camera, or after opening failed.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Saves the photo and returns it; when it can't be saved, the preview comes back for another
     * try.
     */
    void handlePictureData(byte[] data) {
        try {
            // The file name comes from the current millisecond in the cache directory, so each
            // shot gets its own file.
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                // The stream is closed in finally, so a failed write does not leave it open before
                // the catch runs.
                out.close();
            }
            Intent result = new Intent();
            result.putExtra("path", file.getPath());
            // NO_WRAP keeps the base64 text on one line, with no line breaks.
            result.putExtra("image", Base64.encodeToString(data, Base64.NO_WRAP));
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception e) {
            LogUtils.logException(e);
            ToastHelper.getInstance().show("保存照片失败");
            // The preview restart is queued on the handler instead of run inside this call.
            handler.post(new PreviewRunnable(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while there is no camera or while a picture is in flight.
        if (camera != null && !takingPicture) {
            takingPicture = true;
            camera.takePicture(null, null, new PictureTakenCallback(this));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        refreshPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The holder is cleared so that a later onResume does not set a destroyed surface as the
        // preview display.
        holder = null;
    }
}
