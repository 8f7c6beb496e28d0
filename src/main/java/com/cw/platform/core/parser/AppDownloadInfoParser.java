/*
 * Maps a successful app download response onto an AppDownloadInfo bean with id, package name, URL,
 * version code and description. The shared flow in BaseParser calls parseObject, which delegates
 * to parseAppDownloadInfo.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AppDownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * app下载信息返回数据解析器
 *
 */
public class AppDownloadInfoParser extends BaseParser<AppDownloadInfo> {
	private static final String TAG = LogUtils.getTagName("AppDownloadInfoParser");


	public AppDownloadInfoParser(Context context, int protocol, ParseCallback<AppDownloadInfo> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected AppDownloadInfo parseObject(JSONObject jsonObj) throws JSONException {
		return parseAppDownloadInfo(jsonObj);
	}

	/**
	 * 解析App下载信息
	 */
	protected AppDownloadInfo parseAppDownloadInfo(JSONObject jo) throws JSONException {
		AppDownloadInfo info = new AppDownloadInfo();
		info.setAppId(JsonUtil.getInt(jo, "appid"));
		// The package name comes from the key packetname, not packagename.
		info.setPackageName(JsonUtil.getString(jo, "packetname"));
		info.setUrl(JsonUtil.getString(jo, "url"));
		info.setVersionCode(JsonUtil.getInt(jo, "versioncode"));
		// The description is taken from the short key des.
		info.setDescription(JsonUtil.getString(jo, "des"));
		return info;
	}
}
