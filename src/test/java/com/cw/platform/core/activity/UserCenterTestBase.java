package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The account screens' tests: the SDK set up for the platform stand-in and a user logged in there,
 * as the login screens leave it. The screens are driven by typing into their fields and clicking.
 */
public abstract class UserCenterTestBase {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    protected Application app;
    protected PlatformServer server;
    protected UserData user;

    @Before
    public void loginUser() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = rule.server();
        SdkInfo info = new SdkInfo();
        info.setAppId(PlatformServer.APP_ID);
        info.setKey(PlatformServer.APP_KEY);
        info.setPacketId(PlatformServer.PACKET_ID);
        DataCenter.getInstance().setSdkInfo(app, info);
        server.addAccount("alice", "secret");
        user = login("alice", "secret");
        assertNotNull(user);
        DataCenter.getInstance().setUserData(app, user);
    }

    /** Account login on the stand-in: the user, or null when refused. */
    protected static UserData login(String name, String password) throws Exception {
        final Object[] result = new Object[1];
        PlatformApi.loginAccount(RuntimeEnvironment.getApplication(), name, password, false, new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                result[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = code;
            }
        });
        waitUntil(() -> result[0] != null);
        return result[0] instanceof UserData ? (UserData) result[0] : null;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The next screen some SDK code started, created and shown. */
    protected <T extends Activity> T nextScreen(Class<T> expected) throws Exception {
        return started(expected).get();
    }

    protected <T extends Activity> ActivityController<T> started(Class<T> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup();
    }

    /** The address the screen's web view was last told to load. */
    protected static String loaded(Activity activity, String webViewId) {
        return shadowOf((WebView) view(activity, webViewId)).getLastLoadedUrl();
    }

    /** A page of the stand-in, fetched as the web view would. */
    protected static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    protected static <T extends View> T view(Activity activity, String idName) {
        T view = activity.findViewById(ResUtils.getResIdentifier(activity, idName, ResUtils.TYPE_ID));
        assertNotNull(idName, view);
        return view;
    }

    protected static String text(Activity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }

    protected static void type(Activity activity, String idName, String text) {
        ((EditText) view(activity, idName)).setText(text);
    }

    protected static void click(Activity activity, String idName) {
        assertTrue(idName, view(activity, idName).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the input error tip shown last. */
    protected static String inputError() {
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no input error shown", tip);
        return ((TextView) ResUtils.findViewByResName(tip.getContentView(), "cw_input_error_tv")).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(String name, Object... args) {
        return ResUtils.getFormattedString(RuntimeEnvironment.getApplication(), name, args);
    }

    /** Runs the main looper until the condition holds; requests answer on worker threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
