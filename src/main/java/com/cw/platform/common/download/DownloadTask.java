/*
 * Runs one download on a worker thread. run() sends a start event, fetches the url with
 * HttpURLConnection, streams the body into a side file next to the target, and renames that file
 * into place. As it goes it updates the DownloadInfo with total and received bytes. post() turns
 * each state change into a call on the DownloadCallback on the main thread. The cancelled flag is
 * read both by the copy loop on the worker and by each posted event on the main thread.
 */
package com.cw.platform.common.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cw.platform.common.util.CloseUtils;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.io.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Downloads one file over HTTP on its own thread, into a ".tmp" file that takes the final name
 * once complete. A DownloadCallback hears of start, progress, failure and completion on the main
 * thread; either DownloadListener type hears of the end only, on the downloading thread. A
 * cancelled task tells no one.
 */
public class DownloadTask implements Runnable {

    private static final String TAG = LogUtils.getTagName("DownloadTask");

    private final DownloadInfo info;
    /**
     * Built with the main looper, so post() reaches the main thread whatever thread run() is on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadCallback callback;
    private DownloadListener finishListener;
    private com.cw.platform.common.net.download.DownloadListener resultListener;
    /**
     * volatile so that a cancel() from any thread is seen by the copy loop on the worker and by
     * events already waiting on the main thread.
     */
    private volatile boolean cancelled;

    public DownloadTask(DownloadInfo info, DownloadCallback callback) {
        this.info = info;
        this.callback = callback;
    }

    public DownloadTask(DownloadInfo info, DownloadListener listener) {
        this.info = info;
        this.finishListener = listener;
    }

    public DownloadTask(DownloadInfo info, com.cw.platform.common.net.download.DownloadListener listener) {
        this.info = info;
        this.resultListener = listener;
    }

    /**
     * Each call starts a new thread that runs run(); returning this lets a caller start and keep
     * the task in one expression.
     */
    public DownloadTask start() {
        new Thread(this, "cw-download").start();
        return this;
    }

    /**
     * Only sets the flag. The copy stops once the read in progress returns, and the partial .tmp
     * file is deleted.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        long begin = SystemClock.elapsedRealtime();
        // The start event goes out before the connection is made, so onDownloadStart comes even
        // for a url that then fails.
        post(0, null);
        File file = info.getFile();
        // Writing to a side file keeps a half-done download from ever taking the final name.
        File tmp = new File(file.getPath() + ".tmp");
        String error = null;
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Only status 200 counts; any other status becomes a failure with text such as "HTTP
            // 404".
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when the length is unknown, which keeps the progress value
            // below at 0.
            info.setTotalSize(conn.getContentLength());
            info.setCurrentSize(0);
            in = conn.getInputStream();
            out = new FileOutputStream(tmp);
            byte[] buf = new byte[8192];
            // -1 matches no progress value, so the first chunk always posts a progress event.
            long shown = -1;
            int n;
            while (!cancelled && (n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                info.setCurrentSize(info.getCurrentSize() + n);
                // Progress in tenths of a percent: 1000 of 2000 bytes gives 500, posted as "50.0".
                // An event goes out only when this value changes, not for every chunk.
                long permille = info.getTotalSize() > 0 ? info.getCurrentSize() * 1000 / info.getTotalSize() : 0;
                if (permille != shown) {
                    shown = permille;
                    post(1, String.format(Locale.US, "%.1f", permille / 10f));
                }
            }
            // Closed here, before the rename, so every byte is written under the .tmp name first;
            // the later closeIO on this stream is a second close.
            out.close();
            if (!cancelled) {
                // The old file is removed first because renameTo may fail onto an existing file; a
                // failed rename is turned into an IOException and so into a failure.
                file.delete();
                if (!tmp.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
            }
        } catch (IOException e) {
            LogUtils.logDebugWithThrowable(TAG, "download failed: " + info.getUrl(), e);
            // String.valueOf keeps error non-null even when the exception has no message (it
            // becomes "null"), so the failure is not taken for success below.
            error = String.valueOf(e.getMessage());
        } finally {
            CloseUtils.closeIO(in, out);
            if (conn != null) {
                conn.disconnect();
            }
            // Runs in every case. After a good rename the side file no longer exists; after a
            // failure or cancel this drops the partial data.
            tmp.delete();
        }
        // A cancelled run returns before any end event, so neither listener is called.
        if (cancelled) {
            return;
        }
        boolean success = error == null;
        post(success ? 3 : 2, error);
        if (finishListener != null) {
            // Gets the bytes received so far, which on failure may be fewer than the total.
            finishListener.onFinish(success, file, info.getCurrentSize());
        }
        if (resultListener != null) {
            // Gets the milliseconds since run() began, counting the start post, the connection and
            // the copy.
            resultListener.onResult(success, file, SystemClock.elapsedRealtime() - begin);
        }
    }

    /**
     * Hands one event to the callback on the main thread: 0 start, 1 progress, 2 failure, 3
     * complete.
     */
    private void post(final int event, final String text) {
        // Tasks built with either listener have no callback, so nothing is posted for them.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread, because cancel() may come after the event was
                // queued but before it runs.
                if (cancelled) {
                    return;
                }
                if (event == 0) {
                    callback.onDownloadStart(info);
                } else if (event == 1) {
                    callback.onDownloadProgress(info, text);
                } else if (event == 2) {
                    callback.onDownloadFailed(info, text);
                } else {
                    callback.onDownloadComplete(info);
                }
            }
        });
    }
}
