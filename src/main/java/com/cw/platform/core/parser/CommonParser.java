/*
 * Handles responses where only success or failure matters. BaseParser checks the status, and on
 * 200 the callback's onSuccess receives null, since parseEmpty reads nothing from the body.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParser extends BaseParser<Void> {
	private static final String TAG = LogUtils.getTagName("CommonParser");

	public CommonParser(Context context, int protocol, ParseCallback<Void> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected Void parseObject(JSONObject jsonObj) throws JSONException {
		return parseEmpty(jsonObj);
	}

	protected Void parseEmpty(JSONObject jsonObj) {
		return null;
	}
}
