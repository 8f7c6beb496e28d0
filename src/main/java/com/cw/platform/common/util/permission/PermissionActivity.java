package com.cw.platform.common.util.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.activity.BaseActivity;

public class PermissionActivity extends BaseActivity {

    /**
     * Key names matching the PermissionInfo fields held below.
     */
    private static final String PERMISSION_KEY = "Permission";
    private static final String NECESSARY_KEY = "Necessary";
    private static final String FORCE_REQUEST_KEY = "ForceRequest";
    private static final String BEFORE_REQUEST_TIPS_KEY = "BeforeRequestTips";
    private static final String RATIONALE_TIPS_KEY = "RationaleTips";
    private static final String MISSING_TIPS_KEY = "MissingTips";

    /**
     * Android passes this code back to the result callbacks, so any other request started from
     * this activity needs a different value.
     */
    private static final int REQUEST_CODE = 24;

    private static final boolean DEBUG_ENABLED = true;

    private static final String TAG = LogUtils.getTagName("PermissionActivity");

    /**
     * These fields have the same names and types as PermissionInfo's.
     */
    private String permission;
    private String beforeRequestTips;
    private String rationaleTips;
    private String missingTips;
    private boolean necessary;
    private boolean forceRequest;

    private boolean requested;

    private PermissionRecord record;

    /**
     * Static launch entry, reached through PermissionActivityStarter.run so the start can be
     * posted as a Runnable.
     */
    static void start2(Context context, PermissionInfo info) {
        JniLib1578971071.cV(context, info, 318);
    }

    private void initFromBundle(final Bundle bundle) {
        JniLib1578971071.cV(this, bundle, 319);
    }

    private void showBeforeRequestTips() {
        JniLib1578971071.cV(this, 320);
    }

    private void showRationaleTips() {
        JniLib1578971071.cV(this, 321);
    }

    private void showMissingTips() {
        JniLib1578971071.cV(this, 322);
    }

    private void finishWithResult() {
        JniLib1578971071.cV(this, 323);
    }

    private void requestNextPermission() {
        JniLib1578971071.cV(this, 324);
    }

    private void requestPermission(final String permission) {
        JniLib1578971071.cV(this, permission, 325);
    }

    private boolean shouldShowRationale(final String permission) {
        return JniLib1578971071.cZ(this, permission, 326);
    }

    private boolean isPermissionGranted(final String permission) {
        return JniLib1578971071.cZ(this, permission, 327);
    }

    private void setPermissionResult(final String permission, final boolean granted) {
        JniLib1578971071.cV(this, permission, granted, 328);
    }

    /**
     * Every result callback and lifecycle override below takes this activity as its first
     * argument. Calls that need it must keep this argument order.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        JniLib1578971071.cV(this, requestCode, resultCode, intent, 311);
    }

    @Override
    public void onBackPressed() {
        JniLib1578971071.cV(this, 312);
    }

    @Override
    protected void onCreate(final Bundle saveInstanceState) {
        JniLib1578971071.cV(this, saveInstanceState, 313);
    }

    @Override
    protected void onDestroy() {
        JniLib1578971071.cV(this, 314);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        JniLib1578971071.cV(this, requestCode, permissions, grantResults, 315);
    }

    @Override
    protected void onResume() {
        JniLib1578971071.cV(this, 316);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        JniLib1578971071.cV(this, outState, 317);
    }

}
