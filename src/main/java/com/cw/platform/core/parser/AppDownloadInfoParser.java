package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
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
		// Whatever comes back is cast to AppDownloadInfo. A null passes through to the callback,
		// while a wrong type throws ClassCastException and parse turns that into error 2002.
		return (AppDownloadInfo) JniLib1578971071.cL(this, jo, 931);
	}
}
