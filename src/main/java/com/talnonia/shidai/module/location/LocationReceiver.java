/*
 * Handles each location callback from the SDK for LocationManager. It logs a multi-line summary of
 * the fix, with extra fields that depend on the locate type, then reports to the manager's current
 * callback. GPS, network, offline and cache results count as a location; any other type, or a null
 * location, counts as a failure. Every callback ends by stopping the location service, so a new
 * result needs another startLocating.
 */
package com.talnonia.shidai.module.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.talnonia.shidai.utils.LogUtils;

class LocationReceiver implements BDLocationListener {

    /**
     * Gives access to the manager's listenerRef and locationService when a callback arrives.
     */
    final LocationManager manager;

    LocationReceiver(LocationManager manager) {
        super();
        this.manager = manager;
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        LogUtils.logInfo(LocationManager.class, "onReceiveLocation");
        if (null != location) {
            // Built only for the log message; its content does not affect what the callback
            // receives.
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            sb.append("\nCountryCode : ");
            sb.append(location.getCountryCode());
            sb.append("\nCountry : ");
            sb.append(location.getCountry());
            sb.append("\ncitycode : ");
            sb.append(location.getCityCode());
            sb.append("\ncity : ");
            sb.append(location.getCity());
            sb.append("\nDistrict : ");
            sb.append(location.getDistrict());
            sb.append("\nStreet : ");
            sb.append(location.getStreet());
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            sb.append("\nDescribe: ");
            sb.append(location.getLocationDescribe());
            sb.append("\nDirection(not all devices have value): ");
            sb.append(location.getDirection());
            sb.append("\nPoi: ");
            // POI names are joined with semicolons, so two POIs give "A;B;"; a null or empty list
            // adds nothing after the label.
            if (location.getPoiList() != null && !location
                    .getPoiList().isEmpty()) {
                for (int i = 0; i < location.getPoiList().size(); i++) {
                    Poi poi = (Poi) location.getPoiList().get(i);
                    sb.append(poi.getName() + ";");
                }
            }
            // Only GPS results add speed, satellite count and altitude, and network results add
            // the operator. The other listed types add only a describe line, and unlisted types,
            // including cache results, add nothing here.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                // 运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于"
                        + "飞行模式下一般会造成这种结果，可以试着重启手机");

            }
            LogUtils.logInfo(LocationManager.class, sb.toString());

            int locType = location.getLocType();
            // Both checks are needed: listenerRef stays null until the first startLocating, and
            // the weak reference may have been cleared since then.
            if (manager.listenerRef != null && manager.listenerRef.get() != null) {
                // The cache type counts as success here even though the log branches above have no
                // case for it.
                if (locType == BDLocation.TypeGpsLocation ||
                        locType == BDLocation.TypeNetWorkLocation ||
                        locType == BDLocation.TypeOffLineLocation ||
                        locType == BDLocation.TypeCacheLocation) {
                    manager.listenerRef.get().onLocation(location);
                } else {
                    // A failed locate is reported the same way as no location at all
                    manager.listenerRef.get().onLocateFailed();
                }
            }
        } else {
            // A null location also reports failure, under the same listener checks.
            if (manager.listenerRef != null && manager.listenerRef.get() != null) {
                manager.listenerRef.get().onLocateFailed();
            }
        }
        // Stopped on every path, success or failure, so startLocating must run again for a new
        // result.
        manager.locationService.stop();
    }

}
