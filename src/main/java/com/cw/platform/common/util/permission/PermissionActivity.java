/*
 * Runs the request for a single runtime permission on its own screen and reports the answer
 * through PermissionManager.dispatchResult. Its settings arrive as intent extras from start and
 * are kept across recreation by onSaveInstanceState, while the PermissionRecord is loaded from
 * preferences in onCreate. onResume starts the flow once: an optional explanation dialog, then the
 * system request. The answer in onRequestPermissionsResult can lead to a rationale dialog that
 * asks again, or to a dialog that opens the app's settings page. The dialog listener classes call
 * back into requestPermission or onBackPressed, and the exits reached through
 * onRequestPermissionsResult, onActivityResult and onBackPressed dispatch the grant state and
 * finish.
 */
package com.cw.platform.common.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.activity.BaseActivity;

public class PermissionActivity extends BaseActivity {

    private static final String PERMISSION_KEY = "Permission";
    private static final String NECESSARY_KEY = "Necessary";
    private static final String FORCE_REQUEST_KEY = "ForceRequest";
    private static final String BEFORE_REQUEST_TIPS_KEY = "BeforeRequestTips";
    private static final String RATIONALE_TIPS_KEY = "RationaleTips";
    private static final String MISSING_TIPS_KEY = "MissingTips";

    /**
     * Used both for the system permission request and for the settings page opened with
     * startActivityForResult; the two answers arrive in different callbacks, so one code serves
     * both.
     */
    static final int REQUEST_CODE = 24;

    /**
     * A constant true, so every answer handled in onRequestPermissionsResult is logged.
     */
    private static final boolean DEBUG_ENABLED = true;

    private static final String TAG = LogUtils.getTagName("PermissionActivity");

    /**
     * Package-visible so the dialog listeners can pass it back to requestPermission.
     */
    String permission;
    private String beforeRequestTips;
    private String rationaleTips;
    private String missingTips;
    private boolean necessary;
    private boolean forceRequest;

    /**
     * Not written to the saved state, so a recreated screen starts with it false again.
     */
    private boolean requested;

    /**
     * requestPermission marks it requested and saves it, which later makes onResume skip the
     * explanation and lets PermissionManager skip a repeated request.
     */
    private PermissionRecord record;

