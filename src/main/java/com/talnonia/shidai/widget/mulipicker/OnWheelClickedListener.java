package com.talnonia.shidai.widget.mulipicker;

/**
 * Reports a click on a wheel item, separate from the change and scroll callbacks.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
