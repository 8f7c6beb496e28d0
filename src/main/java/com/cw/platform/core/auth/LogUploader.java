/*
 * Sends log files and device reports to the server through PlatformApi.uploadLog, each upload's
 * result passing through LogUploader$1. The reportType methods send a JSON device report tagged
 * with their number. uploadErrorFiles and uploadPendingFiles read files from storage, send each
 * one, then delete it. These two and clearPendingLogs do nothing without the storage permission.
 * ErrorReporter calls them on its own worker thread, and scheduleUpload runs both on the executor.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.DeviceInfo;
import com.cw.platform.common.util.FileUtils;
import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ExecutorHolder;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.data.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogUploader {
    /**
     * Each reportType method sends a device report with its own type number and no callback, so a
     * failure is only logged.
     */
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
     * Lists every file under the error directory of the configured host, searched recursively.
     */
    static void uploadErrorFiles(Context ctx) {
      if (PermissionManager.isWriteStoragePermitted(ctx)) {
        GlobalData data = DataCenter.getInstance().getGlobalData(ctx);
        String hostPath = StoragePaths.ERROR_LOG_DIR + data.getHostConfig().getHost() + "/";
        List<File> files = FileUtils.listFilesRecursive(hostPath, new ArrayList());
        for (File file : files) {
          if (file.getName().startsWith("Error-")) {
            String content = FileUtils.readFileToString(file, "UTF-8").toString();
            // The file is deleted right after this call, without waiting for a result, since the
            // callback is null.
            sendFile(ctx, 0, content, null);
            // Error logs stay on disk for app id 10000
            if (!"10000".equals(data.getAppId())) {
              file.delete();
            }
            continue;
          }
          // A file not named "Error-" is deleted without being sent.
          file.delete();
        }
      }
    }


    /**
     * Every file in the pending directory is sent as type 1 and then deleted, whatever its name.
     */
    static void uploadPendingFiles(Context ctx) {
      if (PermissionManager.isWriteStoragePermitted(ctx)) {
        String path = StoragePaths.PENDING_LOG_DIR;
        List<File> files = FileUtils.listFilesRecursive(path, new ArrayList());
        for (File file : files) {
          String content = FileUtils.readFileToString(file, "UTF-8").toString();
          sendFile(ctx, 1, content, null);
          file.delete();
        }
      }
    }


    private static void sendLogs(Context context, boolean fromFloat, int type, ResultCallback<Void> callback) {
      // A report of the given type: the device's details, and whether it was asked for from the float
      // window (fromFloat).
      Map<String, String> info = new LinkedHashMap<String, String>();
      // FromFloat is put first so the LinkedHashMap keeps it ahead of the device fields; a device
      // field with the same key would overwrite it.
      info.put("FromFloat", String.valueOf(fromFloat));
      info.putAll(DeviceInfo.getDeviceInfo(context));
      sendFile(context, type, JsonUtil.toJson(info), callback);
    }


    /**
     * In this class type is 0 for error files and 1 for pending files.
     */
    public static void sendFile(Context context, int type, String data, ResultCallback<Void> callback) {
      PlatformApi.uploadLog(context, type, data, new LogUploader$1(callback, context));
    }


    /**
     * Returns at once; the upload runs later on the executor thread.
     */
    public static void scheduleUpload(final Context context) {
      ExecutorHolder.getExecutor().execute(new LogUploader$2(context));
    }

    /**
     * Deletes the pending files unsent; the error directory is left as it is.
     */
    public static void clearPendingLogs(Context context) {
      if (PermissionManager.isWriteStoragePermitted(context)) {
        List<File> files = FileUtils.listFilesRecursive(StoragePaths.PENDING_LOG_DIR, new ArrayList());
        for (File file : files) {
          file.delete();
        }
      }
    }

}
