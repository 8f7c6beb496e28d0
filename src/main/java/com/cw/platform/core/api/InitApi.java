package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.b.RequestConfig;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

import java.util.Map;

// 初始化API类，继承自BaseApi，处理初始化请求；方法实现由本地库提供
public class InitApi extends BaseApi<InitData> {

    /**
     * No Java code in this class reads or assigns these fields.
     */
    private Map<String, String> map;// 初始化请求参数
    private int state;// 初始化状态
    private static final String TAG = LogUtils.getTagName("InitApi");// 日志标签
    private int step;// 初始化步骤

    // 构造函数，初始化初始化API
    public InitApi(Context context, int flag, ResultCallback<InitData> callback) {
        super(context, flag, callback);// 调用父类构造函数
        // This runs after super, so context, protocol and callback are already set.
        initialize();// 初始化状态
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 初始化状态
    private void initialize() {
        JniLib1578971071.cV(this, 883);
    }

    // 重置状态
    private void reset() {
        JniLib1578971071.cV(this, 884);
    }

    // 读取参数，根据键值返回参数值
    private String readParam(int key) {
        return (String) JniLib1578971071.cL(this, key, 885);
    }

    // 处理错误响应
    @Override
    protected void notifyError(int errorCode, String errorMsg) {
        // notifyFailure in BaseApi calls notifyError, so every failure code reaches this override
        // instead of the callback directly.
        JniLib1578971071.cV(this, errorCode, errorMsg, 876);
    }

    // 处理初始化数据
    @Override
    protected void onSuccess(InitData initData) {
        JniLib1578971071.cV(this, initData, 877);
    }

    // 创建初始化数据解析器
    @Override
    protected BaseParser<InitData> createParser() {
        // This is a raw cast. The parser's type argument is not checked at runtime.
        return (BaseParser) JniLib1578971071.cL(this, 878);
    }

    // 发起初始化请求
    @Override
    public void request(Map<String, String> params) {
        // This overrides request, so BaseApi's network check and error mapping run only if this
        // method calls them.
        JniLib1578971071.cV(this, params, 879);
    }

    // 获取密钥
    @Override
    protected String getKey() {
        return (String) JniLib1578971071.cL(this, 880);
    }

    // 获取请求URL
    @Override
    protected String getUrl() {
        return (String) JniLib1578971071.cL(this, 881);
    }

    // 创建请求配置
    @Override
    protected RequestConfig createConfig(String url, String body) {
        return (RequestConfig) JniLib1578971071.cL(this, url, body, 882);
    }
}
