/*
 * Checks CountDownTimer2 and CountDownTimerSingleton by recording each listener callback in a
 * shared list and comparing the order. recorder marks an event "@wrong-thread" when it arrives on
 * a different thread than the one expected, so a thread mistake also breaks the list comparison.
 * awaitFinish runs the main looper through waitUntil until "finish" is recorded, which lets
 * callbacks posted to the main thread arrive.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cw.platform.SdkTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest extends SdkTestBase {

    /**
     * Synchronized because callbacks arrive on the timer's thread while the test thread reads the
     * list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private CountDownTimer2.CountdownListener recorder(final boolean needMainThread) {
        return new CountDownTimer2.CountdownListener() {
            private void add(String e) {
                boolean main = Looper.myLooper() == Looper.getMainLooper();
                // Example: with needMainThread true, a tick on a worker thread is stored as
                // "tick0@wrong-thread".
                events.add(main == needMainThread ? e : e + "@wrong-thread");
            }

            public void onPrepare() {
                add("prepare");
            }

            public void onTick(int time) {
                add("tick" + time);
            }

            public void onFinish() {
                add("finish");
            }
        };
    }

    private void awaitFinish() throws Exception {
        waitUntil(() -> events.contains("finish"));
    }

    @Test
    public void countsDownOnItsOwnThreadWithoutPosting() throws Exception {
        CountDownTimer2 timer = new CountDownTimer2();
        // From the expected list, a count of 2 gives ticks 1 and 0 between prepare and finish;
        // with posting off, every callback must come off the main thread.
        timer.startCountdownWithPost(2, false, recorder(false));
        assertTrue(timer.isCountingDown());
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "tick1", "tick0", "finish"), events);
        // Joining the timer's thread lets isCountingDown be read only after that thread has ended.
        timer.thread.join();
        assertFalse(timer.isCountingDown());
    }

    @Test
    public void singletonPostsToMainThreadAndStopStillFinishes() throws Exception {
        CountDownTimerSingleton timer = CountDownTimerSingleton.getInstance();
        assertSame(timer, CountDownTimerSingleton.getInstance());
        timer.startCountdown(60, recorder(true));
        // Stopping at once skips every tick but still delivers prepare and finish, as the list
        // below expects.
        timer.stopCountdown();
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "finish"), events);

        // A new listener takes the callbacks of the running countdown.
        events.clear();
        timer.startCountdown(1, recorder(false));
        // The first listener expects a thread other than the main one, so a callback it got there
        // would show as "@wrong-thread"; the plain list shows all three went to the listener set
        // afterwards, on the main thread.
        timer.setListener(recorder(true));
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "tick0", "finish"), events);
    }
}
