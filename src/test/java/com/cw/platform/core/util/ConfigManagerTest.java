/*
 * Checks two startup paths. The first: init restores SdkInfo from storage after it has been wiped
 * from memory, then tells a loading listener. The second: ActivityWatcher waits for a live main
 * activity and skips a finished one. The @Config line makes Robolectric run a plain Application,
 * and ShadowLooper.idleMainLooper() runs the posted work before each check.
 */
package com.cw.platform.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.data.DataCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest extends SdkTestBase {

    @Test
    public void initRestoresSettingsAfterMemoryIsLostAndTellsTheListener() {
        SdkInfo info = new SdkInfo();
        info.setAppId("10001");
        info.setKey("k1");
        info.setDebugMode(1);
        // Storing through DataCenter also keeps the info in storage, which the wipe below leaves
        // untouched.
        DataCenter.getInstance().setSdkInfo(app, info);
        // As in a new process: memory empty, storage kept.
        DataCenter.getInstance().getConfig(app).setSdkInfo(null);
        // With the in-memory info cleared, the SDK must report that it is not ready.
        assertFalse(ActivityUtil.isReady(app));

        final boolean[] finished = {false};
        // The listener is set before init so the finish callback cannot be missed.
        ConfigManager.getInstance().setLoadingListener(new ConfigManager.LoadingListener() {
            @Override
            public void onLoadingFinished() {
                finished[0] = true;
            }
        });
        ConfigManager.getInstance().init(app);
        // Loading finishes on posted main-thread work, so the looper must run before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(finished[0]);
        assertTrue(ActivityUtil.isReady(app));
        SdkInfo restored = DataCenter.getInstance().getSdkInfo(app);
        // The key and debug mode read back must match what was stored before the wipe.
        assertEquals("k1", restored.getKey());
        assertEquals(1, restored.getDebugMode());
    }

    @Test
    public void watcherWaitsForTheGamesActivity() {
        Activity old = Robolectric.buildActivity(Activity.class).setup().get();
        // A finished activity is saved as the main one first, so the watcher has to skip it.
        ActivityUtil.saveMainActivity(old);
        old.finish();
        final Activity[] seen = {null};
        ActivityWatcher.watch(new ActivityWatcher.OnActivityListener() {
            @Override
            public void onActivity(Activity activity) {
                seen[0] = activity;
            }
        });
        // The watcher must not report the finished activity.
        assertNull(seen[0]);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.saveMainActivity(game);
        ShadowLooper.idleMainLooper();
        // Once a live activity is saved and the looper idles, the listener receives that exact
        // activity.
        assertEquals(game, seen[0]);
    }
}
