package com.cw.platform.core.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The float ball on the game's activity: the SDK initialised against the platform stand-in, a user
 * logged in there, and the login reported to SdkCore as the login screens report it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    private Application app;
    private Activity game;

    @Before
    public void initAndLogin() throws Exception {
        app = RuntimeEnvironment.getApplication();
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
        assertNull("no ball before login", ball());

        rule.server().addAccount("alice", "secret");
        final Object[] user = new Object[1];
        PlatformApi.loginAccount(app, "alice", "secret", false, new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                user[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
                fail(code + " " + msg);
            }
        });
        waitUntil(() -> user[0] != null);
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_LOGIN_SUCCESS);
        waitUntil(() -> ball() != null && ball().getVisibility() == View.VISIBLE);
    }

    /** The FloatManager singleton outlives the test's activity: its window goes with the test. */
    @After
    public void removeFloat() {
        CwSdk.destroy(game);
        idle();
    }

    @Test
    public void panelItemOpensTheUserCentre() throws Exception {
        assertTrue(icon().performClick());
        ViewGroup panel = (ViewGroup) windowWith("cw_float_item_iv");
        assertNotNull("panel shown", panel);
        View account = null;
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (((FloatItem) panel.getChildAt(i).getTag()).getItemId() == FloatResManager.ITEM_ACCOUNT) {
                account = panel.getChildAt(i);
            }
        }
        assertNotNull(account);
        assertTrue(account.performClick());
        idle();
        assertNull("panel closed", windowWith("cw_float_item_iv"));

        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
            assertNotNull("user centre started", started);
        } while (!UserCenterActivity.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(UserCenterActivity.TAB_INFO, started.getIntExtra("entrance", -1));
        assertTrue(started.getBooleanExtra("from_float", false));
    }

    @Test
    public void hiddenOnPauseBackOnResumeRemovedOnDestroy() throws Exception {
        View ball = ball();
        CwSdk.onPause(game);
        idle();
        assertEquals(View.GONE, ball.getVisibility());

        CwSdk.onResume(game);
        idle();
        assertSame(ball, ball());
        assertEquals(View.VISIBLE, ball.getVisibility());

        CwSdk.destroy(game);
        idle();
        assertNull(ball());
        assertNull(FloatManager.getInstance().floatWindow);
    }

    @Test
    public void draggedBallSticksToTheNearerEdgeAndTucksInWhenIdle() throws Exception {
        FloatWindow window = FloatManager.getInstance().floatWindow;
        int width = game.getResources().getDisplayMetrics().widthPixels;
        touch(MotionEvent.ACTION_DOWN, 10, 300);
        touch(MotionEvent.ACTION_MOVE, width - 40, 320);
        assertEquals(width - 50, window.layoutParams.x);
        touch(MotionEvent.ACTION_UP, width - 40, 320);
        idle();
        assertEquals(width - ball().getMeasuredWidth(), window.layoutParams.x);
        FloatDrawables art = FloatManager.getInstance().config.getDrawables();
        assertSame(art.getNormalDrawable(), icon().getDrawable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(art.getSmallRightDrawable(), icon().getDrawable());
        assertEquals(width - ball().getMeasuredWidth(), window.layoutParams.x);

        // A tap brings it out whole, with its panel.
        assertTrue(icon().performClick());
        assertSame(art.getNormalDrawable(), icon().getDrawable());
        assertNotNull(windowWith("cw_float_item_iv"));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        icon().dispatchTouchEvent(event);
        event.recycle();
    }

    private ImageView icon() {
        return (ImageView) ResUtils.findViewByResName(ball(), "cw_float_main_iv");
    }

    /** The float ball's window on the game's activity, or null when none is there. */
    private View ball() {
        return windowWith("cw_float_main_iv");
    }

    private View windowWith(String idName) {
        ShadowWindowManagerImpl windows = Shadow.extract(game.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(ResUtils.getResIdentifier(app, idName, ResUtils.TYPE_ID)) != null) {
                return view;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests answer on worker threads. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            idle();
        }
    }
}
