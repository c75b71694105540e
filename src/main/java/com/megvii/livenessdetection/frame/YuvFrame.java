/*
 * Wraps one NV21 camera frame with its size, rotation and config, and turns it into JPEG face
 * crops. parseAndDeliver stores the face info that hasFace, isBetterThan and the encoders read, so
 * it has to run before a crop is wanted. Encoding crops the face box, enlarged 1.5 times, from the
 * raw buffer, turns the result upright, optionally shrinks it and can report a square face region
 * inside it.
 */
package com.megvii.livenessdetection.frame;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;

import com.megvii.common.util.Logger;
import com.megvii.common.util.ResultCallback;
import com.megvii.livenessdetection.DetectionResult;
import com.megvii.livenessdetection.Frame;
import com.megvii.livenessdetection.FrameConfig;
import com.megvii.livenessdetection.parser.ResultParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class YuvFrame extends Frame {
    private int width;
    private int height;
    private int rotation;

    /**
     * Stored and returned as the same array without copying, so later writes to the caller's
     * buffer change what gets encoded.
     */
    private byte[] yuvData;

    private FrameConfig config;

    public YuvFrame(byte[] yuvData, int width, int height, int rotation, FrameConfig config) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.config = config;
        this.yuvData = yuvData;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    public final FrameConfig getConfig() {
        return config;
    }

    @Override
    public final int getRotation() {
        return rotation;
    }

    public final void parseAndDeliver(String value, DetectionResult tracker, final ResultCallback resultCallback) {

        faceInfo = ResultParser.parse(value);

        resultCallback.onResult(faceInfo);
    }

    public final boolean isBetterThan(Frame frame) {
        // A frame with no parsed result scores 0, and ties lose: with scores 0.7 and 0.7 this
        // returns false.
        float score = this.faceInfo == null ? 0 : this.faceInfo.faceQuality;
        return frame == null || !frame.hasFace() || score > frame.getFaceInfo().faceQuality;

    }

    private synchronized byte[] encodeCroppedDefault(int size, Rect rect) {
        return encodeCropped(size, rect, 80);
    }

    private synchronized byte[] encodeCropped(int size, Rect rect, int quality) {
        if (!hasFace()) {
            return null;
        }

        YuvImage image = new YuvImage(yuvData, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 要实现人脸部分贴近人脸的图片需要多次clip图片
        // 第一次根据算法返回人脸框先clip出人脸
        Matrix rotateMatrix = new Matrix();

        // The face box is in fractions of the rotated image; turning it by 360 minus rotation
        // around the centre 0.5,0.5 maps it into the raw buffer's orientation, so rotation 90
        // becomes a 270 degree turn.
        rotateMatrix.postRotate(-rotation + 360, 0.5f, 0.5f);
        RectF normalRectF = new RectF();
        rotateMatrix.mapRect(normalRectF, faceInfo.facePosition);

        Rect faceRect = new Rect();
        faceRect.left = (int) (normalRectF.left * width);
        faceRect.right = (int) (normalRectF.right * width);
        faceRect.top = (int) (normalRectF.top * height);
        faceRect.bottom = (int) (normalRectF.bottom * height);

        // 第二次在第一次clip的基础上往外扩到1.5倍
        Matrix scaleMatrix = new Matrix();
        // Enlarges the box around its centre, then clamps it to the frame: a face spanning x 100
        // to 200 becomes 75 to 225, and a face at the left edge is cut at 0.
        scaleMatrix.postScale(1.5f, 1.5f, faceRect.centerX(), faceRect.centerY());
        RectF scaledRectF = new RectF();
        scaleMatrix.mapRect(scaledRectF, new RectF(faceRect));
        scaledRectF.left = Math.max(0, scaledRectF.left);
        scaledRectF.top = Math.max(0, scaledRectF.top);
        scaledRectF.right = Math.min(scaledRectF.right, width);
        scaledRectF.bottom = Math.min(scaledRectF.bottom, height);
        Rect scaledRect = new Rect((int) scaledRectF.left, (int) scaledRectF.top, (int) scaledRectF.right,
                (int) scaledRectF.bottom);

        // The crop is JPEG encoded from the still unrotated buffer, so rotation and scaling happen
        // afterwards on a decoded bitmap.
        image.compressToJpeg(scaledRect, quality, baos);

        // 对图片再进行一次旋转与缩放
        try {
            baos.close();
        } catch (IOException e) {
            Logger.log(e.toString());
        }
        byte[] tmp = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(tmp, 0, tmp.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Size -1 disables shrinking; otherwise a 600x400 crop with size 300 gives ratio 2 and a
        // 300x200 result, while a smaller crop is never enlarged.
        if (size != -1) {
            float ratio = (float) Math.max(bitmap.getWidth(), bitmap.getHeight())
                    / size;
            if (ratio > 1f) {
                matrix.postScale(1f / ratio, 1f / ratio);
            }
        }
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // 调用算法指定区域
        if (rect != null) {
            float deltaX = faceRect.centerX() - scaledRectF.left;
            float deltaY = faceRect.centerY() - scaledRectF.top;

            Matrix rotateMatrix2 = new Matrix();
            rotateMatrix2.setRotate(rotation, 0.5f, 0.5f);
            float[] floatPoint = new float[2];
            rotateMatrix2.mapPoints(floatPoint, new float[]{deltaX / scaledRectF.width(), deltaY /
                    scaledRectF.height()});
            float centerX = floatPoint[0] * rotatedBitmap.getWidth();
            float centerY = floatPoint[1] * rotatedBitmap.getHeight();

            float radius = Math.max(rotatedBitmap.getWidth(),
                    rotatedBitmap.getHeight());
            radius = radius / 1.5f;
            rect.left = (int) (centerX - radius / 2);
            rect.top = (int) (centerY - radius / 2);
            rect.right = (int) (centerX + radius / 2);
            rect.bottom = (int) (centerY + radius / 2);
        }

        byte[] faceTmp = null;
        ByteArrayOutputStream faceBAOS = new ByteArrayOutputStream();
        rotatedBitmap.compress(CompressFormat.JPEG, quality, faceBAOS);
        try {
            faceBAOS.close();
            faceTmp = faceBAOS.toByteArray();
        } catch (IOException e) {
        }

        return faceTmp;
    }

    @Override
    public final byte[] encodeRegion(int targetSize, Rect rect) {
        // Quality is fixed at 80; the given rect is filled in as a side effect and may be null.
        return encodeCroppedDefault(targetSize, rect);
    }

    @Override
    public final synchronized byte[] encodeFull() {
        // Still crops to the enlarged face box, only without shrinking and without a region
        // output; returns null when no face is set.
        return encodeCroppedDefault(-1, null);
    }

    public final byte[] getYuvData() {
        return this.yuvData;
    }
}
