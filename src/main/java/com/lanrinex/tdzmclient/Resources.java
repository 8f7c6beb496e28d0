/*
 * Holds the default icon's resource ID as a fixed, reassignable integer.
 */
package com.lanrinex.tdzmclient;

public class Resources {

    public static int DefaultIcon = 2131099650;// 默认图标的资源 ID

}
