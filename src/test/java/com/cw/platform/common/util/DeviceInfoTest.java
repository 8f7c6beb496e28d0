/*
 * Checks DeviceInfo on Robolectric's device: the map used for crash reports, then the phone
 * identifiers, screen height and CPU ABI. The first test runs without READ_PHONE_STATE and the
 * second grants it and sets the identifiers on the shadow TelephonyManager, so the identifiers are
 * read both without the permission and with it.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void crashReportMapDescribesThisDevice() {
        Map<String, String> info = DeviceInfo.getDeviceInfo(app);
        // The count pins the key set, so adding or removing a key from the map breaks this line.
        assertEquals(39, info.size());
        assertEquals(app.getPackageName(), info.get("PackageName"));
        assertEquals(app.getPackageName(), info.get("Process"));
        assertEquals("1.0", info.get("AppVersionName"));
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), info.get("ro.build.version.sdk"));
        // Only the length of "time" is checked, since its value changes from run to run.
        assertEquals(19, info.get("time").length());
        // without READ_PHONE_STATE the phone ids stay empty instead of failing
        assertEquals("", info.get("IMEI"));
        assertEquals("", info.get("IMSI"));
    }

    @Test
    public void phoneIdsAndScreenWithPermission() {
        // The permission is granted before the identifiers are set and read; setting them on the
        // shadow fixes the values DeviceInfo must return.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("860000000000001");
        shadowOf(tm).setSubscriberId("460000000000002");
        assertEquals("860000000000001", DeviceInfo.getIMEI(app));
        assertEquals("460000000000002", DeviceInfo.getIMSI(app));
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, DeviceInfo.getScreenHeight(app));
        // Only a non-empty ABI is required; the test does not fix its value.
        assertTrue(DeviceInfo.getCpuAbi().length() > 0);
    }
}
