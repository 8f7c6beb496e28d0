/*
 * Runs WebViewHelper against a real WebView, with a local HttpServer serving one /notice page. The
 * test class itself is both the view and chrome listener passed to the helper: each callback
 * appends a line to events, and its shouldOverrideUrlLoading returns the takeLinks flag. One test
 * checks loading, settings, the JavaScript interface, how WebView callbacks are forwarded, and
 * destroy. The other checks which URLs the helper's client lets the WebView load and which it
 * sends out through an activity intent.
 */
package com.cw.platform.core.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest implements ViewEventListener, ChromeEventListener {

    /**
     * A new server is started before each test on a free port and stopped after it.
     */
    private HttpServer server;
    private String pageUrl;
    private final List<String> events = new ArrayList<String>();
    /**
     * Answer this listener gives when the helper asks whether to take a URL; false unless a test
     * sets it.
     */
    private boolean takeLinks;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/notice", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] page = "<html><title>Notice</title></html>".getBytes("UTF-8");
                // The length is known, so the page is sent with an exact Content-Length.
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            }
        });
        server.start();
        pageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void loadsThePageAndPassesItsEventsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // The test object is passed as both listeners, so every forwarded call lands in events.
        WebViewHelper helper = new WebViewHelper(activity, webView, this, this, 1);
        helper.loadUrl(pageUrl);

        ShadowWebView shadow = shadowOf(webView);
        // The URL passed to loadUrl must be the one the WebView last loaded.
        assertEquals(pageUrl, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadow.getWebViewClient();
        assertSame(helper.getWebViewClient(), client);
        // The same client object is registered as the JavaScript interface named
        // SdkItemClickListener.
        assertSame(client, shadow.getJavascriptInterface("SdkItemClickListener"));

        // What the WebView reports while loading reaches the page's listeners.
        client.onPageStarted(webView, pageUrl, null);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadow.getWebChromeClient().onReceivedTitle(webView, "Notice");
        client.onPageFinished(webView, pageUrl);
        client.onReceivedError(webView, -2, "down", pageUrl);
        // Each callback must be forwarded once, in the order it was fired, with its URL, progress,
        // title or error code.
        assertEquals(Arrays.asList("started " + pageUrl, "progress 100", "title Notice",
                "finished " + pageUrl, "error -2"), events);

        helper.destroy();
        // destroy() on the helper must reach the WebView.
        assertTrue(shadow.wasDestroyCalled());
    }

    @Test
    public void keepsWebLinksAndHandsOtherSchemesToTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewClient client = new WebViewHelper(activity, webView, this, this, 1).getWebViewClient();

        // An http link with a listener that answers false stays in the WebView, so the client
        // returns false.
        assertFalse(client.shouldOverrideUrlLoading(webView, pageUrl));
        // A tel: link is claimed by the client and started as an activity whose data is that URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());

        takeLinks = true;
        // When the listener answers true, even the http link is claimed, and no activity is
        // started for it.
        assertTrue(client.shouldOverrideUrlLoading(webView, pageUrl));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        events.add("started " + url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        events.add("finished " + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return takeLinks;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        events.add("error " + errorCode);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        events.add("progress " + newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        events.add("title " + title);
    }
}
