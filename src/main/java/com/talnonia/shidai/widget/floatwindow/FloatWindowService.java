/*
 * Service that checks every half second which app is on top and shows or hides the floating
 * windows to match. A Timer thread runs WindowCheckTask, which calls isLauncherForeground and
 * isAppInForeground on this service. WindowCheckTask then posts the matching show or hide task to
 * handler, so the window changes run on the thread that created the service. Repeated start
 * commands share one timer, and destroying the service cancels it.
 */
package com.talnonia.shidai.widget.floatwindow;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class FloatWindowService extends Service {
    private Timer timer;

    /**
     * Created when the service object is constructed, so it is bound to that thread's Looper, the
     * main thread for a service; WindowCheckTask posts to it from the Timer thread.
     */
    Handler handler = new Handler();

    // 判断当前是否在主屏幕或者在launcher上
    final boolean isLauncherForeground() {
        ActivityManager activityManager = (ActivityManager)
                getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the top task. Its topActivity package is compared
        // against every package that answers the home intent.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);
        List<String> launcherPackages = getLauncherPackages();
        String topPackageName = runningTaskInfos.get(0).topActivity.getPackageName();
        if (launcherPackages.contains(topPackageName)) {
            return true;
        } else {
            return false;
        }
    }

    // 返回所有Launcher所在应用程序的包名
    private List<String> getLauncherPackages() {
        List<String> launcherPackages = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        // Collects every activity that resolves ACTION_MAIN with CATEGORY_HOME, so a device with
        // several launchers installed gives several packages.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfos) {
            launcherPackages.add(resolveInfo.activityInfo.packageName);
        }
        return launcherPackages;
    }

    /**
     * 判断当前应用程序是否处于前台
     */
    public boolean isAppInForeground() {
        ActivityManager aManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = aManager
                .getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The app counts as foreground only when a running process whose name equals the
            // package name has IMPORTANCE_FOREGROUND; processes with any other name are ignored.
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                if (runningAppProcess.processName.equals(packageInfo.packageName)) {
                    if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 开启定时器，每隔0.5秒刷新一次
        if (timer == null) {
            timer = new Timer();
            // The first run is immediate (delay 0), then one runs every 500 ms. The null check
            // above keeps a second start command from creating a second timer.
            timer.scheduleAtFixedRate(new WindowCheckTask(this), 0, 500);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
