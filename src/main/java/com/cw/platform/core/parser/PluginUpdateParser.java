/*
 * Parses a plugin update reply into a PluginUpdateData holding the new version code and download
 * URL. BaseParser.parse decodes the response and calls parseObject only for status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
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
		PluginUpdateData data = new PluginUpdateData();
		// Only versioncode and url are read; no comparison with any installed version happens
		// here.
		data.setVersionCode(JsonUtil.getInt(jo, "versioncode"));
		data.setUrl(JsonUtil.getString(jo, "url"));
		return data;
	}
}
