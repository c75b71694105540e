/*
 * Process-wide entry point for one-shot locating with the Baidu location SDK. init creates and
 * configures the LocationService once and registers a LocationReceiver bound to this manager.
 * startLocating then asks for missing permissions, stores the caller's callback weakly and starts
 * the service. The receiver reads listenerRef and locationService to report the result and stop
 * the service, so init must run before startLocating.
 */
package com.talnonia.shidai.module.location;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.location.BDLocationListener;
import com.talnonia.shidai.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * 地理位置管理器
 */
public class LocationManager {
    /**
     * Weak, so a waiting activity can still be collected; if it is, the result is dropped.
     */
    WeakReference<LocationCallback> listenerRef;
    private static LocationManager instance;
    private boolean started = false;
    private BDLocationListener locationListener;

    LocationService locationService;
    private final int permissionRequestCode = 127;

    /**
     * 获取地理位置管理器实例
     *
     * @return 地理位置管理器实例
     */
    public static LocationManager getInstance() {
        // Locks on every call, so two threads never create separate instances.
        synchronized (LocationManager.class) {
            if (instance == null) {
                instance = new LocationManager();
            }
        }
        return instance;
    }

    private LocationManager() {
        locationListener = new LocationReceiver(this);
    }

    /**
     * 请求定位权限。
     */
    @TargetApi(23)
    private void requestLocationPermissions(Activity activity) {
        // Runtime permissions exist only from API 23 onward; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> unacquiredPermissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
                //定位精确位置
                unacquiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                //定位粗略位置
                unacquiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Only missing permissions are requested; if fine is granted and coarse is missing,
            // only coarse is requested. The answer arrives later in the activity's
            // onRequestPermissionsResult, and locating starts without waiting for it.
            if (unacquiredPermissions.size() > 0) {
                activity.requestPermissions(unacquiredPermissions.toArray(new String[unacquiredPermissions.size()]), permissionRequestCode);
            }
        }
    }

    /**
     * 开始定位。
     *
     * @param activity 启动定位的当前Activity。
     * @param listener 定位结果监听器。
     */
    public void startLocating(Activity activity, LocationCallback listener) {
        LogUtils.logWarning(LocationManager.class, "开始定位");
        requestLocationPermissions(activity);
        listenerRef = new WeakReference<>(listener);
        locationService.start();
    }


    public void init(Context context) {
        // Later init calls keep the first context, service and listener registration.
        if (!started) {
            started = true;
            locationService = new LocationService(context);
            locationService.setOption(locationService.getDefaultOption());
            locationService.registerListener(locationListener);
        }
    }

}
