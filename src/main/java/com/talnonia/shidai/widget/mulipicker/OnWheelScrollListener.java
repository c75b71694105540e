package com.talnonia.shidai.widget.mulipicker;

/**
 * Wheel scrolled listener interface.
 * <p>
 * Wheel is scrolling all the time, no matter if it is visible or not, so it is necessary to provide these methods in order to notify when scrolling starts
 * or stops:
 * <li> finger touches wheel - scrolling is about to start
 * <li> scrolling is ended.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
