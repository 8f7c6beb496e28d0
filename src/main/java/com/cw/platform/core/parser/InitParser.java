/*
 * Reads the initialisation response into an InitData bean: rate, server and update URLs, update
 * details, push settings and a verify flag. BaseParser.parse decodes the response and checks the
 * status before parseInit runs.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.InitData;

import org.json.JSONException;
import org.json.JSONObject;

public class InitParser extends BaseParser<InitData> {

	private static final String TAG = LogUtils.getTagName("InitParser");

	public InitParser(Context context, int protocol, ParseCallback<InitData> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected InitData parseObject(JSONObject jsonObj) throws JSONException {
		return parseInit(jsonObj);
	}

	protected InitData parseInit(JSONObject jo) {
		InitData data = new InitData();
		// A missing rate means amounts are not converted.
		data.setRate((float) jo.optDouble("rate", 1));
		data.setServerUrl(JsonUtil.getString(jo, "serverurl"));
		data.setUpdateUrl(JsonUtil.getString(jo, "updateurl"));
		data.setUpdateContent(JsonUtil.getString(jo, "updatecontent"));
		// optLong gives 0 when updatesize is missing or not a number, so a size of 0 can mean
		// either case.
		data.setUpdateSize(jo.optLong("updatesize"));
		// Flags like this one are true only for the value 1, here and for forcepush below.
		data.setForceUpdate(JsonUtil.getInt(jo, "forceupdate") == 1);
		data.setPushAppId(JsonUtil.getInt(jo, "pushappid"));
		data.setPushStyle(JsonUtil.getInt(jo, "pushstyle"));
		data.setForcePush(JsonUtil.getInt(jo, "forcepush") == 1);
		data.setVerifyFlag(JsonUtil.getInt(jo, "verifyflag"));
		return data;
	}
}
