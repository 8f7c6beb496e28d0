package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PluginUpdateData;

import org.json.JSONException;
import org.json.JSONObject;

/**插件更新返回数据解析*/
public class PluginUpdateParser extends BaseParser<PluginUpdateData> {
	private static final String TAG = LogUtils.getTagName("PluginUpdateParser");
	
	public PluginUpdateParser(Context context, int protocol, ParseCallback<PluginUpdateData> callback){
		super(context, protocol, callback);
	}

	@Override
	protected PluginUpdateData parseObject(JSONObject jsonObj)
			throws JSONException {
		return parsePluginUpdate(jsonObj);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	protected PluginUpdateData parsePluginUpdate(JSONObject jo) throws JSONException {
		// A null result is passed to onSuccess as null. A result of another type throws
		// ClassCastException, which parse reports as error 2002.
		return (PluginUpdateData) JniLib1578971071.cL(this, jo, 941);
	}
}
