/*
 * A process-wide handler for uncaught exceptions. init records the previous default handler and
 * installs this singleton in its place. On a crash, it shows a toast on a fresh looper thread and
 * gathers app and device fields into a shared map. When write permission is granted and storage is
 * mounted, it writes that map as JSON to a timestamped file. After a pause it hands the exception
 * to the previous handler. init must run before any crash, since mContext and defaultHandler are
 * set there.
 */
package com.cw.platform.host;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.cw.platform.common.util.DeviceInfo;
import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.common.util.permission.PermissionManager;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.data.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrashHandler implements UncaughtExceptionHandler {
	
	private static final String TAG = LogUtils
			.getTagName("CrashHandler");
	
	private Context mContext;
	/**
	 * A LinkedHashMap keeps insertion order: AppID, PackedID, device fields, Cause, Detail. It is
	 * shared, so a later crash overwrites the same keys.
	 */
	private Map<String, String> crashInfo = new LinkedHashMap<String, String>();
	private UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance = new CrashHandler();
	@SuppressLint("SimpleDateFormat")
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	
	private CrashHandler() {
	}
	
	public static CrashHandler getInstance() {
		return instance;
	}
	
	public void init(Context context) {
		LogUtils.logNotice(TAG, "init");
		mContext = context;
		// The previous handler is saved before the replacement so uncaughtException can chain to
		// it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "crash:\n", ex);
		// For any non-null ex, handleException returns true, so control takes the else branch:
		// wait, then delegate.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The 3000 ms pause gives the toast thread time to show the message before the
				// previous handler runs.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e(TAG, "error : ", e);
			}
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					// Toast needs a Looper on its thread, so this new thread prepares one.
					// Looper.loop then blocks that thread while it processes the toast's messages.
					Looper.prepare();
					Toast.makeText(mContext, ResUtils.getResText(mContext, "cw_crash_tip"), Toast.LENGTH_LONG).show();
					Looper.loop();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			
		}.start();
		// The return value is ignored; crashInfo is non-null, so it is filled in place.
		collectDeviceInfo(mContext, crashInfo);
		saveCrashLog(ex);
		return true;
	}
	
	private Map<String, String> collectDeviceInfo(Context ctx, Map<String, String> info) {
		if (null == info) {
			info = new LinkedHashMap<String, String>();
		}
		GlobalData data = DataCenter.getInstance().getGlobalData(ctx);
		// "0" is stored for both IDs when DataCenter has no global data.
		info.put("AppID", data == null ? "0" : data.getAppId());
		info.put("PackedID", data == null ? "0" : data.getPacketId());
		info.putAll(DeviceInfo.getDeviceInfo(ctx));
		return info;
	}
	
	private String saveCrashLog(Throwable ex) {
		// Without write permission nothing is recorded, not even Cause or Detail, and null is
		// returned; handleException ignores the result either way.
		if (!PermissionManager.isWriteStoragePermitted(mContext)) {
			return null;
		}
		crashInfo.put("Cause", ex.getLocalizedMessage());
		Writer stackTrace = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stackTrace);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// Appends the stack trace of each nested cause, walking getCause until it returns null.
		while (null != cause) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String detail = stackTrace.toString();
		crashInfo.put("Detail", detail);
		try {
			long timestamp = System.currentTimeMillis();
			String time = dateFormat.format(new Date());
			// Gives Error-<yyyy-MM-dd-HH-mm-ss>-<epoch millis>.log; the millisecond suffix
			// separates two crashes within the same second.
			String filename = "Error-" + time + "-" + timestamp + ".log";
			// If storage is not mounted, no file is written, yet the filename is still returned.
			if (Environment.getExternalStorageState()
					.equals(Environment.MEDIA_MOUNTED)) {
				String path = StoragePaths.ROOT_PATH
						+ mContext.getPackageName() + "/";
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + filename);
				try {
					fos.write(JsonUtil.toJson(crashInfo).getBytes());
				} finally {
					fos.close();
				}
			}
			
			return filename;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
