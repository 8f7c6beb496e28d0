package com.cw.platform.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.PayCenterActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.auth.VerifyManager;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The game's calls on CwSdk, through SdkEntrance and SdkCore, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CwSdkTest {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    private Application app;
    private Activity game;
    /** What the listeners heard, in order. */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The SDK's singletons outlive a test; each test starts from a new process's state.
        ReflectionHelpers.setStaticField(SdkCore.class, "instance", null);
        ReflectionHelpers.setStaticField(FloatManager.class, "instance", null);
        ReflectionHelpers.setField(DataCenter.getInstance(), "globalData", null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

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

    private final CwLoginListener loginListener = new CwLoginListener() {
        @Override
        public void onSuccess(CwUserInfo userInfo) {
            heard.add("login " + userInfo.getUsername());
        }

        @Override
        public void onCancel() {
            heard.add("cancel");
        }

        @Override
        public void onLogout() {
            heard.add("logout");
        }
    };

    private final CwPayListener payListener = new CwPayListener() {
        @Override
        public void onSuccess() {
            heard.add("paid");
        }

        @Override
        public void onCancel() {
            heard.add("pay cancel");
        }

        @Override
        public void onFail() {
            heard.add("pay fail");
        }
    };

    private void init() throws Exception {
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener("init"));
        waitUntil(() -> heard.contains("init ok"));
        heard.clear();
    }

    /** Init, then a user logged in on the server as the login screen would, reported to SdkCore. */
    private UserData initAndLogin() throws Exception {
        init();
        rule.server().addAccount("alice", "secret1");
        final boolean[] done = new boolean[1];
        PlatformApi.loginAccount(app, "alice", "secret1", false, new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                done[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
                fail(msg);
            }
        });
        waitUntil(() -> done[0]);
        CwSdk.login(game, loginListener);
        nextScreen(LoginActivity.class);
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_LOGIN_SUCCESS);
        waitUntil(() -> heard.contains("login alice"));
        heard.clear();
        return DataCenter.getInstance().getUserData(app);
    }

    @Test
    public void initActivatesLoadsConfigAndReportsSuccess() throws Exception {
        init();
        assertNotNull(DataCenter.getInstance().getConfig(app).getActivationData().getDeviceCode());
        assertNotNull(DataCenter.getInstance().getConfig(app).getInitData());
        assertEquals(PlatformServer.APP_ID, DataCenter.getInstance().getSdkInfo(app).getAppId());
        assertEquals(game, ActivityUtil.getMainActivity());
        assertTrue(FloatResManager.isReady());
    }

    @Test
    public void initAsksForMissingPermissionsThenGoesOnWhenRefused() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener("init"));
        // Each missing permission is asked for in turn; refusing them does not stop init.
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            Intent request = nextScreen(com.cw.platform.common.util.permission.PermissionActivity.class);
            assertEquals(permission, request.getStringExtra("Permission"));
            PermissionManager.getInstance().dispatchResult(permission, false);
        }
        waitUntil(() -> heard.contains("init ok"));
    }

    @Test
    public void secondInitWhileOneRunsIsDropped() throws Exception {
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener("first"));
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener("second"));
        waitUntil(() -> !heard.isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void initWithServerUnreachableFailsAndLoginStaysRefused() throws Exception {
        PlatformServerRule.setHost("http://127.0.0.1:1");
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                initListener("init"));
        waitUntil(() -> !heard.isEmpty());
        assertTrue(heard.get(0), heard.get(0).startsWith("init fail "));
        CwSdk.login(game, loginListener);
        waitUntil(() -> ResUtils.getResText(app, "cw_error_not_init").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginBeforeInitOnlyToasts() throws Exception {
        CwSdk.login(game, loginListener);
        waitUntil(() -> ResUtils.getResText(app, "cw_error_not_init").equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void payBeforeLoginToastsAndFails() throws Exception {
        init();
        CwSdk.pay(game, 600, "role1", "s1", "order-1", payListener);
        waitUntil(() -> heard.contains("pay fail"));
        assertEquals(ResUtils.getResText(app, "cw_error_not_login"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginAndPayReachTheirScreens() throws Exception {
        initAndLogin();
        CwSdk.pay(game, 600, "role1", "s1", "order-1", payListener);
        Intent pay = nextScreen(PayCenterActivity.class);
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        SdkCore.getInstance().notifyPayCancel();
        waitUntil(() -> heard.contains("pay cancel"));
    }

    @Test
    public void payWaitsForTheRealNameCheckWhenTheServerAsksForIt() throws Exception {
        rule.server().verifyFlag = 1;
        initAndLogin();
        // At entry the check may be skipped; before a pay it may not.
        Intent atEntry = nextScreen(VerifyIdActivity.class);
        assertTrue(atEntry.getBooleanExtra(VerifyIdActivity.CAN_SKIP_KEY, false));
        CwSdk.pay(game, 600, "role1", "s1", "order-1", payListener);
        Intent beforePay = nextScreen(VerifyIdActivity.class);
        assertFalse(beforePay.getBooleanExtra(VerifyIdActivity.CAN_SKIP_KEY, true));
        // The verify screen is done: the pay goes on.
        VerifyManager.getInstance().checkVerify(game);
        nextScreen(PayCenterActivity.class);
    }

    @Test
    public void switchAccountClearsTheSessionAndOpensLoginAgain() throws Exception {
        initAndLogin();
        assertTrue(rule.server().isLoggedIn("alice"));
        CwSdk.switchAccount(game);
        waitUntil(() -> heard.contains("logout"));
        assertFalse(rule.server().isLoggedIn("alice"));
        assertFalse(DataCenter.getInstance().isLoggedIn(app));
        nextScreen(LoginActivity.class);
    }

    @Test
    public void verifyReportsTheServersRealNameState() throws Exception {
        initAndLogin();
        final CwVerifyInfo[] info = new CwVerifyInfo[1];
        SimpleCallback<CwVerifyInfo> callback = new SimpleCallback<CwVerifyInfo>() {
            @Override
            public void callback(CwVerifyInfo verifyInfo) {
                info[0] = verifyInfo;
            }
        };
        CwSdk.verify(game, callback);
        waitUntil(() -> info[0] != null);
        assertFalse(info[0].isAuth());
        submitRealName();
        info[0] = null;
        CwSdk.verify(game, callback);
        waitUntil(() -> info[0] != null);
        assertTrue(info[0].isAuth());
        assertEquals(DataCenter.getInstance().getUserData(app).getOpenId(), info[0].getOpenId());
        assertEquals("1990-03-07", info[0].getBirthday());
    }

    private void submitRealName() throws Exception {
        final boolean[] done = new boolean[1];
        PlatformApi.submitRealName(app, DataCenter.getInstance().getUserData(app).getSessionId(), "Alice",
                "110101199003071234", 1, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(msg);
                    }
                });
        waitUntil(() -> done[0]);
    }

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
    public void rewardsNeedALoginAndAreClaimedWhenVerified() throws Exception {
        init();
        CwSdk.checkBindReward(game, "p1", "role1", "s1", rewardListener("bind"));
        waitUntil(() -> heard.contains("bind fail " + ResUtils.getResText(app, "cw_error_not_login")));
        heard.clear();
        ReflectionHelpers.setStaticField(SdkCore.class, "instance", null);
        initAndLogin();
        submitRealName();
        final boolean[] known = new boolean[1];
        CwSdk.verify(game, new SimpleCallback<CwVerifyInfo>() {
            @Override
            public void callback(CwVerifyInfo verifyInfo) {
                known[0] = verifyInfo.isAuth();
            }
        });
        waitUntil(() -> known[0]);
        CwSdk.checkVerifyReward(game, "p1", "role1", "s1", rewardListener("verify"));
        waitUntil(() -> heard.contains("verify ok"));
    }

    @Test
    public void collectDataPostsTheRoleToTheServer() throws Exception {
        initAndLogin();
        CwSdk.collectData(game, 2, "role1", "s1", "Hero", "10");
        waitUntil(() -> !rule.server().roles().isEmpty());
        Map<String, String> role = rule.server().roles().get(0);
        assertEquals("2", role.get("dataflag"));
        assertEquals("role1", role.get("roleid"));
        assertEquals("s1", role.get("serverid"));
        assertEquals("Hero", role.get("rolename"));
        assertEquals("10", role.get("level"));
    }

    @Test
    public void getOaidGivesTheDeviceIdentifierSdksId() throws Exception {
        init();
        final String[] expected = new String[1];
        MdidSdkHelper.InitSdk(app, false, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                expected[0] = supplier.getOAID();
            }
        });
        assertNotNull(expected[0]);
        assertEquals(expected[0], CwSdk.getOAID(game));
    }

    @Test
    public void exitIsTheGamesBeforeInitAndTheSdksAfter() throws Exception {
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
        init();
        CwSdk.exit(game, listener);
        nextScreen(ExitActivity.class);
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_EXIT);
        waitUntil(() -> heard.contains("sdk"));
    }

    @Test
    public void resumeKeepsTheGamesActivityAndDestroyEndsARunningPay() throws Exception {
        initAndLogin();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        CwSdk.onResume(other);
        assertEquals(other, ActivityUtil.getMainActivity());
        CwSdk.pay(other, 600, "role1", "s1", "order-1", payListener);
        nextScreen(PayCenterActivity.class);
        // A second pay while one runs is refused.
        CwSdk.pay(other, 600, "role1", "s1", "order-2", payListener);
        waitUntil(() -> heard.contains("pay fail"));
        CwSdk.onPause(other);
        CwSdk.destroy(other);
        CwSdk.pay(other, 600, "role1", "s1", "order-3", payListener);
        nextScreen(PayCenterActivity.class);
    }

    /** The next screen some SDK code started. */
    private Intent nextScreen(Class<? extends Activity> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper until the condition holds; requests answer on worker threads. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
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
