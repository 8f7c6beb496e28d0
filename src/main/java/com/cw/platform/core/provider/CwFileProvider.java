/*
 * Turns a file into a content URI through this FileProvider, whose authority is the app's package
 * name plus a fixed suffix; getUriForFile throws IllegalArgumentException when no provider
 * declares that authority or the file lies outside its configured paths.
 */
package com.cw.platform.core.provider;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class CwFileProvider extends FileProvider {

    private static final String FILE_PROVIDER_SUFFIX = ".cw.fileprovider";

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
    }

}
