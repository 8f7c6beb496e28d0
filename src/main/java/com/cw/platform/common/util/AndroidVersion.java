package com.cw.platform.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/**
 * 用于检查安卓系统版本和设备相关信息的工具类。
 */
@SuppressWarnings("unused")
public class AndroidVersion {

    /**
     * 获取当前设备的安卓版本号。
     * @return 当前设备安卓版本号的整数值，如API版本。
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取安卓系统的发布版本字符串。
     * @return 安卓系统的发布版本字符串，如"8.1.0"
     */
    public static String getRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断当前系统版本是否至少是Jelly Bean (JB)
     */
    public static boolean isAtLeastJellyBean() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * 判断当前系统版本是否至少是Jelly Bean MR1 (JBmr1)
     */
    public static boolean isAtLeastJellyBeanMr1() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * 判断当前系统版本是否至少是KitKat版本。
     * @return 如果当前系统版本至少是KitKat，返回true；否则返回false。
     */
    public static boolean isAtLeastKitKat() {
        return getSdkInt() >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 判断当前系统版本是否至少是Lollipop版本。
     * @return 如果当前系统版本是Lollipop或更高版本，返回true；否则返回false。
     */
    public static boolean isAtLeastLollipop() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 判断当前系统版本是否至少是Marshmallow版本。
     * @return 如果当前系统版本是Marshmallow或更高，返回true；否则返回false。
     */
    public static boolean isAtLeastMarshmallow() {
        return getSdkInt() >= Build.VERSION_CODES.M;
    }

    /**
     * 判断当前系统版本是否至少是Nougat版本。
     * @return 如果当前系统版本至少是Nougat，返回true；否则返回false。
     */
    public static boolean isAtLeastNougat() {
        return getSdkInt() >= Build.VERSION_CODES.N;
    }

    /**
     * 判断当前系统版本是否至少是Oreo版本。
     * @return 如果当前系统版本是O（Oreo）或更高版本，则返回true；否则返回false。
     */
    public static boolean isAtLeastOreo() {
        return getSdkInt() >= Build.VERSION_CODES.O;
    }
    /**
     * 判断当前系统版本是否至少是Pie版本。
     * @return 如果当前系统版本是Pie或更高版本，返回true；否则返回false。
     */
    public static boolean isAtLeastPie() {
        return getSdkInt() >= Build.VERSION_CODES.P;
    }

    /**
     * 判断当前系统版本是否至少是Android 10（Q）。
     * @return 如果当前系统版本至少是Android 10（Q）或更高版本，则返回true；否则返回false。
     */
    public static boolean isAtLeastAndroid10() {
        return getSdkInt() >= Build.VERSION_CODES.Q;
    }

    /**
     * 判断设备是否已Root。
     * @return true表示设备已Root，false表示设备未Root。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isRooted() {
        // An su binary in one of the usual places, or a build signed with test keys.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su",
            "/vendor/bin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /**
     * 检查设备是否为可调试状态。
     * @return 如果设备是可调试的，则返回 true；否则返回 false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isDebuggable() {
        return "1".equals(ReflectUtil.get("ro.debuggable", "0"));
    }

    /**
     * 获取当前设备的网络类型。
     * @param context 相关的上下文对象。
     * @return 返回一个整数，表示设备的网络类型。
     */
    @SuppressWarnings("JniMissingFunction")
    public static int getNetworkType(Context context) {
        // The ConnectivityManager type of the active network (TYPE_WIFI, TYPE_MOBILE...), -1 when
        // there is none.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    /**
     * 判断当前设备是否启用了VPN。
     * @return 如果VPN已启用则返回true，否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isVpnEnabled() {
        // A VPN shows as an interface that is up and named tun*, ppp* or pptp*.
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en != null && en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                String name = nif.getName();
                if (nif.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 判断当前网络是否可用。
     * @param context 上下文对象。
     * @return 如果当前网络可用，则返回true；否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * 判断当前设备是否连接到Wi-Fi网络。
     * @param context 上下文对象。
     * @return 如果设备连接到Wi-Fi网络，返回 true；否则返回 false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isWifiConnected(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 检查Xposed框架是否已安装。
     * @return 如果Xposed框架已安装，则返回true；否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isXposedActive() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 判断设备是否开启了开发者模式。
     * @return 如果开启了开发者模式，则返回true；否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isDeveloperMode() {
        // USB debugging: the adb daemon runs, or the USB configuration includes adb.
        return "running".equals(ReflectUtil.get("init.svc.adbd", ""))
            || ReflectUtil.get("persist.sys.usb.config", "").contains("adb");
    }

    /**
     * 判断当前设备是否配置了代理服务器。
     * @return 如果设备配置了代理服务器，则返回true，否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isProxySet() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return host != null && host.length() > 0 && port != null && port.length() > 0;
    }

    /**
     * 检查设备的SIM卡是否处于就绪状态。
     * @return 如果SIM卡就绪则返回true，否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isSimReady() {
        return ReflectUtil.get("gsm.sim.state", "").contains("READY");
    }

    /**
     * 判断设备是否正在充电
     * @return 如果设备正在充电，则返回true；否则返回false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isCharging() {
        // The kernel's battery status reads "Charging" or "Full" while on power.
        List<String> lines = FileUtils.readFileLines("/sys/class/power_supply/battery/status", "UTF-8");
        if (lines == null || lines.isEmpty()) {
            return false;
        }
        String status = lines.get(0).trim();
        return "Charging".equalsIgnoreCase(status) || "Full".equalsIgnoreCase(status);
    }

    /**
     * 判断当前设备是否允许模拟位置。
     * @return 如果设备允许模拟位置，返回 true；否则返回 false。
     */
    @SuppressWarnings("JniMissingFunction")
    public static boolean isMockLocation() {
        return "1".equals(ReflectUtil.get("ro.allow.mock.location", "0"));
    }
}
