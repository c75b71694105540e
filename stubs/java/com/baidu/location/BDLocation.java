/*
 * Holds one location result in package-visible fields, each getter reading one back; locType
 * starts as TypeCriteriaException until set.
 */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK: one location result. Its type says how it was found or why
 * none was; the stand-in client fills what Android's own last known position holds.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    int locType = TypeCriteriaException;
    String time;
    double latitude;
    double longitude;
    float radius;
    float speed;
    double altitude;
    float direction;
    int satelliteNumber;
    String country;
    String countryCode;
    String city;
    String cityCode;
    String district;
    String street;
    String addrStr;
    String locationDescribe;
    final List<Poi> poiList = new ArrayList<>();

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getDirection() {
        return direction;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public int getOperators() {
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
