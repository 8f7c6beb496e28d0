package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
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
		// A null result is delivered as null. A result of another type throws ClassCastException,
		// which parse reports as error 2002.
		return (InitData) JniLib1578971071.cL(this, jo, 935);
	}
}
