/*
 * Reads the device's OAID through MdidSdkHelper and hands it to a SimpleCallback, with a
 * five-second countdown as a fallback. getDeviceId resets the shared flags, then runs
 * getDeviceIdInner on an executor when called on the main thread, or inline otherwise. The SDK
 * listener, the countdown's onFinish, the init-result switch and the exception handlers can each
 * report. The callbackDone flag, checked and set under lock, lets only the first of them call back
 * per call. The static init and setDeviceIdInfo keep the last non-null result for getDeviceIdInfo.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.CountDownTimer2;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.DeviceIdInfo;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.open.SimpleCallback;

/**
 * 设备唯一标识获取。
 */
public class DeviceIdHelper {
    private static final String TAG = LogUtils.getTagName("DeviceIdHelper");

    /**
     * Guards the check-and-set of callbackDone and the reset of countdown; being static, this one
     * monitor is shared by all instances.
     */
    private static final byte[] lock = new byte[] {};
    // 防止回调两次，如果为true代表已经回调
    private volatile boolean callbackDone;
    // The countdown of the latest call; an older one that is still running reports nothing.
    private volatile CountDownTimer2 countdown;

    // 最近一次获取到的设备标识
    private static volatile DeviceIdInfo deviceIdInfo;

    public void getDeviceId(final Context ctx,
                            final SimpleCallback<DeviceIdInfo> callback) {
        LogUtils.logWarning(TAG, "getDeviceId");

        // Resetting lets one helper be reused: clearing countdown means a timer left from an
        // earlier call no longer matches in its onFinish.
        synchronized (lock) {
            callbackDone = false;
            countdown = null;
        }

        if (AppUtil.isMainThread()) {
            // 主线程中调用时放到线程池中执行
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        getDeviceIdInner(ctx, callback);
                    } catch (Throwable e) {
                        LogUtils.logDebugWithThrowable(TAG, "getDeviceId: error", e);
                        // The same once-only guard as the other exits: if the SDK or the timeout
                        // already answered, the exception is only logged.
                        synchronized (lock) {
                            if (callbackDone) {
                                return;
                            }
                            callbackDone = true;
                        }
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                }
            };
            ExecutorHolder.getExecutor().execute(task);
        } else {
            try {
                getDeviceIdInner(ctx, callback);
            } catch (Throwable e) {
                LogUtils.logDebugWithThrowable(TAG, "getDeviceId: error", e);
                synchronized (lock) {
                    if (callbackDone) {
                        return;
                    }
                    callbackDone = true;
                }
                if (callback != null) {
                    callback.callback(null);
                }
            }
        }
    }

    private void getDeviceIdInner(final Context ctx,
                                  final SimpleCallback<DeviceIdInfo> callback) {
        final CountDownTimer2 timer = new CountDownTimer2();
        // Stored before the countdown starts so onFinish can tell whether it still belongs to the
        // latest call.
        countdown = timer;
        // Five seconds: if no other path has reported by then, onFinish reports null.
        timer.startCountdownWithPost(5, false, new CountDownTimer2.CountdownListener() {

            @Override
            public void onPrepare() {
                LogUtils.logTrace(TAG, "getDeviceIdInner: countdown started");
            }

            @Override
            public void onTick(int sec) {

            }

            @Override
            public void onFinish() {
                LogUtils.logTrace(TAG, "getDeviceIdInner: 超时, hasCallback: " + callbackDone);
                synchronized (lock) {
                    // countdown != timer: a newer getDeviceId call replaced this timer, so this
                    // stale timeout stays silent.
                    if (callbackDone || countdown != timer) {
                        return;
                    }
                    callbackDone = true;
                }
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
        int resultCode = MdidSdkHelper.InitSdk(ctx, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                LogUtils.logTrace(TAG, "OnSupport: isSupport: " + isSupport + ", supplier: " + supplier);
                synchronized (lock) {
                    if (callbackDone) {
                        LogUtils.logTrace(TAG, "OnSupport: hasCallback: " + callbackDone);
                        return;
                    }
                    callbackDone = true;
                }
                try {
                    // The answer is in, so the timer is stopped; any failure while stopping is
                    // ignored.
                    timer.stopCountdown();
                } catch (Exception e) {
                }

                if (isSupport && supplier != null) { // supplier为空，代表不支持
                    // Only the OAID is filled; the other three ids are empty strings. The supplier
                    // is shut down after reading, before the callback runs.
                    DeviceIdInfo deviceId = new DeviceIdInfo(supplier.getOAID(), "", "", "");
                    supplier.shutDown();
                    if (callback != null) {
                        callback.callback(deviceId);
                    }
                } else {
                    if (callback != null) {
                        callback.callback(null);
                    }
                }

            }
        });

        LogUtils.logWarning(TAG, "init: resultCode: " + resultCode);
        // Codes other than the two below are left to the listener or the countdown to report.
        switch (resultCode) {
            // For these codes the null answer is given at once, unless another path already
            // claimed it, and the timer is stopped.
            case 1008611:
            case MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT:
                // 初始化失败时直接回调空结果
                synchronized (lock) {
                    if (callbackDone) {
                        break;
                    }
                    callbackDone = true;
                }
                try {
                    timer.stopCountdown();
                } catch (Exception e) {
                }
                if (callback != null) {
                    callback.callback(null);
                }
                break;
        }
    }

    /**
     * Reads the ids once at start-up, so they are known before anyone asks for them.
     */
    public static void init(Context context) {
        // A fresh helper per call keeps its callbackDone and countdown apart from other callers'
        // helpers.
        new DeviceIdHelper().getDeviceId(context, new SimpleCallback<DeviceIdInfo>() {
            @Override
            public void callback(DeviceIdInfo info) {
                setDeviceIdInfo(info);
            }
        });
    }

    /**
     * The ids read last, or null before any read gave some.
     */
    public static DeviceIdInfo getDeviceIdInfo() {
        return deviceIdInfo;
    }

    /**
     * Null is ignored, so a failed or timed-out read never clears ids found earlier.
     */
    static void setDeviceIdInfo(DeviceIdInfo info) {
        if (info != null) {
            deviceIdInfo = info;
        }
    }


}
