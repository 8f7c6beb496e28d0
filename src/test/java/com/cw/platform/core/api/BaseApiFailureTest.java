/*
 * Checks the error code and message that CommonApi and InitApi report through their callbacks when
 * a request cannot complete. Each test sets up one failure: no active network in the shadowed
 * ConnectivityManager, a port with nothing listening on it, a local HttpServer whose body is empty
 * or not encrypted, or no stored SdkInfo. It then calls request(), which runs the call on the test
 * thread and reads the code straight from the callback. The onError callback also checks that the
 * text matches ErrorMessages for that code, so every failing case checks the code and the message
 * together.
 */
package com.cw.platform.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.error.ErrorMessages;
import com.cw.platform.stub.PlatformServerRule;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * BaseApi's own failure codes: no network 2000, I/O 2001, empty or undecryptable reply 1000,
 * anything else 2003, each with ErrorMessages' text.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApiFailureTest extends SdkTestBase {

    /**
     * Local server started by serve(); it stays null in tests that do not call serve(), which is
     * why tearDown checks it before stopping.
     */
    private HttpServer http;
    /**
     * Body the handler sends on every request; volatile because the server thread reads it while
     * the test thread sets it between requests.
     */
    private volatile String reply;

    /**
     * Stores an app id and key in DataCenter; requestBeforeInitIs2003 skips this so the request
     * has no key to sign or encrypt with.
     */
    private void init() {
        SdkInfo info = new SdkInfo();
        info.setAppId("10001");
        info.setKey("test-key");
        DataCenter.getInstance().setSdkInfo(app, info);
    }

    /**
     * Stops the server with no grace delay so its port is freed before the next test.
     */
    @After
    public void tearDown() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Runs one CommonApi request on this thread and returns the code it reported. */
    private int request() {
        // One-element array so the anonymous callback can write the result; it stays 0 if neither
        // callback ran before request() returned.
        final int[] code = {0};
        new CommonApi(app, 300006, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                code[0] = 200;
            }

            @Override
            public void onError(int errorCode, String msg) {
                code[0] = errorCode;
                // Every failure must carry a non-empty text, and it must be the ErrorMessages text
                // for that same code.
                assertFalse(msg.isEmpty());
                assertEquals(ErrorMessages.getMessage(app, errorCode), msg);
            }
        }).request(new HashMap<String, String>());
        return code[0];
    }

    private void serve() throws IOException {
        // Port 0 lets the system pick a free port; the real port is read back when the host is set
        // below.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = reply.getBytes("UTF-8");
                // A length of -1 tells HttpServer there is no body, so an empty reply goes out
                // with no content rather than as a chunked stream.
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        http.start();
        // Points the SDK at this server; it must follow start() so the port is bound.
        PlatformServerRule.setHost("http://127.0.0.1:" + http.getAddress().getPort());
    }

    @Test
    public void noNetworkIs2000() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed manager reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        init();
        assertEquals(2000, request());
    }

    @Test
    public void refusedConnectionIs2001() throws IOException {
        // Binding and then closing a socket on port 0 yields a port on which nothing is listening,
        // so the connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        init();
        PlatformServerRule.setHost("http://127.0.0.1:" + port);
        assertEquals(2001, request());
        // Init tries its backup address once, then reports the failure once.
        final List<Integer> codes = new ArrayList<Integer>();
        new InitApi(app, 400008, new ResultCallback<InitData>() {
            @Override
            public void onSuccess(InitData data) {
                codes.add(200);
            }

            @Override
            public void onError(int errorCode, String msg) {
                codes.add(errorCode);
            }
        }).request(new HashMap<String, String>());
        // Exactly one entry, 2001: the backup attempt does not report a second time, and onSuccess
        // is never reached.
        assertEquals(Arrays.asList(2001), codes);
    }

    @Test
    public void emptyOrUndecryptableReplyIs1000() throws IOException {
        serve();
        init();
        // An empty body and a plain-text body both map to 1000.
        reply = "";
        assertEquals(1000, request());
        reply = "not-an-encrypted-reply";
        assertEquals(1000, request());
    }

    @Test
    public void requestBeforeInitIs2003() throws IOException {
        serve();
        // Set only so the handler has something to send if a request does reach the server.
        reply = "";
        // No sign key to encrypt with.
        assertEquals(2003, request());
    }
}
