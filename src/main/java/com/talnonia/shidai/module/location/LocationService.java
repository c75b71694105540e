/*
 * Wraps one Baidu LocationClient built from the context, which gets the cached default option at
 * construction. LocationManager calls setOption and registerListener once during init, then start
 * and stop around each locate. start and stop check isStarted under lock, so repeated calls do
 * nothing.
 */
package com.talnonia.shidai.module.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 实现与百度地图SDK的LoationClient交互的类。
 */
public class LocationService {

    private LocationClient client = null;
    /**
     * 默认定位参数配置
     */
    private LocationClientOption defaultOption;
    /**
     * 当前定位参数配置
     */
    private LocationClientOption currentOption;
    /**
     * Guards client creation and keeps each isStarted check together with the start or stop call
     * that follows it.
     */
    private Object lock = new Object();


    public LocationService(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /***
     * 获得默认的参数配置
     */
    public LocationClientOption getDefaultOption() {
        // Built on the first call and cached; every later call returns the same instance.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
        }
        return defaultOption;
    }

    /**
     * 设置定位监听器。
     */
    public boolean registerListener(BDLocationListener listener) {
        boolean isSuccess = false;
        // A null listener is ignored and reported as false.
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 设置定位参数配置。
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // A running client is stopped before the option changes and is not restarted here, so
            // the caller must call start again.
            if (client.isStarted()) {
                client.stop();
            }
            // A null option leaves the current option unchanged and returns false.
            currentOption = option;
            client.setLocOption(currentOption);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 开始定位。
     */
    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    /**
     * 结束定位。
     */
    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }


}
