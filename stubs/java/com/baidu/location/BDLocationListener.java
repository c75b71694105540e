package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a closed device SDK): the listener that receives a result.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
