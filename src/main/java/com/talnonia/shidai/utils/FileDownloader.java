/*
 * Call start(), not run(), so the download happens on a new thread; the messages then arrive on
 * the handler's own looper. Each run makes one connection, streams the body to the file and posts
 * progress, then exactly one of the done or failed codes.
 */
package com.talnonia.shidai.utils;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file on its own thread and reports to the handler: what=1..100 the
 * percent done (when the size is known), 200 done, -1 failed.
 */
public class FileDownloader extends Thread {

    private final String url;
    private final File file;
    private final int timeoutSeconds;
    private final Handler handler;

    public FileDownloader(String url, File file, int timeoutSeconds, Handler handler) {
        this.url = url;
        this.file = file;
        this.timeoutSeconds = timeoutSeconds;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeout is given in seconds and converted to milliseconds; it applies to
            // connecting and to each read.
            connection.setConnectTimeout(timeoutSeconds * 1000);
            connection.setReadTimeout(timeoutSeconds * 1000);
            // Any status outside 2xx fails: 404 / 100 = 4, so the run ends with -1.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength returns -1 when the server sends no length; the percent then stays
            // 0 and no progress messages are sent.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // With total = 1,000,000, after 8,192 bytes the percent is 0; after 16,384
                    // bytes it is 1 and a message is sent.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only increases are posted, so each percent goes out at most once, and values
                    // can be skipped when one chunk crosses several.
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        handler.sendEmptyMessage(percent);
                    }
                }
            } finally {
                // Both streams are closed even when the copy fails, before the catch below reports
                // the failure.
                out.close();
                in.close();
            }
            // Posted only after the streams are closed, so the file is complete when the handler
            // sees 200.
            handler.sendEmptyMessage(200);
        } catch (Exception e) {
            LogUtils.logException(e);
            // Covers every failure, including a non-2xx status thrown above.
            handler.sendEmptyMessage(-1);
        }
    }
}
