package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    private CountDownTimer2.CountdownListener recorder(final boolean needMainThread) {
        return new CountDownTimer2.CountdownListener() {
            private void add(String e) {
                boolean main = Looper.myLooper() == Looper.getMainLooper();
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

    private void awaitFinish() throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains("finish"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void countsDownOnItsOwnThreadWithoutPosting() throws Exception {
        CountDownTimer2 timer = new CountDownTimer2();
        timer.startCountdownWithPost(2, false, recorder(false));
        assertTrue(timer.isCountingDown());
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "tick1", "tick0", "finish"), events);
        timer.thread.join(1000);
        assertFalse(timer.isCountingDown());
    }

    @Test
    public void singletonPostsToMainThreadAndStopStillFinishes() throws Exception {
        CountDownTimerSingleton timer = CountDownTimerSingleton.getInstance();
        assertSame(timer, CountDownTimerSingleton.getInstance());
        timer.startCountdown(60, recorder(true));
        Thread.sleep(200);
        timer.stopCountdown();
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "finish"), events);

        // A new listener takes the callbacks of the running countdown.
        events.clear();
        timer.startCountdown(1, recorder(false));
        timer.setListener(recorder(true));
        awaitFinish();
        assertEquals(Arrays.asList("prepare", "tick0", "finish"), events);
    }
}
