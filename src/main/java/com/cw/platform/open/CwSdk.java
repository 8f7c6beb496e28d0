package com.cw.platform.open;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.host.SdkEntrance;

/**
 * Public API for the game. Account, user-centre, destroy and lifecycle calls go to the SdkEntrance
 * singleton. The other methods pass their arguments to JniLib1578971071 with a trailing constant
 * that is different for each method.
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
		SdkEntrance.getInstance().destroy2(ctx);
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
		// The bind and verify checks take the same arguments and differ only in the trailing
		// constant.
		JniLib1578971071.cV(act, prdId, roleId, productId, listener, 2263);
	}

	/**
	 * 检查验证体验领取相关
	 */
	public static void checkVerifyReward(Activity act, String prdId, String roleId, String productId,
			CwRewardListener listener) {
		JniLib1578971071.cV(act, prdId, roleId, productId, listener, 2264);
	}

	/**
	 * 用户信息采集接口
	 * */
	public static void collectData(Context context, int type, String roleId, String serverId, String roleName, String level) {
		JniLib1578971071.cV(context, type, roleId, serverId, roleName, level, 2265);
	}

	/**
	 * SDK退出接口
	 *
	 * **/
	public static void exit(Context context, CwExitListener listener) {
		JniLib1578971071.cV(context, listener, 2266);
	}

	/**
	 * 获取OAID的方法
	 */
	public static String getOAID(Context context) {
		// The cast throws ClassCastException if the returned object is not a String. A null result
		// passes through as null.
		return (String) JniLib1578971071.cL(context, 2267);
	}

	/**
	 * 初始化sdk
	 */
	public static void init(Context context, String appId, String appKey, String channelId,
							int gameId, String channelAlias,
							boolean isLandscape, CwInitListener listener) {
		JniLib1578971071.cV(context, appId, appKey, channelId, gameId, channelAlias, isLandscape, listener, 2268);
	}

	/**
	 * 登陆
	 */
	public static void login(Context context, CwLoginListener listener) {
		JniLib1578971071.cV(context, listener, 2269);
	}

	/**
	 * 支付
	 */
	public static void pay(Context context, int productId, String roleId, String serverId, String cpInfo,
			CwPayListener listener) {
		JniLib1578971071.cV(context, productId, roleId, serverId, cpInfo, listener, 2270);
	}

	/**
	 * 检查实名认证结果
	 */
	public static void verify(Context context, SimpleCallback<CwVerifyInfo> callback) {
		JniLib1578971071.cV(context, callback, 2271);
	}
}
