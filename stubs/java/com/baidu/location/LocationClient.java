package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's client (a closed device SDK). start() answers once, on
 * the main thread, from the newest last known position that Android's LocationManager holds
 * (GPS, network or passive), with the address Android's Geocoder gives for it where it gives one;
 * with no position, the answer is TypeCriteriaException.
 */
public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation location = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return result;
        }
        if (best == null) {
            return result;
        }
        result.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        result.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(best.getTime()));
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        result.radius = best.getAccuracy();
        result.speed = best.getSpeed();
        result.altitude = best.getAltitude();
        result.direction = best.getBearing();
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                result.country = address.getCountryName();
                result.countryCode = address.getCountryCode();
                result.city = address.getLocality();
                result.district = address.getSubLocality();
                result.street = address.getThoroughfare();
                result.addrStr = address.getAddressLine(0);
                result.locationDescribe = address.getFeatureName();
            }
        } catch (Exception e) {
            // no geocoder here: the position stands without an address
        }
        return result;
    }
}
