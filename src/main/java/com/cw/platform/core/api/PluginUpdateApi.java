package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.PluginUpdateParser;

/**
 * Request wrapper that yields PluginUpdateData. There is no handleResponse override, so results
 * follow the BaseApi path.
 */
public class PluginUpdateApi extends BaseApi<PluginUpdateData>{
	private final static String TAG = LogUtils.getTagName("PluginUpdateApi");

	public PluginUpdateApi(Context context, int actionId, ResultCallback<PluginUpdateData> listener) {
		super(context, actionId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected BaseParser<PluginUpdateData> createParser(){
		return new PluginUpdateParser(context, protocol, new PluginUpdateApi$1(this));
	}
	
}
