/*
 * Handles uncaught exceptions by calling b_2.a with the app context and the throwable. It then
 * passes each stack frame to the warning logger and forwards the exception to the previous default
 * handler.
 */
package com.talnonia.shidai.utils.crash;

import com.b.a.b_2;
import com.talnonia.shidai.base.WDApplication;
import com.talnonia.shidai.utils.LogUtils;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler() {
        // Captures the default handler at construction, so this must be created before it is
        // installed as the default.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        b_2.a(WDApplication.getContext(), e);
        StackTraceElement[] stacks = e.getStackTrace();
        for (StackTraceElement stack: stacks) {
            LogUtils.logWarning(CrashReportHandler.class, stack.toString());
        }
        defaultHandler.uncaughtException(t, e);
    }
}
