/*
 * Static entry points the game calls; each one fetches the SdkEntrance singleton on every call and
 * passes its arguments straight through, so this class keeps no state of its own and is usable
 * without creating an instance.
 */
package com.cw.platform.open;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.host.SdkEntrance;

/**
 * Public API for the game. Account, user-centre, destroy and lifecycle calls go to the SdkEntrance
 * singleton, and so do the other methods.
 */
public class CwSdk {
	
	/**
	 * 切换账号
	 */
	public static void switchAccount(Context ctx) {
		SdkEntrance.getInstance().switchAccount(ctx);
	}

	/**
	 * 进入用户中心
	 */
	public static void go2UserCenter(Context ctx) {
		SdkEntrance.getInstance().go2UserCenter(ctx);
	}

	/**
	 * 销毁
	 */
	public static void destroy(Context ctx) {
		SdkEntrance.getInstance().destroy(ctx);
	}

    /**
     * 通知sdk生命周期 onResume
     */
    public static void onResume(Activity act){
        SdkEntrance.getInstance().onResume(act);
    }

    /**
     * 通知sdk生命周期 onPause
     */
    public static void onPause(Activity act){
        SdkEntrance.getInstance().onPause(act);
    }

	/**
	 * 检查绑定体验领取相关
	 */
	public static void checkBindReward(Activity act, String prdId, String roleId, String productId,
			CwRewardListener listener) {
		SdkEntrance.getInstance().checkBindReward(act, prdId, roleId, productId, listener);
	}

	/**
	 * 检查验证体验领取相关
	 */
	public static void checkVerifyReward(Activity act, String prdId, String roleId, String productId,
			CwRewardListener listener) {
		SdkEntrance.getInstance().checkVerifyReward(act, prdId, roleId, productId, listener);
	}

	/**
	 * 用户信息采集接口
	 * */
	public static void collectData(Context context, int type, String roleId, String serverId, String roleName, String level) {
		// The argument order differs from this method's own: roleId is passed last, after
		// serverId, roleName and level, so keep both signatures in step when either one changes.
		SdkEntrance.getInstance().collectData(context, type, serverId, roleName, level, roleId);
	}

	/**
	 * SDK退出接口
	 *
	 * **/
	public static void exit(Context context, CwExitListener listener) {
		SdkEntrance.getInstance().exit(context, listener);
	}

	/**
	 * 获取OAID的方法
	 */
	public static String getOAID(Context context) {
		// Returns exactly what the entrance returns; nothing is cached at this level.
		return SdkEntrance.getInstance().getOAID(context);
	}

	/**
	 * 初始化sdk
	 */
	public static void init(Context context, String appId, String appKey, String packetId,
							int debugMode, String superAppId,
							boolean enableFCM, CwInitListener listener) {
		// All eight arguments are passed in the same order as this method declares them.
		SdkEntrance.getInstance().init(context, appId, appKey, packetId, debugMode, superAppId, enableFCM, listener);
	}

	/**
	 * 登陆
	 */
	public static void login(Context context, CwLoginListener listener) {
		SdkEntrance.getInstance().login(context, listener);
	}

	/**
	 * 支付
	 */
	public static void pay(Context context, int price, String order, String serverId, String cpInfo,
			CwPayListener listener) {
		// serverId and order change places here: callers of this method give order before
		// serverId, while the entrance receives price, serverId, order, cpInfo.
		SdkEntrance.getInstance().pay(context, price, serverId, order, cpInfo, listener);
	}

	/**
	 * 检查实名认证结果
	 */
	public static void verify(Context context, SimpleCallback<CwVerifyInfo> callback) {
		SdkEntrance.getInstance().verify(context, callback);
	}
}
