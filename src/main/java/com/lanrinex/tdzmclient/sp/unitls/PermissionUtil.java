package com.lanrinex.tdzmclient.sp.unitls;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

/**
 * Permission checks of the launch gate.
 */
public class PermissionUtil {

    /**
     * Removes the granted permissions from the list, so it keeps only the missing ones; true when
     * none is missing.
     */
    public static boolean checkPermissionAllGranted(Activity activity, List<String> permissions) {
        Iterator<String> it = permissions.iterator();
        while (it.hasNext()) {
            if (ContextCompat.checkSelfPermission(activity, it.next()) == PackageManager.PERMISSION_GRANTED) {
                it.remove();
            }
        }
        return permissions.isEmpty();
    }
}
