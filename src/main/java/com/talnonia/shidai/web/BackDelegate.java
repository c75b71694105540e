/*
 * Lets a screen decide back presses; WDWebViewEngine.goBack returns its answer.
 */
package com.talnonia.shidai.web;

public interface BackDelegate {
    public boolean handleBack();
}
