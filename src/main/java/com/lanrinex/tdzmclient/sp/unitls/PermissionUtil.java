package com.lanrinex.tdzmclient.sp.unitls;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * Permission checks of the launch gate.
 */
public class PermissionUtil {

    /**
     * True when every permission of the list is granted.
     */
    public static boolean checkPermissionAllGranted(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
