/*
 * Stand-in for the device-identifier SDK (com.bun.miitmdid), which no registry serves: only what
 * this project calls, written from its callers. The OAID it reports is derived from the device it
 * runs on (Settings.Secure.ANDROID_ID), so one device always gets the same id.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.supplier.IdSupplier;

import java.nio.charset.Charset;
import java.util.UUID;

public class MdidSdkHelper {

    private static final String TAG = "MdidSdkHelper";

    /**
     * The device gives no identifier.
     */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * Reads the ids and tells the listener at once. Returns 0, or INIT_ERROR_DEVICE_NOSUPPORT
     * (and tells no one) when the device has no ANDROID_ID.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            if (isLogOn) {
                Log.d(TAG, "InitSdk: no ANDROID_ID");
            }
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        String oaid = UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(Charset.forName("UTF-8"))).toString();
        if (isLogOn) {
            Log.d(TAG, "InitSdk: oaid " + oaid);
        }
        if (listener != null) {
            listener.OnSupport(true, new DeviceIdSupplier(oaid));
        }
        return 0;
    }

    private static class DeviceIdSupplier implements IdSupplier {

        private String oaid;

        DeviceIdSupplier(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public void shutDown() {
            oaid = null;
        }
    }
}
