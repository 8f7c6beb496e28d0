/*
 * Drives the app's launch PermissionActivity by hand. press checks the explanation dialog and
 * presses its positive button; answer checks the request the activity made and feeds back one
 * result for every permission. The tests cover three cases: all granted, denied with and then
 * without a rationale, and partly granted. What the shadow PackageManager reports about rationales
 * decides which dialog follows a denial.
 */
package com.lanrinex.tdzmclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cw.platform.R;
import com.cw.platform.SdkTestBase;
import com.cw.platform.core.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The launch gate explains, asks for the permissions, then opens the game, which starts the
 * SDK; a denial asks again, a denial for good sends the user to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest extends SdkTestBase {

    /**
     * The permissions, in this order, that the activity is expected to request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private ActivityController<PermissionActivity> gate;

    @Before
    public void setUp() {
        // setup creates, starts and resumes the activity, which brings up the first explanation
        // dialog.
        gate = Robolectric.buildActivity(PermissionActivity.class).setup();
    }

    /** The latest dialog is the gate's, with this message; its positive button is pressed. */
    private void press(int messageId) {
        // Title and message are checked before the press, so a test fails if the wrong dialog came
        // up.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.cw_permission_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(messageId), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void answer(int result) {
        // Fails unless the latest request covered all three permissions in this order. The result
        // goes straight to onRequestPermissionsResult, with 666 passed as the request code.
        assertArrayEquals(PERMISSIONS, shadowOf(gate.get()).getLastRequestedPermission().requestedPermissions);
        int[] results = new int[PERMISSIONS.length];
        Arrays.fill(results, result);
        gate.get().onRequestPermissionsResult(666, PERMISSIONS, results);
    }

    @Test
    public void grantedOpensTheGameWhichStartsTheSdk() throws Exception {
        press(R.string.cw_permission_tips_init);
        shadowOf(app).grantPermissions(PERMISSIONS);
        answer(PackageManager.PERMISSION_GRANTED);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(gate.get().isFinishing());
        // The game inits the SDK with its settings, and the login screen follows.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        settle();
        started(LoginActivity.class);
    }

    @Test
    public void deniedAsksAgainThenSendsToTheSettings() {
        press(R.string.cw_permission_tips_init);
        for (String permission : PERMISSIONS) {
            // Allowing a rationale for every permission makes the denial one the user may still
            // reverse, so the activity explains again and asks again.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        answer(PackageManager.PERMISSION_DENIED);
        press(R.string.cw_permission_rational_tips);
        // Without a rationale for the phone-state permission, the next denial counts as final. The
        // dialog then changes to the prompt that leads to the settings screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[2], false);
        answer(PackageManager.PERMISSION_DENIED);
        press(R.string.cw_permission_missing_tips);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(gate.get().isFinishing());
    }

    @Test
    public void partlyGrantedAsksAgainForTheMissingOnly() {
        press(R.string.cw_permission_tips_init);
        shadowOf(app).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[2], true);
        // The first two permissions are granted and the third is denied.
        gate.get().onRequestPermissionsResult(666, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        press(R.string.cw_permission_rational_tips);
        // The repeated request holds only the permission that was denied.
        assertArrayEquals(new String[]{PERMISSIONS[2]},
                shadowOf(gate.get()).getLastRequestedPermission().requestedPermissions);
    }
}
