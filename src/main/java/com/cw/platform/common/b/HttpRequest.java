/*
 * Sends one HTTP or HTTPS request per call and returns the whole response body as a string. get
 * and post pick the protocol from the URL prefix through protocolOf and pass the RequestConfig to
 * doRequest. doRequest opens the connection, applies the config's timeouts and encoding, writes a
 * form body only for POST, and reads the reply in the config's encoding. HTTPS connections first
 * go through configureSsl, which gives them a TLS socket factory built on CertTrustManager. Each
 * call opens and disconnects its own connection, so calls share no state.
 */
package com.cw.platform.common.b;

import com.cw.platform.common.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * HTTP请求工具类，用于发送GET和POST请求。
 * 支持HTTP和HTTPS协议，并允许自定义请求配置。
 */
public class HttpRequest {

    // 标签名称，用于日志输出
    private static final String TAG = LogUtils.getTagName("RequestUtil");

    /**
     * 内部类，定义HTTP请求方法。
     */
    private static final class HttpMethod {
        // 定义GET方法。
        private static final int GET = 0x00;
        // 定义POST方法。
        private static final int POST = 0x01;

    }

    /**
     * 内部类，定义协议类型。
     */
    private static final class ProtocolType {
        // 定义HTTP协议。
        private static final int HTTP = 0x00;
        // 定义HTTPS协议。
        private static final int HTTPS = 0x01;

    }

    /**
     * 发送HTTP请求的核心方法。
     * @param config 请求配置
     * @param httpMethod 请求方法（GET或POST）
     * @param protocolType 协议类型（HTTP或HTTPS）
     * @return 服务器响应的消息体
     * @throws IOException 如果请求过程中发生错误
     */
    private static String doRequest(RequestConfig config, int httpMethod, int protocolType)
        throws IOException {
        // 用于存储响应消息的StringBuilder
        StringBuilder builder = new StringBuilder();
        // Declared outside the try so the finally block can disconnect whatever was opened, even
        // when a later step throws.
        HttpURLConnection connection = null;

        try {
            // 构建URL对象
            URL url = new URL(config.getUrl());

            // 根据协议类型建立连接
            switch (protocolType) {
                // HTTP协议
                case ProtocolType.HTTP:
                    connection = (HttpURLConnection) url.openConnection();
                    break;

                // HTTPS协议
                case ProtocolType.HTTPS:
                    // configureSsl returns the same connection it was given, so this cast holds
                    // for an https: URL.
                    connection = (HttpsURLConnection) configureSsl(url.openConnection());
                    break;
            }

            // 允许输入流
            connection.setDoInput(true);
            // 允许输出流：仅POST写请求体（开了输出流的GET会被当作POST发送）
            connection.setDoOutput(httpMethod == HttpMethod.POST);
            // 不使用缓存
            connection.setUseCaches(false);
            // 设置连接超时时间
            connection.setConnectTimeout(config.getConnectTimeout());
            // 设置读取超时时间
            connection.setReadTimeout(config.getReadTimeout());
            // 保持连接
            connection.setRequestProperty("Connection", "Keep-Alive");
            // 设置反馈编码
            connection.setRequestProperty("Charset", config.getEncoding());
            // 设置请求内容长度（仅POST有请求体）
            if (httpMethod == HttpMethod.POST) {
                // Counted in bytes of the configured encoding, the same bytes written below: with
                // UTF-8, "a=é" is 3 characters but 4 bytes, so the header says 4.
                connection.setRequestProperty("Content-Length", String.valueOf(config.getParam().getBytes(config
                    .getEncoding()).length));
            }
            // 设置参数类型
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // 设置用户代理
            connection.setRequestProperty("User-Agent", System.getProperties().getProperty("http.agent") +
                " CWAndroidSDK");

            // 根据请求方法发送请求
            switch (httpMethod) {
                // GET请求
                case HttpMethod.GET:
                    // GET sends no body, and the config's param is not added to the URL, so any
                    // query must already be part of it.
                    connection.setRequestMethod("GET");
                    break;

                case HttpMethod.POST:
                    connection.setRequestMethod("POST");
                    // Getting the output stream opens the connection, so the body is sent before
                    // connect() below, and that later connect() call is then ignored.
                    OutputStream out = new BufferedOutputStream(connection.getOutputStream());
                    out.write(config.getParam().getBytes(config.getEncoding()));
                    out.flush();
                    out.close();
                    break;
            }

            // 连接
            connection.connect();

            // 使用BufferedReader按配置的编码读取响应内容
            InputStreamReader in = new InputStreamReader(connection.getInputStream(), config.getEncoding());
            BufferedReader reader = new BufferedReader(in);

            // 循环读取响应内容，换行原样保留
            char[] chunk = new char[1024];
            int count;
            // Reads up to 1024 chars at a time and appends only the count read. A 2500-char body
            // arrives as 1024, 1024 and 452 chars with no leftover chars from earlier reads, and
            // line breaks stay as sent.
            while ((count = reader.read(chunk)) != -1) {
                // 将读取到的内容添加到StringBuilder中
                builder.append(chunk, 0, count);
            }
            // 关闭输入流
            in.close();
        } finally {
            // 断开连接
            if (connection != null) {
                // Runs on success and on failure; an IOException still reaches the caller, so a
                // partial body is never returned.
                connection.disconnect();
            }
        }

        // 返回响应消息
        return builder.toString();
    }

    /**
     * 发送HTTP GET请求。
     * @param config 请求配置
     * @return 服务器的响应消息体
     * @throws IOException 如果请求过程中发生错误
     */
    public static String get(RequestConfig config) throws IOException {
        return doRequest(config, HttpMethod.GET, protocolOf(config));
    }

    /**
     * 配置HTTPS连接。
     * @param urlConnection 需要配置的URLConnection
     * @return 配置后的URLConnection
     */
    private static URLConnection configureSsl(URLConnection urlConnection) {
        if (urlConnection instanceof HttpsURLConnection) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // With this trust manager in place of the platform default, server chains for this
                // connection are judged by CertTrustManager's checks.
                sslContext.init(null, new TrustManager[]{new CertTrustManager()}, new SecureRandom());
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            } catch (GeneralSecurityException e) {
                // On failure the connection keeps its default socket factory and the request still
                // goes ahead.
                LogUtils.logWarning(TAG, "ssl setup failed: " + e);
            }
        }
        return urlConnection;
    }

    /**
     * 发送HTTP POST请求
     * @param config 请求配置
     * @return 服务器响应的消息体
     * @throws IOException 如果请求过程中发生错误
     */
    public static String post(RequestConfig config) throws IOException {
        return doRequest(config, HttpMethod.POST, protocolOf(config));
    }

    /**
     * 将字符串解析为整型。
     * @param str 待转换的字符串
     * @return 转换后的整型值
     */
    @SuppressWarnings("unused")
    private static int parseIntSafe(String str) {
        try {
            // Surrounding whitespace is trimmed first, so " 42 " gives 42. Null, text like "4x",
            // or a value beyond int range ends in the catch and gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将字符串解析为长整型。
     * @param str 待转换的字符串
     * @return 转换后的长整型值
     */
    public static long parseLongSafe(String str) {
        try {
            // Same rules as the int form but within long range, so null and unparsable text both
            // give 0L.
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * HTTPS for an "https:" URL, HTTP for any other.
     */
    private static int protocolOf(RequestConfig config) {
        String url = config.getUrl();
        return url != null && url.regionMatches(true, 0, "https:", 0, 6) ? ProtocolType.HTTPS
            : ProtocolType.HTTP;
    }

}
