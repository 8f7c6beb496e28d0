package com.cw.platform;

import static org.junit.Assert.assertEquals;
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
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.CountDownTimerSingleton;
import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.auth.DeviceIdHelper;
import com.cw.platform.core.auth.DownloadEwanAppManager;
import com.cw.platform.core.auth.ErrorReporter;
import com.cw.platform.core.auth.FloatResManager;
import com.cw.platform.core.auth.MessageManager;
import com.cw.platform.core.auth.RewardManager;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.auth.UserApi;
import com.cw.platform.core.auth.VerifyManager;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.StoragePaths;
import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.core.util.ActivityWatcher;
import com.cw.platform.core.util.ConfigManager;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.host.SdkEntrance;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwPayListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.open.CwUserInfo;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base of the tests that run the SDK: the platform stand-in on loopback, a game activity, and
 * helpers that wait for the SDK's worker threads and drive its screens. All tests share one
 * process, so each one ends with no SDK work left running and the SDK's singletons as a new
 * process has them.
 */
public abstract class SdkTestBase {
    /** Far above what any wait needs, so slow or loaded machines pass too. */
    private static final long TIMEOUT_MS = 60000;

    /** Classes whose static fields hold the SDK's process-wide state. */
    private static final Class<?>[] SINGLETONS = {SdkCore.class, SdkEntrance.class, FloatManager.class,
            FloatResManager.class, VerifyManager.class, RewardManager.class, MessageManager.class,
            ErrorReporter.class, DownloadEwanAppManager.class, DeviceIdHelper.class, UserApi.class,
            PermissionManager.class, CountDownTimerSingleton.class, ActivityUtil.class};

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    protected Application app;
    protected PlatformServer server;
    protected Activity game;
    /** What the game's listeners heard, in order. */
    protected final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    protected volatile CwUserInfo loggedIn;

