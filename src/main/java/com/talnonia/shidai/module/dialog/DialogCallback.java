/*
 * Listener interface with one hook for confirm and one for cancel.
 */
package com.talnonia.shidai.module.dialog;

public interface DialogCallback {
    public abstract void onConfirm();
    void onCancel();
}
