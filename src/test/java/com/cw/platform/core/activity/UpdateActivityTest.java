/*
 * The server fields set before initSdk choose which update path init takes: a newer versionCode
 * leads to UpdateActivity, pushAppId with forcePush to the forced-install screen, pushAppId alone
 * to the download dialog, and a higher pluginVersion to a plugin install with no screen. serve
 * writes a nine-byte file and hands it to the server for download; a test that serves nothing
 * makes the download fail. assertInstalled then checks the install intent and the copy in the
 * cache, and the dialog helpers search a dialog's own decor view.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.SdkTestBase;
import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.view.DownloadAppDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Init learns of a newer version from the stand-in; the update screen downloads it and
 * hands the installer a CwFileProvider uri. Likewise the app the server offers (forced or in its
 * dialog) and the plugin update that init starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest extends SdkTestBase {

    /**
     * Gives each test a new folder for the served files and deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A file the stand-in serves for download. */
    private void serve(String name) throws Exception {
        File file = tmp.newFile(name);
        // "apk bytes" is 9 bytes in UTF-8, which is why the update screen reports "Update package:
        // 9B".
        Files.write(file.toPath(), "apk bytes".getBytes("UTF-8"));
        server.downloadFile = file;
    }

    /** The install intent started last: a CwFileProvider content uri of the downloaded copy. */
    private void assertInstalled(String name) throws Exception {
        // The download is still pending when the click that starts it returns, so the install
        // intent is read only after settling.
        settle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        // The content uri's authority is the app package name plus ".cw.fileprovider", so the
        // installer gets a provider uri rather than a file path.
        assertEquals(app.getPackageName() + ".cw.fileprovider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The read grant is required for the installer to open a content uri it does not own.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(uri.getPath().endsWith("/download/" + name));
        // The downloaded copy must sit under the cache directory's download folder and hold
        // exactly the served bytes.
        File copy = new File(FileUtils.getCacheDir(app), "download/" + name);
        assertEquals("apk bytes", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));
    }

    private static String text(Dialog dialog, String idName) {
        // The dialog's views live in its own window, so the search starts from that window's decor
        // view and not from an activity.
        return ((TextView) ResUtils.findViewByResName(dialog.getWindow().getDecorView(), idName)).getText().toString();
    }

    private static View button(Dialog dialog, String idName) {
        return ResUtils.findViewByResName(dialog.getWindow().getDecorView(), idName);
    }

    @Test
    public void newerVersionIsShownDownloadedAndInstalled() throws Exception {
        serve("game-2.apk");
        // Without this the server's version gives no update, as sameVersionShowsNoUpdate shows.
        server.versionCode = 2;
        server.updateDescription = "Faster loading";
        initSdk();
        UpdateActivity screen = nextScreen(UpdateActivity.class);
        assertEquals("Faster loading", text(screen, "cw_content_tv"));
        assertEquals("Update package: 9B", text(screen, "cw_download_size_tv"));
        ResUtils.findActivityView(screen, "cw_right_btn").performClick();
        assertInstalled("game-2.apk");
        // After the install intent, the progress reads 100.0% and the install button is shown.
        assertEquals("Downloading 100.0%", text(screen, "cw_progress_tv"));
        assertTrue(ResUtils.findActivityView(screen, "cw_install_btn").isShown());
    }

    @Test
    public void sameVersionShowsNoUpdate() throws Exception {
        serve("game-1.apk");
        initSdk();
        // Drains every intent that init started and fails if any one of them targets
        // UpdateActivity.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(UpdateActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void failedDownloadOffersRetryOrTheGame() throws Exception {
        // No file is served, so the download the click starts fails.
        server.versionCode = 2;
        initSdk();
        UpdateActivity screen = nextScreen(UpdateActivity.class);
        ResUtils.findActivityView(screen, "cw_right_btn").performClick();
        settle();
        assertEquals("Download interrupted", text(screen, "cw_progress_tv"));
        assertEquals("Retry", text(screen, "cw_right_btn"));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("The download was interrupted. Try again?", text(retry, "cw_dialog_message"));
        // The right button of the retry dialog gives up: the update screen finishes, the game
        // stays open and nothing new is started.
        button(retry, "cw_dialog_right_btn").performClick();
        assertTrue(screen.isFinishing());
        assertFalse(game.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forcedAppStaysUntilInstalled() throws Exception {
        serve("platform.apk");
        server.pushAppId = 7;
        server.pushPackage = "com.example.platform";
        server.forcePush = true;
        initSdk();
        // The screen is built from the intent that init started, so it receives the extras that
        // name the pushed app.
        ActivityController<ForceInstallEwAppActivity> controller = Robolectric.buildActivity(
                ForceInstallEwAppActivity.class, started(ForceInstallEwAppActivity.class)).setup();
        Activity screen = controller.get();
        // Back is ignored while the app is forced.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ResUtils.findActivityView(screen, "cw_force_install_btn").performClick();
        assertInstalled("platform.apk");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.platform";
        // Once the package manager reports the package installed, the next pause and resume is
        // enough to finish the screen.
        shadowOf(app.getPackageManager()).installPackage(installed);
        controller.pause().resume();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offeredAppIsDownloadedInItsDialog() throws Exception {
        serve("offer.apk");
        server.pushAppId = 7;
        server.updateDescription = "Gifts inside";
        initSdk();
        final boolean[] dismissed = new boolean[1];
        SdkCore.getInstance().showDownloadDialog(game, 1, false, () -> dismissed[0] = true);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadAppDialog);
        assertEquals("Gifts inside", text(dialog, "cw_download_dialog_message"));
        button(dialog, "cw_download_dialog_download_btn").performClick();
        assertInstalled("offer.apk");
        // After a successful download the retry button stays disabled.
        assertFalse(button(dialog, "cw_download_dialog_retry_btn").isEnabled());
        button(dialog, "cw_download_dialog_close_btn").performClick();
        // Closing the dialog runs the callback passed to showDownloadDialog.
        assertTrue(dismissed[0]);
    }

    @Test
    public void appThatCannotBeDownloadedIsNotOffered() throws Exception {
        server.pushAppId = 7;
        initSdk();
        final boolean[] dismissed = new boolean[1];
        SdkCore.getInstance().showDownloadDialog(game, 1, false, () -> dismissed[0] = true);
        settle();
        // With no file to download, the callback runs and no download dialog is shown.
        assertTrue(dismissed[0]);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadAppDialog);
    }

    @Test
    public void newerPluginIsDownloadedAndInstalled() throws Exception {
        serve("plugin.apk");
        // A plugin version of 600 makes init download and install the plugin without showing any
        // screen.
        server.pluginVersion = 600;
        initSdk();
        assertInstalled("plugin.apk");
    }
}
