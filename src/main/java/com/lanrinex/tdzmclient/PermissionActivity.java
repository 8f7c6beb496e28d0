/*
 * Launch gate that makes sure storage and phone-state permissions are held before MainActivity
 * starts. Below API level M, or when all three are already granted, it goes straight on; otherwise
 * it explains, requests them, and on denial either explains and asks again or, once a permission
 * can no longer be asked for, offers the app settings page or quitting. mPermissionList and mTip
 * are built in handlePermissions and then read by the request and result paths.
 */
package com.lanrinex.tdzmclient;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.cw.platform.R;
import com.lanrinex.tdzmclient.cw.AlertHandler;
import com.lanrinex.tdzmclient.sp.unitls.PermissionUtil;
import com.lanrinex.tdzmclient.sp.unitls.RequiredPermissionTip;

import java.util.LinkedList;

public class PermissionActivity extends Activity {
    /**
     * Same object as this, kept so the anonymous dialog listeners can reach the activity.
     */
    private Activity mActivity;

    /**
     * Matched in onRequestPermissionsResult so only this activity's own request is handled.
     */
    private static final int JM_REQUIRED_PERMISSION_CODE = 666;

    private LinkedList<String> mPermissionList;
    private RequiredPermissionTip mTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        handlePermissions();

    }

    private void handlePermissions() {

        // Runtime permissions exist only from API 23 (M); on older devices they are granted at
        // install, so no prompt is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            goMainActivity();
            return;
        }

        // mTip must be filled before any dialog below reads its texts.
        initPermissionTip();

        mPermissionList = new LinkedList<String>();
        mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        mPermissionList.add(Manifest.permission.READ_PHONE_STATE);
        if(PermissionUtil.checkPermissionAllGranted(mActivity, mPermissionList)) {
            goMainActivity();
            return;
        }

        // This dialog has no negative button and cannot be cancelled (see AlertHandler), so the
        // only way on is to request the permissions.
        AlertHandler.showAlertDialog(mActivity, mTip.mTitle1, mTip.mMsg1, mTip.mOkBtnStr, null,
                new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions();
            }

        }, null);
    }

    private void requestPermissions() {
        // The request API takes an array, so the list is copied into one sized to the list's
        // current length.
        String[] permissionArray = new String[mPermissionList.size()];
        mPermissionList.toArray(permissionArray);

        ActivityCompat.requestPermissions(mActivity, permissionArray, JM_REQUIRED_PERMISSION_CODE);
    }

    private void goMainActivity() {
        // finish() right after starting MainActivity removes this gate from the back stack, so
        // Back from the game does not return here.
        Intent mainActivity = new Intent(PermissionActivity.this, MainActivity.class);
        startActivity(mainActivity);

        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(JM_REQUIRED_PERMISSION_CODE == requestCode) {

            boolean isRequestSuccess = false;

            // An empty result array means the request was interrupted; it is ignored and no dialog
            // is shown, leaving this activity on screen.
            if(grantResults.length < 1) {
                return;
            }

            // The flag is set true after each granted entry and the loop breaks with false on the
            // first refusal, so it ends true only if every result is granted, e.g. {GRANTED,
            // DENIED} ends false.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isRequestSuccess = false;
                    break;
                }
                isRequestSuccess = true;
            }

            if(isRequestSuccess) {
                goMainActivity();
                return;
            }


            // Leaves in the list only the permissions still missing.
            PermissionUtil.checkPermissionAllGranted(mActivity, mPermissionList);
            // 任一权限不再显示申请理由时，引导用户去设置页开启
            boolean isAlwaysDenied = false;
            for(String curPermission : mPermissionList) {
                // shouldShowRequestPermissionRationale is false once the user has chosen not to be
                // asked again, in which case a new request would not show the system prompt.
                if(!shouldShowRequestPermissionRationale(curPermission)) {
                    isAlwaysDenied = true;
                    break;
                }
            }
            if(isAlwaysDenied) {
                AlertHandler.showAlertDialog(mActivity, mTip.mTitle3, mTip.mMsg3, mTip.mSettingBtnStr, mTip.mQuitBtnStr,
                        new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings; NEW_TASK, NO_HISTORY
                        // and EXCLUDE_FROM_RECENTS launch it outside this task and keep it out of
                        // recents, and since this activity then finishes, the app must be launched
                        // again to repeat the check.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
                        flag |= Intent.FLAG_ACTIVITY_NO_HISTORY;
                        flag |= Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
                        intent.addFlags(flag);
                        startActivity(intent);
                        mActivity.finish();
                    }

                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quitting closes only this activity without starting MainActivity.
                        mActivity.finish();
                    }

                });
            }

            else {
                // Every missing permission can still show a rationale, so explain and ask again;
                // this cycle repeats until all are granted or one is permanently denied.
                AlertHandler.showAlertDialog(mActivity, mTip.mTitle2, mTip.mMsg2, mTip.mOkBtnStr, null,
                        new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }

                }, null);
            }
        }
    }

    /**
     * All three dialogs share one title; the message changes per stage, from first explanation to
     * rationale to missing-permission notice.
     */
    private void initPermissionTip() {
        mTip = new RequiredPermissionTip();

        mTip.mTitle1 = getStringByID(R.string.cw_permission_dialog_title);
        mTip.mTitle2 = getStringByID(R.string.cw_permission_dialog_title);
        mTip.mTitle3 = getStringByID(R.string.cw_permission_dialog_title);
        mTip.mMsg1 = getStringByID(R.string.cw_permission_tips_init);
        mTip.mMsg2 = getStringByID(R.string.cw_permission_rational_tips);
        mTip.mMsg3 = getStringByID(R.string.cw_permission_missing_tips);
        mTip.mOkBtnStr = getStringByID(R.string.cw_sure);
        mTip.mSettingBtnStr = getStringByID(R.string.cw_permission_dialog_setting);
        mTip.mQuitBtnStr = getStringByID(R.string.cw_exit);
    }

    private String getStringByID(int resId) {
        return getResources().getString(resId);
    }

}
