/*
 * Funnels log calls into tag-based methods. Class overloads use the class's simple name as the
 * tag, and info calls with arguments go to log with no throwable. Exceptions are either printed or
 * rethrown.
 */
package com.talnonia.shidai.utils;

public class LogUtils {

    /**
     * For example, a call with Foo.class arrives with the tag "Foo".
     */
    public static void logInfo(Class<?> name, String message) {
        LogUtils.logInfo(name.getSimpleName(), message);
    }

    public static void logInfo(Class<?> name, String message, Object... args) {
        LogUtils.logInfo(name.getSimpleName(), message, args);
    }

    // No output.
    public static void logInfo(String tag, String message) {
    }

    public static void logInfo(String tag, String message, Object... args) {
        // Passes a null throwable and sets printable to true.
        log(tag, null, true, message, args);
    }

    // No output.
    public static void log(String tag, Throwable e, boolean printable, String message, Object... args) {
    }

    public static void logWarning(Class<?> name, String message) {
        LogUtils.logWarning(name.getSimpleName(), message);
    }

    // No output.
    public static void logWarning(String tag, String message) {
    }

    public static void logException(Exception e) {
        logException(e, false);
    }

    /**
     * With finish true, the exception is rethrown as a RuntimeException and its stack is not
     * printed; otherwise only the stack trace is printed.
     */
    public static void logException(Exception e, boolean finish) {
        if (finish) {
            throw (RuntimeException) e;
        }

        e.printStackTrace();
    }

}
