/*
 * Counts down whole seconds on a background thread and reports the start, each second and the end
 * to a CountdownListener, either on the main thread through a Handler or directly on the counting
 * thread. startCountdownWithPost stops any running countdown, stores the listener and delivery
 * mode in shared fields, then starts a thread running a CountdownRunnable. The runnable reads
 * those fields each time it reports. stopCountdown interrupts that thread, which cuts the loop
 * short.
 */
package com.cw.platform.common.util;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer2 {

    /**
     * Created on the first start with postToMain set, bound to the main looper, and reused by
     * later starts.
     */
    protected Handler handler;
    /**
     * The current counting thread; null before any start and after stopCountdown.
     */
    protected Thread thread;
    protected boolean postToMain;
    /**
     * Read by the counting thread at each report, so setListener changes who receives the later
     * callbacks of a countdown already running.
     */
    protected CountdownListener listener;

    /**
     * Same as startCountdownWithPost with delivery on the main thread.
     */
    public void startCountdown(int time, CountdownListener listener) {
        startCountdownWithPost(time, true, listener);
    }

    public void startCountdownWithPost(int time, boolean postToMain, CountdownListener listener) {
        // A running countdown is stopped first; the new one counts on its own thread.
        stopCountdown();
        this.listener = listener;
        this.postToMain = postToMain;
        if (postToMain && handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        thread = new Thread(new CountdownRunnable(time), "CountDownTimer2");
        thread.start();
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void stopCountdown() {
        // The interrupt ends the running loop, which still delivers onFinish.
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * False once stopCountdown has cleared the field, even while the old thread is still
     * delivering its finish.
     */
    protected boolean isCountingDown() {
        return thread != null && thread.isAlive();
    }

    public interface CountdownListener {
        void onPrepare();

        void onTick(int time);

        void onFinish();
    }

    protected class CountdownRunnable implements Runnable {

        private int remaining;

        CountdownRunnable(int time) {
            remaining = time;
        }

        @Override
        public void run() {
            if (CountDownTimer2.this.postToMain) {
                CountDownTimer2.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CountDownTimer2.this.listener != null) {
                            CountDownTimer2.this.listener.onPrepare();
                        }
                    }
                });
            } else {
                if (CountDownTimer2.this.listener != null) {
                    CountDownTimer2.this.listener.onPrepare();
                }
            }

            // Example: a time of 3 gives onTick(2), onTick(1) and onTick(0) about a second apart,
            // then onFinish. A time of 0 or less skips the loop, so onPrepare is followed at once
            // by onFinish.
            while (remaining > 0) {
                try {
                    Thread.sleep(1000L);
                    remaining--;

                    // The posted runnable reports the value at posting, so a delayed onTick still
                    // sees its own second.
                    final int tick = remaining;
                    if (postToMain){
                        CountDownTimer2.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (CountDownTimer2.this.listener != null) {
                                    CountDownTimer2.this.listener.onTick(tick);
                                }
                            }
                        });

                    }else {
                        if (CountDownTimer2.this.listener != null) {
                            CountDownTimer2.this.listener.onTick(remaining);
                        }
                    }

                } catch (Exception e) {
                    // Any exception, including the InterruptedException raised by stopCountdown,
                    // ends the loop, so finish is still reported.
                    remaining = 0;
                }
            }

            // Delivered the same way as onPrepare, whether the count ran out or was cut short.
            if (CountDownTimer2.this.postToMain) {
                CountDownTimer2.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CountDownTimer2.this.listener != null) {
                            CountDownTimer2.this.listener.onFinish();
                        }
                    }
                });
            } else {
                if (CountDownTimer2.this.listener != null) {
                    CountDownTimer2.this.listener.onFinish();
                }
            }
        }
    }
}
