package com.b.a;

import android.content.Context;

/**
 * Stand-in for the closed analytics SDK that the app reports pages, sessions and crashes to. No
 * registry serves it; this plain stand-in lets the app's calls run and sends nothing anywhere.
 */
public class b_2 {

    /** Turns the SDK's debug log on or off. */
    public static void a(boolean debug) {
    }

    /** A page starts being shown. */
    public static void a(String pageName) {
    }

    /** A page stops being shown. */
    public static void b(String pageName) {
    }

    /** The session pauses with this context. */
    public static void a(Context context) {
    }

    /** The session resumes with this context. */
    public static void b(Context context) {
    }

    /** The app ends; the SDK would flush what it holds. */
    public static void c(Context context) {
    }

    /** An uncaught error is reported. */
    public static void a(Context context, Throwable error) {
    }
}
