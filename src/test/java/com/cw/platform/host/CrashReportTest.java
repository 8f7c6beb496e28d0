package com.cw.platform.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.StoragePaths;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A crash is written to a file by CrashHandler (installed by the application) and sent with the
 * logs at the next init; a log report of a given type reaches the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    @Test
    public void crashFileIsWrittenThenReportedAtInitWithTheLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        ReflectionHelpers.setStaticField(SdkCore.class, "instance", null);
        ReflectionHelpers.setField(DataCenter.getInstance(), "globalData", null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // The process's own handler is told after the crash file is written.
        final Throwable[] passedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn[0] = e;
            }
        });
        CrashHandler.getInstance().init(app);
        IllegalStateException crash = new IllegalStateException("boom in the game");
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, passedOn[0]);
        File[] files = new File(StoragePaths.ROOT_PATH + app.getPackageName()).listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Error-"));

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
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
        waitUntil(() -> ready[0] && !rule.server().reports().isEmpty());
        Map<String, String> report = rule.server().reports().get(0);
        assertEquals("0", report.get("errortype"));
        assertTrue(report.get("errmsg"), report.get("errmsg").contains("boom in the game"));
        assertFalse(files[0].exists());

        SdkCore.getInstance().reportLog(game, true, 3);
        waitUntil(() -> rule.server().reports().size() == 2);
        List<Map<String, String>> reports = rule.server().reports();
        assertEquals("3", reports.get(1).get("errortype"));
        assertTrue(reports.get(1).get("errmsg"), reports.get(1).get("errmsg").contains("FromFloat"));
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
