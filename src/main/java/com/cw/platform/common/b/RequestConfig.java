package com.cw.platform.common.b;

/**
 * HTTP请求配置类
 * 用于封装网络请求的配置参数，包括URL、请求参数、编码方式及超时设置
 * 提供默认的编码方式和超时时间
 */
@SuppressWarnings("SameParameterValue")
public class RequestConfig {
    // 请求的URL地址
    private String url;
    // 请求的参数
    private String param;
    // 请求的字符编码，默认为UTF-8
    private String encoding;
    // 连接超时时间，单位毫秒，默认值为10000
    private int connectTimeout;

    // 读取超时时间，单位毫秒，默认值为10000
    private int readTimeout;

    // 默认的字符编码
    private static final String DEFAULT_ENCODING = "UTF-8";
    // 默认的连接超时和读取超时时间
    public static final int DEFAULT_CONNECT_TIMEOUT = 10000;
    public static final int DEFAULT_READ_TIMEOUT = 10000;

    /**
     * 构造方法，初始化请求配置
     * @param url 请求的URL
     * @param param 请求的参数
     */
    public RequestConfig(String url, String param) {
        this.url = url;
        this.param = param;
        this.encoding = DEFAULT_ENCODING;
        this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        this.readTimeout = DEFAULT_READ_TIMEOUT;
    }

    // 私有默认构造方法，防止直接调用，确保参数初始化
    @SuppressWarnings("unused")
    private RequestConfig() {
    }

    /**
     * 获取请求的URL
     * @return 请求的URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取请求的参数
     * @return 请求的参数
     */
    public String getParam() {
        return param;
    }

    /**
     * 获取请求的字符编码
     * @return 请求的字符编码
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * 获取连接超时时间
     * @return 连接超时时间
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取读取超时时间
     * @return 读取超时时间
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * 设置连接超时时间
     * @param connectTimeout 连接超时时间
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置读取超时时间
     * @param readTimeout 读取超时时间
     */
    @SuppressWarnings("unused")
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 设置请求参数
     * @param param 请求参数
     */
    public void setParam(String param) {
        this.param = param;
    }

    /**
     * 设置字符编码
     * @param encoding 字符编码
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * 设置请求的URL
     * @param url 请求的URL
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 返回配置的字符串表示
     * @return 配置的字符串表示
     */
    @Override
    public String toString() {
        return "RequestConfig{url='" + url + "', param='" + param + "', encoding='" + encoding
                + "', connectTimeout=" + connectTimeout + ", readTimeout=" + readTimeout + "}";
    }
}
