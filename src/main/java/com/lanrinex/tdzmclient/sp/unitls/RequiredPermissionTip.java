package com.lanrinex.tdzmclient.sp.unitls;

/**
 * Texts of the launch gate's dialogs: 1 before the request, 2 after a denial, 3 after a denial
 * for good (with the settings and quit buttons).
 */
public class RequiredPermissionTip {
    public String mTitle1;
    public String mTitle2;
    public String mTitle3;
    public String mMsg1;
    public String mMsg2;
    public String mMsg3;
    public String mOkBtnStr;
    public String mSettingBtnStr;
    public String mQuitBtnStr;
}
