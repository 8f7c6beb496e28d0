package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * J16: init learns of a newer version from the stand-in; the update screen downloads it and
 * hands the installer a CwFileProvider uri. Likewise the app the server offers (forced or in its
 * dialog) and the plugin update that init starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static Application app;
    static Activity game;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(SdkCore.class, "instance", null);
        ReflectionHelpers.setField(DataCenter.getInstance(), "globalData", null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // FileProvider keeps its roots across tests, and each test has new app folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** A file the stand-in serves for download. */
    static void serve(PlatformServer server, TemporaryFolder tmp, String name) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), "apk bytes".getBytes("UTF-8"));
        server.downloadFile = file;
    }

    static void init() throws Exception {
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
    }

    /** The next activity started for the class or action, skipping others. */
    static Intent started(final String name) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && (name.equals(next.getAction()) || next.getComponent() != null
                    && name.equals(next.getComponent().getClassName()))) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The install intent: a CwFileProvider content uri of the downloaded copy of the file. */
    static void assertInstallIntent(Intent install, String name) throws Exception {
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".cw.fileprovider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(uri.getPath().endsWith("/download/" + name));
        File copy = new File(FileUtils.getCacheDir(app), "download/" + name);
        assertEquals("apk bytes", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private UpdateActivity updateScreen() throws Exception {
        Intent intent = started(UpdateActivity.class.getName());
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, String id) {
        return ((TextView) ResUtils.findActivityView(activity, id)).getText().toString();
    }

    @Test
    public void newerVersionIsShownDownloadedAndInstalled() throws Exception {
        serve(rule.server(), tmp, "game-2.apk");
        rule.server().versionCode = 2;
        rule.server().updateDescription = "Faster loading";
        init();
        UpdateActivity screen = updateScreen();
        assertEquals("Faster loading", text(screen, "cw_content_tv"));
        assertEquals("Update package: 9B", text(screen, "cw_download_size_tv"));
        ResUtils.findActivityView(screen, "cw_right_btn").performClick();
        assertInstallIntent(started(Intent.ACTION_VIEW), "game-2.apk");
        assertEquals("Downloading 100.0%", text(screen, "cw_progress_tv"));
        assertTrue(ResUtils.findActivityView(screen, "cw_install_btn").isShown());
    }

    @Test
    public void sameVersionShowsNoUpdate() throws Exception {
        serve(rule.server(), tmp, "game-1.apk");
        init();
        // The update screen would come on the main thread right after init's answer.
        final long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(UpdateActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void failedDownloadOffersRetryOrTheGame() throws Exception {
        rule.server().versionCode = 2;
        init();
        final UpdateActivity screen = updateScreen();
        ResUtils.findActivityView(screen, "cw_right_btn").performClick();
        waitUntil(() -> "Download interrupted".equals(text(screen, "cw_progress_tv")));
        assertEquals("Retry", text(screen, "cw_right_btn"));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("The download was interrupted. Try again?",
                ((TextView) ResUtils.findViewByResName(retry.getWindow().getDecorView(), "cw_dialog_message")).getText());
        ResUtils.findViewByResName(retry.getWindow().getDecorView(), "cw_dialog_right_btn").performClick();
        assertTrue(screen.isFinishing());
        assertFalse(game.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forcedAppStaysUntilInstalled() throws Exception {
        serve(rule.server(), tmp, "platform.apk");
        rule.server().pushAppId = 7;
        rule.server().pushPackage = "com.example.platform";
        init();
        SdkCore.getInstance().showDownloadDialog(game, 1, true, null);
        ActivityController<ForceInstallEwAppActivity> controller = Robolectric.buildActivity(
                ForceInstallEwAppActivity.class, started(ForceInstallEwAppActivity.class.getName())).setup();
        Activity screen = controller.get();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ResUtils.findActivityView(screen, "cw_force_install_btn").performClick();
        assertInstallIntent(started(Intent.ACTION_VIEW), "platform.apk");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.platform";
        shadowOf(app.getPackageManager()).installPackage(installed);
        controller.pause().resume();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offeredAppIsDownloadedInItsDialog() throws Exception {
        serve(rule.server(), tmp, "offer.apk");
        rule.server().pushAppId = 7;
        rule.server().updateDescription = "Gifts inside";
        init();
        final boolean[] dismissed = new boolean[1];
        SdkCore.getInstance().showDownloadDialog(game, 1, false, () -> dismissed[0] = true);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DownloadAppDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Gifts inside", ((TextView) ResUtils.findViewByResName(dialog, "cw_download_dialog_message")).getText());
        ResUtils.findViewByResName(dialog, "cw_download_dialog_download_btn").performClick();
        assertInstallIntent(started(Intent.ACTION_VIEW), "offer.apk");
        assertFalse(ResUtils.findViewByResName(dialog, "cw_download_dialog_retry_btn").isEnabled());
        ResUtils.findViewByResName(dialog, "cw_download_dialog_close_btn").performClick();
        assertTrue(dismissed[0]);
    }

    @Test
    public void appThatCannotBeDownloadedIsNotOffered() throws Exception {
        rule.server().pushAppId = 7;
        init();
        final boolean[] dismissed = new boolean[1];
        SdkCore.getInstance().showDownloadDialog(game, 1, false, () -> dismissed[0] = true);
        waitUntil(() -> dismissed[0]);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadAppDialog);
    }

    @Test
    public void newerPluginIsDownloadedAndInstalled() throws Exception {
        serve(rule.server(), tmp, "plugin.apk");
        rule.server().pluginVersion = 600;
        init();
        assertInstallIntent(started(Intent.ACTION_VIEW), "plugin.apk");
    }
}