    protected final CwLoginListener loginListener = new CwLoginListener() {
        @Override
        public void onSuccess(CwUserInfo userInfo) {
            loggedIn = userInfo;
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

    protected final CwPayListener payListener = new CwPayListener() {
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

    @Before
    public void startSdkTest() {
        app = RuntimeEnvironment.getApplication();
        server = rule.server();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs before the stand-in stops, so the work still running can finish against it. */
    @After
    public void endSdkTest() throws Exception {
        try {
            Thread countdown = ReflectionHelpers.getField(CountDownTimerSingleton.getInstance(), "thread");
            AppUtil.resetState();
            if (countdown != null) {
                countdown.join(TIMEOUT_MS);
            }
            settle();
            // The float window leaves with this test's looper, not in the next test's.
            FloatManager.getInstance().destroy();
            settle();
        } finally {
            resetSdk();
        }
    }

    private static void resetSdk() throws Exception {
        for (Class<?> type : SINGLETONS) {
            clear(type, null);
        }
        clear(DataCenter.class, DataCenter.getInstance());
        clear(ConfigManager.class, ConfigManager.getInstance());
        ReflectionHelpers.<Collection<?>>getField(DataCenter.getInstance(), "activities").clear();
        ReflectionHelpers.<Collection<?>>getStaticField(ActivityWatcher.class, "PENDING").clear();
        // FileProvider keeps the folders of the application it first served.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Robolectric gives each test new storage, but this path stays the first test's.
        FileUtils.deleteFile(StoragePaths.ROOT_PATH);
        // The next application installs its own CrashHandler, for its own context.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Sets the fields that are not final (the static ones when owner is null) to null, 0 or false. */
    private static void clear(Class<?> type, Object owner) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isFinal(modifiers) && Modifier.isStatic(modifiers) == (owner == null)) {
                field.setAccessible(true);
                field.set(owner, Array.get(Array.newInstance(field.getType(), 1), 0));
            }
        }
    }

    /** Runs the main looper until the condition holds; requests answer on worker threads. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
            idle();
        }
    }

    /**
     * Waits until the SDK's worker threads and downloads are done and the main looper has run what
     * they posted, so all that the last actions started has happened.
     */
    public static void settle() throws Exception {
        final ThreadPoolExecutor workers = (ThreadPoolExecutor) ExecutorHolder.getExecutor();
        final int[] quiet = {0};
        waitUntil(() -> {
            boolean busy = workers.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // An idle worker waits for the next task; one that is not waiting has a task.
                busy |= thread.getName().startsWith("cw-worker-") && thread.getState() != Thread.State.TIMED_WAITING
                        || thread.getName().equals("cw-download");
            }
            quiet[0] = busy ? 0 : quiet[0] + 1;
            return quiet[0] > 5;
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CwSdk.init with the stand-in's app, the permissions it asks for granted; waits for success. */
    protected void initSdk() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final String[] result = new String[1];
        CwSdk.init(game, PlatformServer.APP_ID, PlatformServer.APP_KEY, PlatformServer.PACKET_ID, 0, "", false,
                new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        result[0] = "ok";
                    }

                    @Override
                    public void onFail(String msg) {
                        result[0] = msg;
                    }
                });
        waitUntil(() -> result[0] != null);
        assertEquals("ok", result[0]);
        settle();
    }

    /**
     * Init, then CwSdk.login with user alice (password "secret") logged in on the server as the
     * login screen does it, and the screen's success reported to SdkCore.
     */
    protected void initAndLogin() throws Exception {
        initSdk();
        server.addAccount("alice", "secret");
        assertNotNull(login("alice", "secret"));
        CwSdk.login(game, loginListener);
        started(LoginActivity.class);
        SdkCore.getInstance().handleSdkEvent(game, SdkCore.EVENT_LOGIN_SUCCESS);
        settle();
        assertTrue(heard.contains("login alice"));
        heard.clear();
    }

    /** CwSdk.login, then the login screen it opened. */
    protected LoginActivity openLogin() throws Exception {
        CwSdk.login(game, loginListener);
        return nextScreen(LoginActivity.class);
    }

    /** Account login on the stand-in, which makes the user the SDK's; null when refused. */
    protected static UserData login(String name, String password) throws Exception {
        Answer<UserData> answer = new Answer<UserData>();
        PlatformApi.loginAccount(RuntimeEnvironment.getApplication(), name, password, false, answer);
        return answer.result();
    }

    /** A request's answer, waited for while the main looper runs. */
    public static class Answer<T> implements ResultCallback<T> {
        private volatile boolean done;
        private volatile T data;
        private volatile String error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            error = code + " " + msg;
            done = true;
        }

        /** The data, or null after an error. */
        public T result() throws Exception {
            waitUntil(() -> done);
            return data;
        }

        /** The data of a successful answer; fails on an error. */
        public T get() throws Exception {
            result();
            assertNull(error, error);
            return data;
        }
    }

    /** The intent of the activity that SDK code started last; it must be of that class. */
    protected Intent started(Class<? extends Activity> expected) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** That activity, started by SDK code, created and shown. */
    protected <T extends Activity> T nextScreen(Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** The shown view of that id (hidden pages may hold one of the same id), else any. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Activity activity, String idName) {
        int id = ResUtils.getResIdentifier(activity, idName, ResUtils.TYPE_ID);
        View view = shown(activity.getWindow().getDecorView(), id);
        view = view != null ? view : activity.findViewById(id);
        assertNotNull(idName, view);
        return (T) view;
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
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
        ((EditText) view(activity, idName)).setText(text);
    }

    protected static void click(Activity activity, String idName) {
        assertTrue(idName, view(activity, idName).performClick());
        idle();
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
        Application app = RuntimeEnvironment.getApplication();
        return args.length == 0 ? ResUtils.getResText(app, name) : ResUtils.getFormattedString(app, name, args);
    }
}
