/*
 * Test rule for the stand-in of the platform's server (sign-in and billing); not the real service.
 * It starts PlatformServer on 127.0.0.1 on a free port, points the SDK at it through the
 * application's meta-data CW_PLATFORM_HOST, and stops it after the test.
 */
package com.cw.platform.stub;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class PlatformServerRule extends ExternalResource {
    private PlatformServer server;

    @Override
    protected void before() throws Throwable {
        server = new PlatformServer();
        server.start(0);
        setHost(server.getUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public PlatformServer server() {
        return server;
    }

    /** Sets CW_PLATFORM_HOST in the meta-data that PackageManager and the application hand out. */
    public static void setHost(String url) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        put(info.applicationInfo, url);
        put(app.getApplicationInfo(), url);
    }

    private static void put(ApplicationInfo ai, String url) {
        if (ai.metaData == null) {
            ai.metaData = new Bundle();
        }
        ai.metaData.putString(PlatformServer.HOST_META, url);
    }
}
