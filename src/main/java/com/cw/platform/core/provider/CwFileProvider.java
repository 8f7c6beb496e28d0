package com.cw.platform.core.provider;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.bangcle.andJni.JniLib1578971071;

import java.io.File;

/**
 * Extends the support FileProvider; FILE_PROVIDER_SUFFIX is the only member that holds
 * configuration.
 */
public class CwFileProvider extends FileProvider {

    private static final String FILE_PROVIDER_SUFFIX = ".cw.fileprovider";

    /**
     * The result of JniLib1578971071.cL is cast to Uri, so any other non-null type throws
     * ClassCastException.
     */
    public static Uri getFileUri(Context context, File file) {
        return (Uri) JniLib1578971071.cL(context, file, 2152);
    }

}
