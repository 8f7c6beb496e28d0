package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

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

	// Parser is created by the packed native library.
	@Override
	protected BaseParser<PluginUpdateData> createParser(){
		return (BaseParser<PluginUpdateData>) JniLib1578971071.cL( this, 916);
	}
	
}
