/*
 * Fetches app download info through BaseApi's encrypted request, but delivers it only after the
 * file at the returned URL is downloaded. The parser callback starts the download, and its
 * listener then reports success or code 2001.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.AppDownloadInfoParser;
import com.cw.platform.core.parser.BaseParser;

//应用下载API类，继承自BaseApi，处理应用下载请求
public class AppDownloadApi extends BaseApi<AppDownloadInfo> {

    private static final String TAG = LogUtils.getTagName("AppDownloadApi");// 日志标签

    // 构造函数，初始化应用下载API
    public AppDownloadApi(Context context, int protocol, ResultCallback<AppDownloadInfo> callback) {
        super(context, protocol, callback);// 调用父类构造函数
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 创建应用下载数据解析器
    @Override
    protected BaseParser<AppDownloadInfo> createParser() {
        // Each parser gets a new callback that ties its result back to this instance.
        return new AppDownloadInfoParser(context, protocol, new AppDownloadApi$1(this));
    }
}
