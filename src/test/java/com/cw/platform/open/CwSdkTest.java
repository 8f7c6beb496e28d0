/*
 * Drives the game-facing CwSdk calls end to end under Robolectric against the local
 * PlatformServer. Each test first inits, and usually logs in, through the base-class helpers. It
 * then calls one CwSdk method on the game activity and checks the results: what the listeners
 * recorded in heard, which screens started, the toasts, the SDK's DataCenter state and what the
 * server stored. Listeners built here append short tagged strings such as "init ok" or "bind fail
 * <msg>" to heard, so a test can check both which callback came and how many came. Asynchronous
 * work is awaited with waitUntil or settle before any assertion reads its result.
 */
package com.cw.platform.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.cw.platform.R;
import com.cw.platform.SdkTestBase;
import com.cw.platform.common.util.permission.PermissionActivity;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.NoticeActivity;
import com.cw.platform.core.activity.PayCenterActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/**
 * The game's calls on CwSdk, through SdkEntrance and SdkCore, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CwSdkTest extends SdkTestBase {

    /**
     * Records the outcome in heard as the name plus " ok", or the name plus " fail " and the
     * message, so two inits running at once can be told apart by name.
     */
    private CwInitListener initListener(final String name) {
        return new CwInitListener() {
            @Override
            public void onSuccess() {
                heard.add(name + " ok");
            }

            @Override
            public void onFail(String msg) {
                heard.add(name + " fail " + msg);
            }
        };
    }

    /**
     * Inits with the app id, key and packet id that the server accepts, passing the remaining
     * arguments as they stand. Nothing here grants permissions, so unless a test grants them
     * first, init goes through the permission requests, as the next test shows.
     */
    private void init(String name) {
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener(name));
    }

    @Test
    public void initActivatesLoadsConfigAndReportsSuccess() throws Exception {
        initSdk();
        assertNotNull(DataCenter.getInstance().getConfig(app).getActivationData().getDeviceCode());
        assertNotNull(DataCenter.getInstance().getConfig(app).getInitData());
        assertEquals(PlatformServer.APP_ID, DataCenter.getInstance().getSdkInfo(app).getAppId());
        assertEquals(game, ActivityUtil.getMainActivity());
        assertTrue(FloatResManager.isReady());
    }

    @Test
    public void initAsksForMissingPermissionsThenGoesOnWhenRefused() throws Exception {
        init("init");
        // Each missing permission is asked for in turn; refusing them does not stop init.
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // Each request opens PermissionActivity with the permission name in its "Permission"
            // extra. Answering false through PermissionManager lets init move on to the next
            // permission, in the order the loop lists them.
            assertEquals(permission, started(PermissionActivity.class).getStringExtra("Permission"));
            PermissionManager.getInstance().dispatchResult(permission, false);
        }
        // The success callback comes only after both permissions were refused.
        waitUntil(() -> heard.contains("init ok"));
    }

    @Test
    public void secondInitWhileOneRunsIsDropped() throws Exception {
        // Granting both permissions up front keeps init from opening PermissionActivity, so both
        // calls go straight on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The two race on worker threads: one runs, the other is dropped unheard.
        init("first");
        init("second");
        settle();
        // Exactly one callback shows that the dropped call stays silent rather than failing. The
        // check uses endsWith because either name may win the race.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).endsWith(" ok"));
    }

    @Test
    public void initWithServerUnreachableFailsAndLoginStaysRefused() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nothing listens on port 1 of the loopback address, so every request init makes fails to
        // connect.
        PlatformServerRule.setHost("http://127.0.0.1:1");
        init("init");
        settle();
        assertEquals(1, heard.size());
        // Only the prefix is fixed; the message after it depends on how the request failed.
        assertTrue(heard.get(0), heard.get(0).startsWith("init fail "));
        // Without init, login only says so: no screen, and the listener hears nothing.
        CwSdk.login(game, loginListener);
        settle();
        assertEquals(string("cw_error_not_init"), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // heard still holds only the init failure, so login called no method of loginListener.
        assertEquals(1, heard.size());
    }

    @Test
    public void payBeforeLoginToastsAndFails() throws Exception {
        initSdk();
        CwSdk.pay(game, 600, "role1", "s1", "order-1", payListener);
        waitUntil(() -> heard.contains("pay fail"));
        assertEquals(string("cw_error_not_login"), toast());
    }

    @Test
    public void payWaitsForTheRealNameCheckWhenTheServerAsksForIt() throws Exception {
        // A non-zero verifyFlag is returned by the server as verifyflag in its init reply, which
        // makes the SDK ask for the real-name check.
        server.verifyFlag = 1;
        initAndLogin();
        // At entry the check may be skipped; before a pay it may not.
        assertTrue(started(VerifyIdActivity.class).getBooleanExtra(VerifyIdActivity.CAN_SKIP_KEY, false));
        CwSdk.pay(game, 600, "role1", "s1", "order-1", payListener);
        // The pay opens VerifyIdActivity before PayCenterActivity. CAN_SKIP_KEY false and a hidden
        // close button leave no way out but submitting.
        VerifyIdActivity verify = nextScreen(VerifyIdActivity.class);
        assertFalse(verify.getIntent().getBooleanExtra(VerifyIdActivity.CAN_SKIP_KEY, true));
        assertFalse(view(verify, "cw_verify_id_close_btn").isShown());

        // The id is submitted and stored; then the pay goes on.
        type(verify, "cw_verify_id_name_et", "Li Lei");
        // The value is 18 characters ending in X, which matches the server's pattern of 17 digits
        // then a digit or X.
        type(verify, "cw_verify_id_et", "11010519491231002X");
        click(verify, "cw_verify_id_submit_btn");
        settle();
        assertTrue(verify.isFinishing());
        assertEquals(string("cw_verify_success"), toast());
        assertTrue(DataCenter.getInstance().getUserData(app).isVerified());
        // Only after the submit does the pay go on to PayCenterActivity.
        started(PayCenterActivity.class);
        // A new login of alice reports verified too, so the id reached the server and is not only
        // in the local UserData.
        assertTrue(login("alice", "secret").isVerified());
    }

    @Test
    public void switchAccountClearsTheSessionAndOpensLoginAgain() throws Exception {
        initAndLogin();
        // isLoggedIn reads the server's session table. The false result after switchAccount
        // therefore shows the SDK sent a logout, not just cleared its own state.
        assertTrue(server.isLoggedIn("alice"));
        CwSdk.switchAccount(game);
        settle();
        assertTrue(heard.contains("logout"));
        assertFalse(server.isLoggedIn("alice"));
        assertFalse(DataCenter.getInstance().isLoggedIn(app));
        started(LoginActivity.class);
    }

    @Test
    public void latestUnreadMessageOpensAfterLogin() throws Exception {
        // After login the server hands back its newest unread message (400004), with a URL made of
        // /web/msg/ and the message id.
        server.addMessage("Hello", "Welcome aboard");
        initAndLogin();
        String url = started(NoticeActivity.class).getStringExtra(NoticeActivity.URL_KEY);
        // startsWith is used because the message id comes from the server's running counter.
        assertTrue(url, url.startsWith(server.getUrl() + "/web/msg/"));
    }

    /**
     * Calls CwSdk.verify and waits until its callback has stored a value. The one-slot array lets
     * the anonymous callback hand that value back, and a null answer never ends the wait.
     */
    private CwVerifyInfo verify() throws Exception {
        final CwVerifyInfo[] info = new CwVerifyInfo[1];
        CwSdk.verify(game, new SimpleCallback<CwVerifyInfo>() {
            @Override
            public void callback(CwVerifyInfo verifyInfo) {
                info[0] = verifyInfo;
            }
        });
        waitUntil(() -> info[0] != null);
        return info[0];
    }

    /**
     * Submits a real name straight through PlatformApi with the current session id, bypassing any
     * screen, and blocks on the Answer until the reply comes. The server cuts the birthday from
     * characters 6 to 13 of the id: 1990, 03 and 07 give 1990-03-07.
     */
    private void submitRealName() throws Exception {
        Answer<Void> done = new Answer<Void>();
        PlatformApi.submitRealName(app, DataCenter.getInstance().getUserData(app).getSessionId(), "Alice",
                "110101199003071234", 1, done);
        done.get();
    }

    @Test
    public void verifyReportsTheServersRealNameState() throws Exception {
        initAndLogin();
        // Before the submit the server holds no id for alice, so isAuth is false.
        assertFalse(verify().isAuth());
        submitRealName();
        CwVerifyInfo info = verify();
        assertTrue(info.isAuth());
        assertEquals(DataCenter.getInstance().getUserData(app).getOpenId(), info.getOpenId());
        // The birthday comes from the submitted id, as traced at submitRealName.
        assertEquals("1990-03-07", info.getBirthday());
    }

    /**
     * Same recording scheme as initListener: onCompleted adds the name plus " ok", and a failure
     * adds the name, " fail " and the message.
     */
    private CwRewardListener rewardListener(final String name) {
        return new CwRewardListener() {
            @Override
            public void onCompleted() {
                heard.add(name + " ok");
            }

            @Override
            public void onFail(String msg) {
                heard.add(name + " fail " + msg);
            }
        };
    }

    @Test
    public void rewardsNeedALoginFailWhenSkippedAndAreClaimedWhenVerified() throws Exception {
        // The call comes before any init or login, so it fails with the not-logged-in text.
        CwSdk.checkBindReward(game, "p1", "role1", "s1", rewardListener("bind"));
        waitUntil(() -> heard.contains("bind fail " + string("cw_error_not_login")));
        initAndLogin();
        CwSdk.checkBindReward(game, "p1", "role1", "s1", rewardListener("bind"));
        // With no bound phone the user is sent to BindPhoneActivity. Backing out of that screen
        // fails the reward with the generic submit-fail text.
        nextScreen(BindPhoneActivity.class).onBackPressed();
        waitUntil(() -> heard.contains("bind fail " + string("cw_submit_fail_msg")));
        submitRealName();
        // isAuth being true shows the server now holds the id, which the verify claim (300005 with
        // type 1) requires.
        assertTrue(verify().isAuth());
        CwSdk.checkVerifyReward(game, "p1", "role1", "s1", rewardListener("verify"));
        waitUntil(() -> heard.contains("verify ok"));
        // The server lists only granted claims. This type "1" claim is the first one, so the
        // abandoned bind reward added none.
        assertEquals("1", server.claims().get(0).get("type"));
    }

    @Test
    public void rewardsTheServerRefusesShowItsErrorAndFailOnceWhenTheDialogIsClosed() throws Exception {
        initAndLogin();
        // The SDK's copy of the user says bound and verified; on the server neither is so.
        UserData user = DataCenter.getInstance().getUserData(app);
        // With both flags set locally the SDK goes to the claim directly. The server's account
        // still has no phone or id, so it refuses both.
        user.setPhoneBound(true);
        user.setVerified(true);
        CwSdk.checkBindReward(game, "p1", "role1", "s1", rewardListener("bind"));
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's errorMsg unchanged, here from the bind branch of 300005.
        assertEquals("phone not bound", ((TextView) dialog.findViewById(R.id.cw_content_tv)).getText().toString());
        // The right title-bar icon closes this dialog, while the verify dialog below is closed
        // with Back, so both ways of closing are exercised.
        dialog.findViewById(R.id.cw_title_bar_right_iv).performClick();
        CwSdk.checkVerifyReward(game, "p1", "role1", "s1", rewardListener("verify"));
        settle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("real name not verified", ((TextView) dialog.findViewById(R.id.cw_content_tv)).getText().toString());
        dialog.onBackPressed();
        settle();
        String fail = " fail " + string("cw_submit_fail_msg");
        // Each listener heard exactly one failure, in call order. Closing a dialog therefore fails
        // its claim once and does not report it again.
        assertEquals(Arrays.asList("bind" + fail, "verify" + fail), heard);
        assertTrue(server.claims().isEmpty());
    }

    @Test
    public void collectDataPostsTheRoleToTheServer() throws Exception {
        initAndLogin();
        // The 2 goes out as dataflag, followed by role id, server id, role name and level. The
        // server keeps each request's parameters as strings.
        CwSdk.collectData(game, 2, "role1", "s1", "Hero", "10");
        settle();
        Map<String, String> role = server.roles().get(0);
        assertEquals("2", role.get("dataflag"));
        assertEquals("role1", role.get("roleid"));
        assertEquals("s1", role.get("serverid"));
        assertEquals("Hero", role.get("rolename"));
        assertEquals("10", role.get("level"));
    }

    @Test
    public void getOaidGivesTheDeviceIdentifierSdksId() throws Exception {
        // A fixed ANDROID_ID gives the identifier helper a device id to derive the OAID from.
        // Without one, InitSdk returns its no-support code and never calls the listener.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        initSdk();
        final String[] expected = new String[1];
        // Asks the identifier helper directly for the expected value. InitSdk calls the listener
        // before it returns, so expected[0] is already set on the next line.
        MdidSdkHelper.InitSdk(app, false, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                expected[0] = supplier.getOAID();
            }
        });
        assertNotNull(expected[0]);
        // getOAID has to return the same OAID the helper gives for this ANDROID_ID.
        assertEquals(expected[0], CwSdk.getOAID(game));
    }

    @Test
    public void exitIsTheGamesBeforeInitThenTheExitScreensChoice() throws Exception {
        CwExitListener listener = new CwExitListener() {
            @Override
            public void exitByCp() {
                heard.add("cp");
            }

            @Override
            public void exitBySDK() {
                heard.add("sdk");
            }
        };
        CwSdk.exit(game, listener);
        waitUntil(() -> heard.contains("cp"));
        initSdk();
        // The screen's right button stays in the game; its left one exits.
        for (int button : new int[]{R.id.cw_dialog_right_btn, R.id.cw_dialog_left_btn}) {
            CwSdk.exit(game, listener);
            ExitActivity screen = nextScreen(ExitActivity.class);
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            settle();
            // Either button finishes the exit screen.
            assertTrue(screen.isFinishing());
        }
        assertEquals(Arrays.asList("cp", "sdk"), heard);
    }

    @Test
    public void resumeKeepsTheGamesActivityAndDestroyEndsARunningPay() throws Exception {
        initAndLogin();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // onResume with another activity makes that activity the main one, so the later calls here
        // come from it.
        CwSdk.onResume(other);
        assertEquals(other, ActivityUtil.getMainActivity());
        CwSdk.pay(other, 600, "role1", "s1", "order-1", payListener);
        started(PayCenterActivity.class);
        // A second pay while one runs is refused.
        CwSdk.pay(other, 600, "role1", "s1", "order-2", payListener);
        // "pay fail" comes from the refused second call; the first pay is still open.
        waitUntil(() -> heard.contains("pay fail"));
        CwSdk.onPause(other);
        // destroy ends the running pay, so the next pay opens PayCenterActivity instead of being
        // refused.
        CwSdk.destroy(other);
        CwSdk.pay(other, 600, "role1", "s1", "order-3", payListener);
        started(PayCenterActivity.class);
    }
}
