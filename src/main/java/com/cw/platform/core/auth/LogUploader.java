package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.data.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The reportTypeN methods map to type codes 1 to 6 and never pass a callback to sendLogs.
 */
public class LogUploader {
    public static void reportType6(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 6, null);
    }

    public static void reportType1(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 1, null);
    }

    public static void reportType2(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 2, null);
    }

    public static void reportType3(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 3, null);
    }

    public static void reportType4(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 4, null);
    }

    public static void reportType5(Context ctx, boolean fromFloat) {
      sendLogs(ctx, fromFloat, 5, null);
    }

    /**
     * Does nothing unless PermissionManager grants access. Files starting with "Error-" are sent
     * as type 0. Every other file in the host folder is deleted without being sent.
     */
    static void uploadErrorFiles(Context ctx) {
      if (PermissionManager.isGranted(ctx)) {
        GlobalData data = DataCenter.getInstance().getGlobalData(ctx);
        // One folder per host. For example, host "abc" gives ERROR_LOG_DIR + "abc/".
        String path_host = StoragePaths.ERROR_LOG_DIR + data.getHostConfig().getHost() + "/";
        List<File> files = FileUtils.listFiles(path_host, new ArrayList());
        for (File file : files) {
          if (file.getName().startsWith("Error-")) {
            String content = FileUtils.readFile(file, "UTF-8").toString();
            // No callback is passed, so the delete that follows never depends on whether the send
            // worked.
            sendFile(ctx, 0, content, null);
            // Error logs stay on disk for app id 10000
            if (!"10000".equals(data.getAppId())) {
              file.delete();
            }
            continue;
          }
          file.delete();
        }
      }
    }


    /**
     * Does nothing unless access is granted. Otherwise it sends every file as type 1 and deletes
     * it straight after, whatever the send result.
     */
    static void uploadPendingFiles(Context ctx) {
      if (PermissionManager.isGranted(ctx)) {
        String path = StoragePaths.PENDING_LOG_DIR;
        List<File> files = FileUtils.listFiles(path, new ArrayList());
        for (File file : files) {
          String content = FileUtils.readFile(file, "UTF-8").toString();
          sendFile(ctx, 1, content, null);
          file.delete();
        }
      }
    }


    private static void sendLogs(Context context, boolean opt, int opt1, ResultCallback<Void> callback) {
      JniLib1578971071.cV(context, opt, opt1, callback, 1239);
    }


    /**
     * In this class opt is 0 for error files and 1 for pending files.
     */
    public static void sendFile(Context context, int opt, String data, ResultCallback<Void> callback) {
      JniLib1578971071.cV(context, opt, data, callback, 1240);
    }


    public static void scheduleUpload(final Context context) {
      JniLib1578971071.cV(context, 1241);
    }

    public static void clearPendingLogs(Context context) {
      JniLib1578971071.cV(context, 1242);
    }

}
