/*
 * Answers the page's getGPS call with the device location. execute stores the callback and asks
 * the LocationManager singleton to start locating, with this plugin as the listener, then returns
 * without a reply. The reply comes later, either from onLocation as a small JSON string with
 * latitude and longitude, or from onLocateFailed as an error.
 */
package com.talnonia.shidai.web.plugins;

import com.baidu.location.BDLocation;
import com.talnonia.shidai.module.location.LocationCallback;
import com.talnonia.shidai.module.location.LocationManager;
import com.talnonia.shidai.utils.LogUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.Locale;

public class WDPGPSPlugin extends WDCordovaPlugin implements LocationCallback {
    @Override
    public void onLocation(BDLocation location) {
        // Without a stored callback there is no call to answer, so the location is dropped.
        if (this.callbackContext == null) {
            LogUtils.logWarning("cordova", "WDPGPSPlugin's callback is null!");
            return;
        }

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // Gives JSON such as {"latitude": 39.900000, "longitude": 116.400000}, with a decimal point
        // whatever the device's locale.
        String result = String.format(Locale.US, "{\"%s\": %f, \"%s\": %f}",
                "latitude", latitude, "longitude", longitude);
        this.callbackContext.success(result);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        super.execute(action, args, callbackContext);

        boolean result = true;

        if ("getGPS".equals(action)) {
            LocationManager.getInstance().startLocating(this.cordova.getActivity(), this);
        } else {
            // Any other action returns false, which Cordova reports to the page as an unknown
            // action.
            result = false;
        }

        return result;
    }

    /**
     * Locating failed: the page's getGPS call is answered with an error, not left unanswered.
     */
    @Override
    public void onLocateFailed() {
        if (this.callbackContext != null) {
            this.callbackContext.error("failed");
        }
    }
}
