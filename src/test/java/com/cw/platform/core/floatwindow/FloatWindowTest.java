/*
 * Tests the float ball that the SDK places on the game activity once a user has logged in. Its
 * windows are found by scanning the views in the activity's shadowed window manager for a named
 * resource id: cw_float_main_iv marks the ball and cw_float_item_iv marks the open panel. Tests
 * tap the ball's icon to open the panel and pick rows by the FloatItem stored in each row's tag.
 * They then check which activity starts, the unread-message marks, how the ball follows pause,
 * resume and destroy, and how a dragged ball snaps to an edge and tucks in. The inherited helpers
 * idle() and settle() run pending main-thread work before each check.
 */
package com.cw.platform.core.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cw.platform.SdkTestBase;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.activity.ForumActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.open.CwSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

/**
 * The float ball on the game's activity once a user has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest extends SdkTestBase {

    /**
     * Every test starts logged in with the ball already visible.
     */
    @Before
    public void setUp() throws Exception {
        initAndLogin();
        assertEquals(View.VISIBLE, ball().getVisibility());
    }

    /** Opens the panel with a tap on the ball and taps its item of that id. */
    private void tapItem(int itemId) throws Exception {
        // The first click opens the panel and the second taps the row; idle() runs the posted
        // work, after which the panel's window must be gone.
        assertTrue(icon().performClick());
        assertTrue(item(itemId).performClick());
        idle();
        assertNull("panel closed", windowWith("cw_float_item_iv"));
    }

    /** The open panel's row of that item id. */
    private View item(int itemId) {
        // The panel is the root view holding cw_float_item_iv; each child's tag is cast to
        // FloatItem, so any child without one would fail here.
        ViewGroup panel = (ViewGroup) windowWith("cw_float_item_iv");
        assertNotNull("panel shown", panel);
        View item = null;
        // The loop does not stop early, so if two rows share an id the last one is returned; no
        // match fails the assertion below.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (((FloatItem) panel.getChildAt(i).getTag()).getItemId() == itemId) {
                item = panel.getChildAt(i);
            }
        }
        assertNotNull(item);
        return item;
    }

    @Test
    public void panelItemsOpenTheUserCentreAndTheForum() throws Exception {
        tapItem(FloatResManager.ITEM_ACCOUNT);
        Intent started = started(UserCenterActivity.class);
        // An account tap must open the info tab and flag that the user came from the float panel.
        assertEquals(UserCenterActivity.TAB_INFO, started.getIntExtra("entrance", -1));
        assertTrue(started.getBooleanExtra("from_float", false));

        tapItem(FloatResManager.ITEM_FORUM);
        started(ForumActivity.class);
    }

    @Test
    public void unreadMessagesMarkTheBallAndItsMessagesItemAfterLogin() throws Exception {
        // Before any messages arrive the icon uses the plain normal drawable.
        FloatDrawables art = FloatManager.getInstance().config.getDrawables();
        assertSame(art.getNormalDrawable(), icon().getDrawable());
        // Messages queued on the stub server are only picked up at the next login, which is why
        // the test switches account and logs in again.
        server.addMessage("Hello", "Welcome aboard");
        server.addMessage("News", "A new season");
        // The next login, after a switch of account.
        CwSdk.switchAccount(game);
        started(LoginActivity.class);
        login("alice", "secret");
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_LOGIN_SUCCESS);
        settle();
        // After the second login the icon changes to its red-point variant.
        assertSame(art.getNormalRedPointDrawable(), icon().getDrawable());
        assertTrue(icon().performClick());
        // Only the messages row shows its mark; the account row's mark is GONE.
        assertEquals(View.VISIBLE, mark(FloatResManager.ITEM_MESSAGE));
        assertEquals(View.GONE, mark(FloatResManager.ITEM_ACCOUNT));
    }

    /**
     * Visibility of the mark image inside the panel row for that item id.
     */
    private int mark(int itemId) {
        return ResUtils.findViewByResName(item(itemId), "cw_float_item_mark_iv").getVisibility();
    }

    @Test
    public void hiddenOnPauseBackOnResumeRemovedOnDestroy() throws Exception {
        // A reference is kept so the test can prove that resume shows the same view again and does
        // not rebuild it.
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
        // Destroy removes the window and also clears the manager's floatWindow field.
        assertNull(ball());
        assertNull(FloatManager.getInstance().floatWindow);
    }

    @Test
    public void draggedBallSticksToTheNearerEdgeAndTucksInWhenIdle() throws Exception {
        FloatWindow window = FloatManager.getInstance().floatWindow;
        int width = game.getResources().getDisplayMetrics().widthPixels;
        // Worked numbers: the down event is at x 10 and the move is at width - 40, so the expected
        // x of width - 50 equals the move x minus the 10 of the down event.
        touch(MotionEvent.ACTION_DOWN, 10, 300);
        touch(MotionEvent.ACTION_MOVE, width - 40, 320);
        assertEquals(width - 50, window.layoutParams.x);
        touch(MotionEvent.ACTION_UP, width - 40, 320);
        idle();
        // The release point is past the middle of the screen, so after idling the ball lines up
        // with the right edge: x = width - measured width.
        assertEquals(width - ball().getMeasuredWidth(), window.layoutParams.x);
        FloatDrawables art = FloatManager.getInstance().config.getDrawables();
        assertSame(art.getNormalDrawable(), icon().getDrawable());

        // Advancing the main looper by four seconds lets the delayed tuck run; the icon shrinks to
        // its right-side drawable while x stays at the edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(art.getSmallRightDrawable(), icon().getDrawable());
        assertEquals(width - ball().getMeasuredWidth(), window.layoutParams.x);

        // A tap brings it out whole, with its panel.
        assertTrue(icon().performClick());
        assertSame(art.getNormalDrawable(), icon().getDrawable());
        assertNotNull(windowWith("cw_float_item_iv"));
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are both set to now; the meta state is 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Sent to the icon rather than the window root, because the icon is where the ball handles
        // touch.
        icon().dispatchTouchEvent(event);
        // Returns the event to its pool after dispatch.
        event.recycle();
    }

    private ImageView icon() {
        return ResUtils.findViewByResName(ball(), "cw_float_main_iv");
    }

    /** The float ball's window on the game's activity, or null when none is there. */
    private View ball() {
        return windowWith("cw_float_main_iv");
    }

    /**
     * Resolves the id name to a resource id at runtime and returns the first root view that holds
     * it, or null if no window does.
     */
    private View windowWith(String idName) {
        ShadowWindowManagerImpl windows = Shadow.extract(game.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(ResUtils.getResIdentifier(app, idName, ResUtils.TYPE_ID)) != null) {
                return view;
            }
        }
        return null;
    }
}
