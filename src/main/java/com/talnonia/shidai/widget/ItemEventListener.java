/*
 * An empty interface; ScrollSlideLayout only stores the listener set through it.
 */
package com.talnonia.shidai.widget;

public interface  ItemEventListener {
}
