package com.lanrinex.tdzmclient;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.cw.platform.open.CwInitListener;
import com.cw.platform.open.CwLoginListener;
import com.cw.platform.open.CwSdk;
import com.cw.platform.open.CwUserInfo;

/**
 * Stand-in for the game's own screen (the game is not part of this project): it starts the
 * platform SDK (init, then login) and hands it the lifecycle. The server's address is the
 * manifest's CW_PLATFORM_HOST.
 */
public class MainActivity extends Activity {
    private static final String TAG = "tdzmclient";

    // The game as the platform knows it (the stand-in server's app).
    private static final String APP_ID = "10001";
    private static final String APP_KEY = "cwstub0123456789";
    private static final String PACKET_ID = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CwSdk.init(this, APP_ID, APP_KEY, PACKET_ID, 0, "", false, new CwInitListener() {
            @Override
            public void onSuccess() {
                CwSdk.login(MainActivity.this, new CwLoginListener() {
                    @Override
                    public void onSuccess(CwUserInfo userInfo) {
                        Log.i(TAG, "logged in");
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "login cancelled");
                    }

                    @Override
                    public void onLogout() {
                        Log.i(TAG, "logged out");
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "init failed: " + msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CwSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CwSdk.onPause(this);
    }

    @Override
    protected void onDestroy() {
        CwSdk.destroy(this);
        super.onDestroy();
    }
}
