/*
 * Checks that ToastUtil shows a toast at once when called on the main thread. From a worker thread
 * it only posts the toast to the main looper, and the toast appears once that looper is idled. The
 * false flag gives LENGTH_SHORT, and showLong gives LENGTH_LONG.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void showsOnMainThreadAndPostsFromOthers() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        ToastUtil.show(app, "short one", false);
        assertEquals("short one", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        ShadowToast.reset();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLong(app, "from worker");
            }
        });
        worker.start();
        worker.join();
        // join has returned, so the worker's call is finished; the absence of a toast proves it
        // was queued rather than shown off the main thread.
        assertNull(ShadowToast.getLatestToast());
        // Running the main looper's pending tasks is what delivers the posted toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from worker", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