    /**
     * Each PermissionInfo field goes into an extra under the same keys that initFromBundle and
     * onSaveInstanceState use, so the three must stay in step.
     */
    static void start(Context context, PermissionInfo info) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PERMISSION_KEY, info.getPermission());
        intent.putExtra(NECESSARY_KEY, info.isNecessary());
        intent.putExtra(FORCE_REQUEST_KEY, info.isForceRequest());
        intent.putExtra(BEFORE_REQUEST_TIPS_KEY, info.getBeforeRequestTips());
        intent.putExtra(RATIONALE_TIPS_KEY, info.getRationaleTips());
        intent.putExtra(MISSING_TIPS_KEY, info.getMissingTips());
        // Started from a context that is not an activity, it needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Missing keys give null strings and false flags, which is what an empty bundle from onCreate
     * produces.
     */
    private void initFromBundle(final Bundle bundle) {
        permission = bundle.getString(PERMISSION_KEY);
        necessary = bundle.getBoolean(NECESSARY_KEY);
        forceRequest = bundle.getBoolean(FORCE_REQUEST_KEY);
        beforeRequestTips = bundle.getString(BEFORE_REQUEST_TIPS_KEY);
        rationaleTips = bundle.getString(RATIONALE_TIPS_KEY);
        missingTips = bundle.getString(MISSING_TIPS_KEY);
        record = PermissionManager.getRecord(this, permission);
    }

    private void showBeforeRequestTips() {
        // OK asks for the permission.
        showSdkDialog(getString("cw_permission_dialog_title"), beforeRequestTips, getString("cw_sure"),
                new PermissionActivityDialogListener1(this));
    }

    private void showRationaleTips() {
        // Cancel keeps the denial; the other button asks again.
        record.setHasShowRationale(true);
        PermissionManager.saveRecord(this, record);
        showConfirmDialogFull(getString("cw_permission_dialog_title"), rationaleTips,
                getString("cw_cancel_request"), new PermissionActivityDialogListener2(this),
                getString("cw_permission_dialog_request"), new PermissionActivityDialogListener3(this));
    }

    private void showMissingTips() {
        // Denied for good: only the app's settings page can grant it now.
        showConfirmDialogFull(getString("cw_permission_dialog_title"), missingTips,
                getString("cw_cancel_request"), new PermissionActivityDialogListener4(this),
                getString("cw_permission_dialog_setting"), new PermissionActivityDialogListener5(this));
    }

    /**
     * The activity result follows the live grant state, not the answer just reported; a permission
     * granted on the settings page gives RESULT_OK.
     */
    private void finishWithResult() {
        setResult(isPermissionGranted(permission) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /**
     * Three outcomes: if already granted, report true and finish; if denied with rationale
     * possible and rationaleTips non-empty, explain first; otherwise go straight to the system
     * request, so an empty rationaleTips skips the explanation.
     */
    private void requestNextPermission() {
        if (isPermissionGranted(permission)) {
            setPermissionResult(permission, true);
            finishWithResult();
        } else if (shouldShowRationale(permission) && !StringUtils.isEmpty(rationaleTips)) {
            // Denied before but may be asked again: explain first.
            showRationaleTips();
        } else {
            requestPermission(permission);
        }
    }

    /**
     * The record is marked and committed before the system dialog appears, so the permission
     * counts as asked even if the screen ends before any answer.
     */
    void requestPermission(final String permission) {
        record.setRequested(true);
        PermissionManager.saveRecord(this, record);
        PermissionManager.requestFromActivity(this, permission, REQUEST_CODE);
    }

    private boolean shouldShowRationale(final String permission) {
        return PermissionManager.shouldShowRequestPermissionRationale(this, permission);
    }

    private boolean isPermissionGranted(final String permission) {
        return PermissionManager.isPermissionGranted(this, permission);
    }

    /**
     * Goes to the shared manager instance, which passes it to the listener stored by
     * requestWithRetry.
     */
    private void setPermissionResult(final String permission, final boolean granted) {
        PermissionManager.getInstance().dispatchResult(permission, granted);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Back from the settings page: report whatever the user set there.
        if (requestCode == REQUEST_CODE) {
            setPermissionResult(permission, isPermissionGranted(permission));
            finishWithResult();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving reports the permission as it stands.
        setPermissionResult(permission, isPermissionGranted(permission));
        finishWithResult();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Saved state wins over the intent so a recreated screen keeps its settings; the empty
        // bundle lets a launch without extras still initialise.
        initFromBundle(savedInstanceState != null ? savedInstanceState : (extras != null ? extras : new Bundle()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed without an answer (e.g. by the system): the current state is reported. The
        // manager reports each request only once, so an earlier result stands.
        if (isFinishing()) {
            setPermissionResult(permission, isPermissionGranted(permission));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty grantResults array counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (DEBUG_ENABLED) {
            LogUtils.logDebug(TAG, "%s granted: %s", permission, granted);
        }
        // Example cases: denied with rationale possible, forceRequest set and rationale text
        // present leads to the rationale dialog; denied with no rationale possible, necessary set
        // and missing text present leads to the settings dialog; every other combination, such as
        // a plain denial without forceRequest, reports the answer and finishes.
        if (!granted && shouldShowRationale(permission)) {
            // Denied once: a forced permission is explained and asked again.
            if (forceRequest && !StringUtils.isEmpty(rationaleTips)) {
                showRationaleTips();
                return;
            }
        } else if (!granted && necessary && !StringUtils.isEmpty(missingTips)) {
            // Denied for good: a necessary permission sends the user to the settings page.
            showMissingTips();
            return;
        }
        setPermissionResult(permission, granted);
        finishWithResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flow starts once; coming back from a dialog or the settings page does not restart it.
        if (!requested) {
            requested = true;
            // The explanation appears only if the permission is missing, the stored record says it
            // was never requested, and there is text; a launch after an earlier request goes
            // straight to requestNextPermission.
            if (!isPermissionGranted(permission) && !record.isRequested()
                    && !StringUtils.isEmpty(beforeRequestTips)) {
                showBeforeRequestTips();
            } else {
                requestNextPermission();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The record and the requested flag are not saved here; onCreate reads the record again
        // from preferences.
        super.onSaveInstanceState(outState);
        outState.putString(PERMISSION_KEY, permission);
        outState.putBoolean(NECESSARY_KEY, necessary);
        outState.putBoolean(FORCE_REQUEST_KEY, forceRequest);
        outState.putString(BEFORE_REQUEST_TIPS_KEY, beforeRequestTips);
        outState.putString(RATIONALE_TIPS_KEY, rationaleTips);
        outState.putString(MISSING_TIPS_KEY, missingTips);
    }

}
