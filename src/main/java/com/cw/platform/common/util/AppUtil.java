package com.cw.platform.common.util;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.RequiresApi;

import com.cw.platform.core.provider.CwFileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用于获取和处理应用相关信息的工具类
 */
@SuppressWarnings({
    "JniMissingFunction", "unused"
})
public class AppUtil {

    /**
     * 私有构造函数，防止实例化。
     */
    private AppUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 获取当前进程名称。
     * @param ctx 上下文对象，用于获取系统服务。
     * @return 当前进程的名称。
     */
    public static String getCurrentProcessName(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE); // 获取Activity管理服务。
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses(); // 获取当前运行的应用进程列表。
        for (ActivityManager.RunningAppProcessInfo info : infos) { // 遍历进程信息。
            if (info.pid == android.os.Process.myPid()) { // 如果找到与当前进程ID匹配的进程。
                return info.processName; // 返回当前进程的名称。
            }
        }
        return null; // 没有找到当前进程，返回null。
    }

    /**
     * 获取设备上已安装的应用的信息
     * @param context 上下文对象
     * @return 包含已安装应用信息的列表
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);

        for (PackageInfo pi : packages) {
            if (pi != null) {
                AppInfo appInfo = toAppInfo(packageManager, pi);
                apps.add(appInfo);
            }
        }
        return apps;
    }

    /**
     * 检查当前应用进程是否在前台（重要性级别为IMPORTANCE_FOREGROUND）。
     * @param context 上下文。
     * @return 如果当前应用进程在前台，则返回true；否则返回false。
     */
    public static boolean isAppInForeground(Context context) {
        // 获取活动管理器。
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的应用进程列表。
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // 遍历每个进程的信息。
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // 如果进程名与应用包名相同。
            if (appProcess.processName.equals(context.getPackageName())) {
                // 检查进程的重要性级别是否为前台。
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // 未在进程列表中找到当前应用，返回false。
        return false;
    }

    /**
     * 强制停止自身应用程序。
     * @param ctx 上下文对象，用于获取包名并调用强制停止方法。
     */
    public static void forceStopSelf(Context ctx) {
        forceStopPackage(ctx, ctx.getPackageName()); // 强制停止当前应用程序。
    }

    /**
     * 获取指定进程的PID。
     * @param ctx 上下文对象，用于获取ActivityManager实例。
     * @param packageName 进程的包名。
     * @return 指定进程的PID，如果找不到进程，则返回-1。
     */
    @SuppressWarnings("unused")
    private static int getProcessPid(Context ctx, String packageName) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE); // 获取ActivityManager实例。
        List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses(); // 获取当前运行的应用进程列表。
        int pid = -1; // 初始化PID为-1。
        if (infoList != null) { // 如果进程列表不为空。
            for (ActivityManager.RunningAppProcessInfo info : infoList) { // 遍历进程列表。
                if (info.processName.equals(packageName)) { // 如果进程的包名与指定的包名相同。
                    pid = info.pid; // 获取PID。
                }
            }
        }
        return pid; // 返回PID或-1（如果未找到）。
    }

    /**
     * 在Android O及以上版本中创建一个通知渠道。
     * @param context 应用程序上下文。
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    // Android 8
    private static void createNotificationChannel(Context context) {
        // One default-importance channel named after the app, with the package name as its id.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            nm.createNotificationChannel(new NotificationChannel(context.getPackageName(), name,
                NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * 显示应用详细信息的视图。
     * @param context 上下文
     * @param packageName 需要显示详情的应用的包名
     */
    public static void showAppDetailView(Context context, String packageName) {
        openSettings(context, packageName);
    }

    /**
     * 获取当前应用的信息。
     * @param context 上下文对象，用于获取应用的相关信息。
     * @return 返回当前应用的AppInfo对象，包含应用的基本信息。
     */
    public static AppInfo getCurrentAppInfo(Context context) {
        return getAppInfo(context, context.getPackageName());
    }

    /**
     * 检查服务是否正在运行。
     * @param context 上下文对象。
     * @return 如果服务正在运行，则返回true；否则返回false。
     */
    public static boolean isServiceRunning(Context context) {
        // True when any service of this app's package is running.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (context.getPackageName().equals(info.service.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除应用数据。
     * @param context 上下文
     */
    public static void clearAppData(Context context) {
        // Removes the app's cache, files, databases and preferences.
        String dataDir = context.getApplicationInfo().dataDir;
        FileUtils.deleteFile(context.getCacheDir().getAbsolutePath());
        FileUtils.deleteFile(context.getFilesDir().getAbsolutePath());
        FileUtils.deleteFile(dataDir + "/databases");
        FileUtils.deleteFile(dataDir + "/shared_prefs");
    }

    /**
     * 检查设备是否为模拟器。
     * @return 如果设备是模拟器，则返回true；否则返回false。
     */
    public static boolean isEmulator() {
        // Build values that emulator images carry.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
            || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * 重置应用的状态。
     */
    public static void resetState() {
        // Clears the shared state of the common helpers: the click throttle and the shared countdown.
        ClickThrottle.resetClick();
        CountDownTimerSingleton.getInstance().stopCountdown();
    }

    /**
     * 应用详细信息对象
     */
    public static class AppInfo {

        // 应用图标
        private Drawable icon;

        // 是否安装在SD卡
        private boolean installedOnSd;

        // 是否为用户应用
        private boolean userApp;

        // 应用名称
        private String name;

        // 包名
        private String packageName;

        // 版本号
        private int versionCode;

        // 版本名称
        private String versionName;

        public AppInfo(String name, Drawable icon, String packageName, String versionName, int versionCode,
            boolean installedOnSd, boolean userApp) {
            setName(name);
            setIcon(icon);
            setPackageName(packageName);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setInstalledOnSd(installedOnSd);
            setUserApp(userApp);
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public boolean isInstalledOnSd() {
            return installedOnSd;
        }

        public void setInstalledOnSd(boolean installedOnSd) {
            this.installedOnSd = installedOnSd;
        }

        public boolean isUserApp() {
            return userApp;
        }

        public void setUserApp(boolean userApp) {
            this.userApp = userApp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public String toString() {
            return "AppInfo{name=" + name + ", packageName=" + packageName + ", versionName=" + versionName
                + ", versionCode=" + versionCode + ", installedOnSd=" + installedOnSd + ", userApp=" + userApp + "}";
        }
    }

    /**
     * 获取指定包名的应用信息。
     * @param context 上下文。
     * @param packageName 应用的包名。
     * @return 返回应用信息对象。
     */
    public static AppInfo getAppInfo(Context context, String packageName) {
        // null when no such package is installed.
        try {
            PackageManager pm = context.getPackageManager();
            return toAppInfo(pm, pm.getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 将PackageInfo转换为AppInfo。
     * @param packageManager 包管理器。
     * @param pkgInfo 包信息。
     * @return 返回应用信息对象。
     */
    private static AppInfo toAppInfo(PackageManager packageManager, PackageInfo pkgInfo) {
        ApplicationInfo ai = pkgInfo.applicationInfo;
        String name = ai == null ? pkgInfo.packageName : ai.loadLabel(packageManager).toString();
        Drawable icon = ai == null ? null : ai.loadIcon(packageManager);
        boolean onSd = ai != null && (ai.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
        boolean userApp = ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        return new AppInfo(name, icon, pkgInfo.packageName, pkgInfo.versionName, pkgInfo.versionCode, onSd, userApp);
    }

    /**
     * 安装APK。
     * @param context 上下文。
     * @param file APK文件。
     */
    public static void installApk(Context context, File file) {
        context.startActivity(getInstallIntent(context, file.getAbsolutePath()));
    }

    /**
     * 打开指定包名的应用。
     * @param context 上下文。
     * @param packageName 要打开的应用的包名。
     */
    public static void openApp(Context context, String packageName) {
        // Nothing happens when the package has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 检查当前代码是否在主线程中运行。
     * @return true表示在主线程中运行，false表示不在主线程中运行。
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 获取APK文件的信息。
     * @param context 上下文。
     * @param apkFilePath APK文件路径。
     * @return ApkInfo对象，包含APK的详细信息。
     */
    public static ApkInfo getApkInfo(Context context, String apkFilePath) {
        // null when the file is not a readable APK.
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, 0);
        if (info == null) {
            return null;
        }
        String appName = info.packageName;
        Drawable icon = null;
        ApplicationInfo ai = info.applicationInfo;
        if (ai != null) {
            // Label and icon are read from the archive itself.
            ai.sourceDir = apkFilePath;
            ai.publicSourceDir = apkFilePath;
            appName = ai.loadLabel(pm).toString();
            icon = ai.loadIcon(pm);
        }
        return new ApkInfo(apkFilePath, info.packageName, appName, info.versionCode, info.versionName, icon);
    }

    /**
     * APK文件的信息类。
     */
    public static class ApkInfo {
        public String path;
        public String packageName;
        public String appName;
        public int versionCode;
        public String appVersion;
        public Drawable appIcon;

        public ApkInfo(String apkPath, String packageName, String appName, int versionCode, String appVersion,
            Drawable appIcon) {
            this.path = apkPath;
            this.packageName = packageName;
            this.appName = appName;
            this.versionCode = versionCode;
            this.appVersion = appVersion;
            this.appIcon = appIcon;
        }
    }

    /**
     * 根据传入的字符串构建Intent
     * @param context 上下文
     * @param apkFilePath 应用的路径
     * @return 构建的Intent
     */
    private static Intent getInstallIntent(Context context, String apkFilePath) {
        // The installer intent for the APK; from Android 7 the file goes out as a content:// uri
        // of CwFileProvider.
        File file = new File(apkFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = CwFileProvider.getFileUri(context, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * 检查是否已安装指定包名的应用。
     * @param context 应用上下文。
     * @param packageName 应用包名。
     * @return 如果应用已安装返回true，否则返回false。
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检查指定包名的应用是否已启用。
     * @param context 上下文。
     * @param packageName 应用包名。
     * @return 如果应用已启用 返回true，否则返回false。
     */
    public static boolean isAppEnabled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动指定包名的应用。
     * @param context 应用上下文。
     * @param packageName 应用包名。
     */
    public static void launchApp(Context context, String packageName) {
        if (isAppEnabled(context, packageName)) {
            openApp(context, packageName);
        }
    }

    /**
     * 卸载指定包名的应用。
     * @param context 应用上下文。
     * @param packageName 应用包名，用于识别要卸载的应用。
     */
    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开指定包名的应用设置页面。
     * @param context Context对象，用于执行与活动相关的操作。
     * @param packageName 应用的包名，用于标识要打开的应用。
     */
    public static void openSettings(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 强制停止指定包名的应用。
     * @param context 上下文
     * @param packageName 应用的包名
     */
    public static void forceStopPackage(Context context, String packageName) {
        // This app's own process is ended; another app's background processes are killed.
        if (context.getPackageName().equals(packageName)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            am.killBackgroundProcesses(packageName);
        }
    }

    /**
     * 清除应用缓存。
     * @param context 应用的Context。
     * @param packageName 应用的包名。
     */
    public static void clearCache(Context context, String packageName) {
        // Only this app's own caches can be reached; another package is left alone.
        if (context.getPackageName().equals(packageName)) {
            FileUtils.deleteFile(context.getCacheDir().getAbsolutePath());
            if (context.getExternalCacheDir() != null) {
                FileUtils.deleteFile(context.getExternalCacheDir().getAbsolutePath());
            }
        }
    }

    /**
     * 获取应用程序的签名。
     * @param ctx 应用程序的上下文。
     * @return 应用程序的签名字符串。
     */
    public static String getAppSignature(final Context ctx) {
        // MD5 of the first signing certificate as 32 lowercase hex digits; "" when unreadable.
        try {
            @SuppressWarnings("deprecation")
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

}
