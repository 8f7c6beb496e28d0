/*
 * Walks the app from PermissionActivity to LoginActivity as a user would, printing each screen's
 * visible texts and any new dialog to standard output. It presses the explanation dialog's
 * positive button, grants every permission the activity then requests, and passes the granted
 * result back. It then polls the main looper every 20 ms and builds whichever activity was last
 * started. The loop stops when a LoginActivity appears or 20 seconds have passed.
 */
package com.lanrinex.tdzmclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README, "Start"), not one of the tests: the game from its launcher under
 * Robolectric, against the platform stand-in, granting the permissions it asks for, printing what
 * each screen shows up to the login screen. Run: mvn -B -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    /**
     * PlatformServerRule runs the platform server that the SDK's requests go to during the run.
     */
    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    /**
     * The last dialog printed, so a dialog that is still the latest on the next screen is not
     * printed twice.
     */
    private Dialog shown;

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        print(screen);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads back the permissions the activity actually requested rather than a fixed list, so
        // the run grants whatever it asks for.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        System.out.println("-- permissions asked and granted: " + String.join(", ", asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(666, asked, granted);
        long end = System.currentTimeMillis() + 20000;
        // The 20-second deadline ends the loop if the login screen never comes, and the run then
        // finishes without failing.
        while (!(screen instanceof LoginActivity) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only an intent that names a component gives a class to build; any other started
            // intent is skipped.
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                print(screen);
            }
        }
    }

    /** The screen's name and texts, then those of a dialog it shows. */
    private void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != shown && dialog.isShowing()) {
            shown = dialog;
            System.out.println("-- dialog:");
            texts(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Hidden views are skipped along with their children. EditText is tested before TextView
     * because it is one, and its hint is printed instead of its text. Empty TextViews print
     * nothing, and groups are searched child by child.
     */
    private static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("   [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
