/*
 * Gathers facts about the device, its build and the running app, mostly through static getters
 * that read Build fields, system services, the package manager, or system properties via
 * ReflectUtil.get. getDeviceInfo collects many of these facts into one insertion-ordered map.
 * Along the way it calls getAppName, getIMEI, getIMSI, getMacAddress and getDeviceId from this
 * class. Most getters that touch services or network interfaces catch their exceptions and return
 * "" or -1 instead, and a few return null. No state is kept between calls.
 */
package com.cw.platform.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfo {
    /**
     * The API level as a decimal string, e.g. SDK_INT 28 gives "28".
     */
    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getModel() {
        // The manufacturer from getManufacturer and Build.MODEL, joined by a single space.
        return getManufacturer() + " " + Build.MODEL;
    }

    public static String getManufacturer() {

        return Build.MANUFACTURER;
    }


    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Walks every interface and each of its addresses in enumeration order, and returns the first
     * address that is not loopback. That address may be IPv4 or IPv6, and it may be link-local.
     * Returns "" when no such address exists or the interfaces can't be listed.
     */
    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            // The listing failure is only logged as a warning under the tag "TAG", and control
            // falls through to the "" result.
            LogUtils.logWarning("TAG", ex.toString());
        }
        return "";
    }

    /**
     * 设备信息
     *
     * @return Map 返回所有信息
     */
    public static Map<String, String> getDeviceInfo(Context context) {
        // A LinkedHashMap keeps the keys in the order they are put below, so a report printed from
        // it follows this order.
        Map<String, String> deviceInfoMap = new LinkedHashMap<String, String>();
        deviceInfoMap.put("AppName", getAppName(context));
        deviceInfoMap.put("PackageName", context.getPackageName());
        // The same process name that getProcessName returns.
        deviceInfoMap.put("Process", AppUtil.getCurrentProcessName(context));
        // The moment of collection, formatted in the device's default time zone.
        deviceInfoMap.put("time", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)).format(new Date()));
        // Any failure here, a missing package included, still fills both version keys with "-1"
        // and "unknown", so the keys are always present.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            deviceInfoMap.put("AppVersionCode", String.valueOf(pi.versionCode));
            deviceInfoMap.put("AppVersionName", pi.versionName);
        } catch (Exception e) {
            deviceInfoMap.put("AppVersionCode", "-1");
            deviceInfoMap.put("AppVersionName", "unknown");
        }
        // Fixed values written as they stand. They are not read from the device or the package.
        deviceInfoMap.put("hostversioncode", String.valueOf(555));
        deviceInfoMap.put("hostversionname", "5.5.5");
        // Each ReflectUtil.get call is given a property key and "unknown" as its second argument.
        // The map key is the property name itself, except "Board", which holds ro.product.board.
        deviceInfoMap.put("ro.product.device", ReflectUtil.get("ro.product.device", "unknown"));
        deviceInfoMap.put("ro.build.version.release", ReflectUtil.get("ro.build.version.release", "unknown"));
        deviceInfoMap.put("ro.build.version.sdk", ReflectUtil.get("ro.build.version.sdk", "unknown"));
        // These four values come from this class's own getters, each of which returns "" instead
        // of throwing.
        deviceInfoMap.put("IMEI", getIMEI(context));
        deviceInfoMap.put("IMSI", getIMSI(context));
        deviceInfoMap.put("MacAddress", getMacAddress(context));
        deviceInfoMap.put("DeviceID", getDeviceId(context));
        deviceInfoMap.put("Board", ReflectUtil.get("ro.product.board", "unknown"));
        deviceInfoMap.put("gsm.version.baseband", ReflectUtil.get("gsm.version.baseband", "unknown"));
        deviceInfoMap.put("ro.bootloader", ReflectUtil.get("ro.bootloader", "unknown"));
        deviceInfoMap.put("ro.product.brand", ReflectUtil.get("ro.product.brand", "unknown"));
        deviceInfoMap.put("ro.product.cpu.abi", ReflectUtil.get("ro.product.cpu.abi", "unknown"));
        deviceInfoMap.put("ro.product.cpu.abi2", ReflectUtil.get("ro.product.cpu.abi2", "unknown"));
        deviceInfoMap.put("ro.product.cpu.abilist", ReflectUtil.get("ro.product.cpu.abilist", "unknown"));
        deviceInfoMap.put("ro.product.cpu.abilist32", ReflectUtil.get("ro.product.cpu.abilist32", "unknown"));
        deviceInfoMap.put("ro.product.cpu.abilist64", ReflectUtil.get("ro.product.cpu.abilist64", "unknown"));
        deviceInfoMap.put("ro.build.display.id", ReflectUtil.get("ro.build.display.id", "unknown"));
        deviceInfoMap.put("ro.build.fingerprint", ReflectUtil.get("ro.build.fingerprint", "unknown"));
        deviceInfoMap.put("ro.hardware", ReflectUtil.get("ro.hardware", "unknown"));
        deviceInfoMap.put("ro.build.host", ReflectUtil.get("ro.build.host", "unknown"));
        deviceInfoMap.put("ro.build.id", ReflectUtil.get("ro.build.id", "unknown"));
        deviceInfoMap.put("ro.product.manufacturer", ReflectUtil.get("ro.product.manufacturer", "unknown"));
        deviceInfoMap.put("ro.product.model", ReflectUtil.get("ro.product.model", "unknown"));
        deviceInfoMap.put("ro.product.name", ReflectUtil.get("ro.product.name", "unknown"));
        deviceInfoMap.put("ro.product.locale", ReflectUtil.get("ro.product.locale", "unknown"));
        deviceInfoMap.put("ro.board.platform", ReflectUtil.get("ro.board.platform", "unknown"));
        deviceInfoMap.put("ro.build.tags", ReflectUtil.get("ro.build.tags", "unknown"));
        deviceInfoMap.put("ro.build.type", ReflectUtil.get("ro.build.type", "unknown"));
        deviceInfoMap.put("ro.build.user", ReflectUtil.get("ro.build.user", "unknown"));
        deviceInfoMap.put("ro.build.version.codename", ReflectUtil.get("ro.build.version.codename", "unknown"));
        deviceInfoMap.put("ro.build.version.incremental", ReflectUtil.get("ro.build.version.incremental", "unknown"));
        return deviceInfoMap;
    }

    /**
     * 获取设备唯一识别号
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID, "" when the system gives none.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 获取设备MAC地址
     */
    public static String getMacAddress(Context context) {
        // Hardware address of wlan0 as "aa:bb:cc:dd:ee:ff", read without the Wi-Fi permission; ""
        // when the device has none.
        try {
            // getByName gives null when no interface has that name, and getHardwareAddress can
            // give null too; both cases end in "".
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : mac) {
                // A colon goes only before the second and later bytes, so six bytes give five
                // colons.
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // The & 0xff turns a signed byte such as -1 into 255, so it prints as "ff" rather
                // than as a sign-extended value.
                builder.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    /**
     * 获取设备的SerialNumber
     */
    public static String getSerialNumber(Context context) {
        // Reads only the Build field; the context argument is not used.
        return Build.SERIAL;
    }

    /**
     * 获取网络连接类型
     */
    public static int getNetworkType(Context context) {
        // Delegates to AndroidVersion; this method adds no logic of its own.
        return AndroidVersion.getNetworkType(context);
    }

    /**
     * 获取设备电量
     */
    public static int getBatteryLevel(Context context) {
        // Percent from the sticky battery broadcast, -1 when there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        // A missing extra reads as -1, and the scale check also keeps a zero scale out of the
        // division.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percent, truncated: level 45 of scale 50 gives 90, and level 2 of scale 3 gives
        // 66.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * The density bucket in dots per inch, from the current resources' display metrics.
     */
    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static String getAppName(Context context) {
        // loadLabel resolves the manifest label through the package manager, and toString turns it
        // into a plain string.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

    }

    /**
     * Height in pixels of the current display metrics.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static boolean isRooted(Context context) {
        // Delegates to AndroidVersion; the context argument is not used.
        return AndroidVersion.isRooted();
    }

    //获取应用进程名字
    public static String getProcessName(Context context) {
        // The same value that getDeviceInfo stores under "Process".
        return AppUtil.getCurrentProcessName(context);
    }

    public static Boolean isDebuggable(Context context) {
        // null when there is no context to ask.
        if (context == null) {
            return null;
        }
        // The flag mirrors the manifest's debuggable setting; the result is boxed to a Boolean.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static ActivityInfo getActivityInfo(Context context) {
        // The manifest entry of the given activity; null for any other context.
        if (!(context instanceof Activity)) {
            return null;
        }
        try {
            // The flags value 0 asks for the basic activity entry only; a component the package
            // manager can't find gives null.
            return context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 获取CPU所支持的全部应用程序二进制接口类型。
     *
     * @return string
     */
    public static String getCpuAbi() {
        // Comma separated, most preferred first, e.g. "arm64-v8a,armeabi-v7a,armeabi".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SUPPORTED_ABIS exists from API 21 on. Older devices join the two legacy fields, and
            // when the second field is empty the result ends in a comma.
            return TextUtils.join(",", Build.SUPPORTED_ABIS);
        }
        return Build.CPU_ABI + "," + Build.CPU_ABI2;
    }

    /**
     * 获取主机名
     */
    public static String getHostName() {
        try {
            // Any failure in the local host lookup, a resolution error included, gives "".
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备IMEI号
     */
    public static String getIMEI(Context context) {
        // "" when the phone permission is missing or the device has no telephony.
        try {
            // Returns "" when the telephony service is missing, the id is null, or any exception
            // occurs.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取手机IMSI号
     */
    public static String getIMSI(Context context) {
        // Same pattern as getIMEI: "" when the service is absent, when there is no subscriber id,
        // or when any exception occurs, including a permission denial.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }
}
