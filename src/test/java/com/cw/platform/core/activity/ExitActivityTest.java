package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.cw.platform.R;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.stub.PlatformServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitActivityTest extends UserCenterTestBase {

    @Test
    public void theExitChoiceReachesTheGamesListener() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                    }
                });
        waitUntil(() -> ready[0]);
        final List<String> told = new ArrayList<String>();
        CwExitListener listener = new CwExitListener() {
            @Override
            public void exitByCp() {
                told.add("cp");
            }

            @Override
            public void exitBySDK() {
                told.add("sdk");
            }
        };

        CwSdk.exit(game, listener);
        ExitActivity screen = nextScreen(ExitActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cw_dialog_right_btn).performClick();
        assertTrue(screen.isFinishing());
        CwSdk.exit(game, listener);
        screen = nextScreen(ExitActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_dialog_left_btn).performClick();
        assertTrue(screen.isFinishing());
        waitUntil(() -> !told.isEmpty());
        assertEquals("[sdk]", told.toString());
    }
}
