/*
 * Runs PermissionManager requests end to end in Robolectric. request() sends PermissionInfo
 * objects and records each reported result as "permission=granted". startedActivity() turns the
 * Intent the manager fired into a live PermissionActivity. answer() plays the system's reply with
 * a chosen rationale flag, and click() presses a button in the latest dialog after checking its
 * label. The tests cover a permission already held, a denial after tips, a forced permission asked
 * again, and a denial that leads to app settings.
 */
package com.cw.platform.common.util.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.cw.platform.R;
import com.cw.platform.SdkTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The runtime-permission flow through PermissionManager and its PermissionActivity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest extends SdkTestBase {

    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Filled by the callback and read by the assertions. JUnit gives each test a new instance, and
     * one test also clears it midway.
     */
    private final List<String> results = new ArrayList<String>();

    private void request(PermissionInfo... infos) {
        PermissionManager.getInstance().requestPermissions(app, Arrays.asList(infos), new PermissionCallback() {
            @Override
            public void onResult(List<PermissionResult> list) {
                for (PermissionResult r : list) {
                    results.add(r.getPermission() + "=" + r.isGranted());
                }
            }
        });
        // Called before returning so that callers can assert on results and on started activities
        // straight after request.
        idle();
    }

    /** The PermissionActivity that the request started, resumed. */
    private Activity startedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails the test if the manager started anything other than PermissionActivity.
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
    }

    private void answer(Activity activity, String permission, boolean rationale, int grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission is expected per system request, so permissions are asked one at a
        // time.
        assertArrayEquals(new String[]{permission}, asked.requestedPermissions);
        // Set before the result arrives so the activity can read the rationale flag. These tests
        // use true for a denial that can be explained and false for one that leads to the settings
        // path.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{grant});
    }

    private static void click(int buttonId, String expectedText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(expectedText, ((TextView) dialog.findViewById(buttonId)).getText().toString());
        dialog.findViewById(buttonId).performClick();
    }

    @Test
    public void grantedPermissionsAnswerWithoutAnyScreen() {
        shadowOf(app).grantPermissions(PHONE);
        request(new PermissionInfo(PHONE, "tips", null, null, true, true));
        assertEquals(Arrays.asList(PHONE + "=true"), results);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedAfterTipsIsReportedAndNotAskedAgain() {
        shadowOf(app).grantPermissions(STORAGE);
        // STORAGE is already held and PHONE is not, so only PHONE reaches the system prompt.
        // STORAGE is still reported, and reported first, in the order the infos were given.
        request(new PermissionInfo(STORAGE, null, null, null, false, false),
                new PermissionInfo(PHONE, "Needed for the device id", "why", null, false, false));
        Activity activity = startedActivity();
        // The tips dialog comes before the system prompt, and its left button, labelled OK, lets
        // the request go on.
        click(R.id.cw_dialog_left_btn, "OK");
        answer(activity, PHONE, true, PackageManager.PERMISSION_DENIED);
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList(STORAGE + "=true", PHONE + "=false"), results);

        // asked before and not forced: the denial stands without a new screen
        results.clear();
        // Drops the earlier PermissionActivity intent so the null check below sees only what the
        // second request starts.
        shadowOf(app).clearNextStartedActivities();
        request(new PermissionInfo(PHONE, "Needed for the device id", "why", null, false, false));
        assertEquals(Arrays.asList(PHONE + "=false"), results);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forcedPermissionIsExplainedAndAskedAgainUntilGranted() {
        request(new PermissionInfo(PHONE, null, "We need it", null, true, true));
        Activity activity = startedActivity();
        answer(activity, PHONE, true, PackageManager.PERMISSION_DENIED);
        // A forced permission denied with rationale true gets a dialog offering to ask again.
        // Pressing that button triggers a new system request, which answer() then reads.
        click(R.id.cw_dialog_right_btn, "Ask again");
        // The permission is also granted in the shadow so that a later check of the permission
        // agrees with the GRANTED answer.
        shadowOf(app).grantPermissions(PHONE);
        answer(activity, PHONE, false, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(PHONE + "=true"), results);
    }

    @Test
    public void deniedForGoodLeadsToSettingsAndReportsWhatWasSetThere() {
        request(new PermissionInfo(PHONE, null, null, "Turn it on in settings", true, false));
        Activity activity = startedActivity();
        answer(activity, PHONE, false, PackageManager.PERMISSION_DENIED);
        // Nothing is reported while the settings dialog is still open.
        assertTrue(results.isEmpty());
        click(R.id.cw_dialog_right_btn, "Open settings");
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Coming back from settings with the permission still missing, the manager reports false
        // and closes the activity.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(PHONE + "=false"), results);
        assertTrue(activity.isFinishing());
    }
}
