/*
 * The public SDK facade: a lazily created singleton whose methods each forward to the SdkCore
 * singleton. init, login and pay submit their work to the shared ExecutorHolder executor and
 * return at once, so their outcome arrives only through the listener. All other methods run
 * synchronously on the caller's thread, and getOAID returns its value directly.
 */
package com.cw.platform.host;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwRewardListener;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * SDK对外接口
 *
 */
public class SdkEntrance {

    private static final String TAG = LogUtils.getTagName("Entrance");

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SdkEntrance instance;

    private SdkEntrance() {

    }

    public static SdkEntrance getInstance() {
        // The unsynchronized check skips locking once the instance exists. The second check inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (SdkEntrance.class) {
                if (instance == null) {
                    instance = new SdkEntrance();
                }
            }
        }
        return instance;
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them. The call returns before
     * SdkCore.init has run.
     */
    public void init(final Context ctx,
                     final String appId,
                     final String signKey,
                     final String packetId,
                     final int debugMode,
                     final String superAppId,
                     final boolean enableFCM,
                     final CwInitListener listener
    ) {
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SdkCore.getInstance().init(ctx, appId, signKey, packetId, debugMode, superAppId, enableFCM, listener);
            }
        });

    }

    public void login(final Context ctx, final CwLoginListener listener) {
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SdkCore.getInstance().login(ctx, listener);
            }
        });
    }

    public void pay(final Context ctx,
                    final int price,
                    final String serverId,
                    final String order,
                    final String desc,
                    final CwPayListener listener) {
        ExecutorHolder.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The argument order differs from this method's signature: price moves after
                // serverId and order.
                SdkCore.getInstance().pay(ctx, serverId, order, price, desc, listener);

            }
        });
    }

    public void collectData(Context ctx,
                            int dataType,
                            String serverId,
                            String roleName,
                            String roleLevel,
                            String roleId) {
        // Unlike init, login and pay, this runs on the calling thread.
        SdkCore.getInstance().collectData(ctx, dataType, serverId, roleName, roleLevel,
                roleId);
    }

    public void switchAccount(Context ctx) {
        SdkCore.getInstance().switchAccount(ctx);
    }

    public void go2UserCenter(Context ctx) {
        SdkCore.getInstance().go2UserCenter(ctx);
    }

    public void exit(Context ctx, CwExitListener listener) {
        SdkCore.getInstance().exit(ctx, listener);
    }

    public void verify(Context ctx, final SimpleCallback<CwVerifyInfo> callback) {
        SdkCore.getInstance().verify(ctx, callback);
    }

    public void checkBindReward(Activity activity, String superAppId, String roleId, String serverId, CwRewardListener listener) {
        SdkCore.getInstance().checkBindReward(activity, superAppId, roleId, serverId, listener);
    }

    public void checkVerifyReward(Activity activity, String superAppId, String roleId, String serverId, CwRewardListener listener) {
        SdkCore.getInstance().checkVerifyReward(activity, superAppId, roleId, serverId, listener);
    }

    public String getOAID(Context ctx){
        return SdkCore.getInstance().getOAID(ctx);
    }

    public void destroy(Context ctx) {
        SdkCore.getInstance().destroy(ctx);
    }

    /**
     * Forwards the host Activity's resume event to SdkCore; onPause below does the same for pause.
     */
    public void onResume(Activity act) {
        SdkCore.getInstance().onResume(act);
    }

    public void onPause(Activity act) {
        SdkCore.getInstance().onPause(act);
    }

}
