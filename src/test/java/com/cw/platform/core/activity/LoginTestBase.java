package com.cw.platform.core.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.open.CwUserInfo;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The game's side of the login tests: the SDK initialised against the platform stand-in, and
 * CwSdk.login's listener. The screens are driven by typing into their fields and clicking.
 */
public abstract class LoginTestBase {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    protected Activity game;
    protected volatile CwUserInfo loggedIn;
    protected volatile int logouts;
    protected volatile int cancels;

    protected final CwLoginListener loginListener = new CwLoginListener() {
        @Override
        public void onSuccess(CwUserInfo userInfo) {
            loggedIn = userInfo;
        }

        @Override
        public void onCancel() {
            cancels++;
        }

        @Override
        public void onLogout() {
            logouts++;
        }
    };

    @Before
    public void initSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] ready = new boolean[1];
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        fail(msg);
                    }
                });
        waitUntil(() -> ready[0]);
        // The SDK's state lives on between tests of one run: nobody is logged in at the start.
        DataCenter.getInstance().clearUserData(app);
    }

    /** A login still open would make the next test's CwSdk.login a repeat that is dropped. */
    @After
    public void endLogin() {
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_LOGIN_CANCEL);
    }

    protected PlatformServer server() {
        return rule.server();
    }

    /** CwSdk.login, then the SDK page it opened, created and shown. */
    protected <T extends Activity> T login(Class<T> expected) throws Exception {
        CwSdk.login(game, loginListener);
        return nextScreen(expected);
    }

    /** The next page some SDK code started, created and shown. */
    protected <T extends Activity> T nextScreen(Class<T> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** The shown view of that id: hidden pages may hold one of the same id. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Activity activity, String idName) {
        View view = find(activity.getWindow().getDecorView(),
                ResUtils.getResIdentifier(activity, idName, ResUtils.TYPE_ID));
        assertNotNull(idName, view);
        return (T) view;
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }

    protected static void type(Activity activity, String idName, String text) {
        EditText editText = view(activity, idName);
        editText.setText(text);
    }

    protected static void click(Activity activity, String idName) {
        assertTrue(idName, view(activity, idName).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the input error tip shown last. */
    protected static String inputError() {
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no input error shown", tip);
        TextView text = ResUtils.findViewByResName(tip.getContentView(), "cw_input_error_tv");
        return text.getText().toString();
    }

    protected static String string(String name) {
        return ResUtils.getResText(RuntimeEnvironment.getApplication(), name);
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
