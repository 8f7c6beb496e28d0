/*
 * Declares a class whose state is held only in static fields and whose every method is native, so
 * all of its behaviour runs through JNI rather than in Java.
 */
package com.bun.miitmdid.supplier.identity;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/* All behaviour is implemented in the bundled native library. */
public class IdentityManager {
    private static Context appContext;
    private static boolean initialized = false;
    private static IdentityManager instance = null;
    private static SupplierCallback callback = null;
    private static SupplierInfo oaidSupplier = null;
    private static SupplierInfo vaidSupplier = null;
    private static SupplierInfo aaidSupplier = null;
    /**
     * One static object, so every caller in the process shares this same object.
     */
    private static Object lock = new Object();
    /**
     * Both start null, so no background thread or handler exists when the class loads.
     */
    private static HandlerThread handlerThread = null;
    private static Handler handler = null;
    /**
     * All four cached strings start null until something assigns them.
     */
    private static String cachedOaid = null;
    private static String cachedVaid = null;
    private static String cachedAaid = null;
    private static String cachedUdid = null;

    /**
     * Private, so code outside this class cannot create instances with new.
     */
    private IdentityManager() {}

    public static native IdentityManager a(Context context);

    public static native String a(String key, String defaultValue);

    private static native void a(Context context, int code, String message);

    private native void b(int code, String message);

    static native String access$1900(String value);

    public static native void c();

    static native SupplierCallback access$2000();

    static native Object access$2100();

    private static native void f();

    public native String a(String key);

    public native void a(int code, String message);

    public native boolean a();

    public native String b();

    public native String b(String key);
}
