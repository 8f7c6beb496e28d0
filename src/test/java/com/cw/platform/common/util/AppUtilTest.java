/*
 * Checks AppUtil's package, process and thread queries against the application Robolectric
 * provides, and what it does with a package that is not installed. The first test also calls
 * isMainThread on the test thread and on a new thread. The second checks that launching an absent
 * package starts nothing and that openSettings starts the application details page for the given
 * package.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsThisAppFromThePackageManager() throws Exception {
        AppUtil.AppInfo info = AppUtil.getCurrentAppInfo(app);
        assertEquals(app.getPackageName(), info.getPackageName());
        assertEquals("1.0", info.getVersionName());
        assertEquals(1, info.getVersionCode());
        assertTrue(info.isUserApp());
        assertTrue(AppUtil.isPackageInstalled(app, app.getPackageName()));
        assertTrue(AppUtil.isAppEnabled(app, app.getPackageName()));
        assertEquals(app.getPackageName(), AppUtil.getCurrentProcessName(app));
        assertTrue(AppUtil.isAppInForeground(app));

        assertTrue(AppUtil.isMainThread());
        // The one-element array lets the worker hand back its result; it starts true, so a worker
        // that never wrote would fail the assertFalse below.
        final boolean[] onWorker = {true};
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                onWorker[0] = AppUtil.isMainThread();
            }
        });
        worker.start();
        // join waits for the worker to finish and makes its write visible to this thread before
        // the check.
        worker.join();
        assertFalse(onWorker[0]);
    }

    @Test
    public void unknownPackageAndSettingsPage() {
        assertNull(AppUtil.getAppInfo(app, "com.example.absent"));
        assertFalse(AppUtil.isPackageInstalled(app, "com.example.absent"));
        AppUtil.launchApp(app, "com.example.absent");
        // getNextStartedActivity also takes the intent off the queue, so the read after
        // openSettings sees only that start.
        assertNull(shadowOf(app).getNextStartedActivity());

        AppUtil.openSettings(app, app.getPackageName());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The page is chosen by a data URI of "package:" plus the package name.
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }
}
