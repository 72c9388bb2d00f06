package com.calvetix.camera;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a countdown on a background Timer and posts every callback except onStart to the UI thread.
 */
public class CountdownTimer {

    public Timer timer;
    /**
     * 已经进行的时间（毫秒）
     */
    public int elapsedMillis;

    public int elapsedSteps;
    public int tickCount;

    /**
     *
     * @param totalMillis, 总共倒计时
     * @param interval, 多少次
     */
    public void start(int totalMillis, int interval, final TimerCallback cb) {
        // Restarting cancels the previous timer, so it schedules no further runs.
        if (timer != null) {
            timer.cancel();
        }
        // A zero duration finishes at once on the UI thread, without calling onStart.
        if (totalMillis == 0) {
            if (cb == null) {
                return;
            }
            ThreadUtils.runOnUiThread(cb::onFinish);
            return;
        }

        // interval must be positive and at most totalMillis, since a zero step makes
        // Timer.schedule throw. For example, 3000 ms over 30 intervals gives a 100 ms step.
        final int step = totalMillis / interval;

        elapsedSteps = 0;
        tickCount = 0;
        elapsedMillis = 0;

        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                elapsedSteps += step;
                tickCount++;
                if (cb != null) {
                    ThreadUtils.runOnUiThread(()->reportProgress(cb));
                }

                // elapsedMillis holds the next whole-second boundary. onTick fires on the first
                // run, then on the last run before each boundary. With a 100 ms step it fires at
                // 100 (3), 900 (2), 1900 (1) and 2900 (0).
                if (elapsedMillis == 0 ||
                        elapsedSteps < elapsedMillis && elapsedSteps + step >= elapsedMillis) {
                    int remainingSeconds = Math.abs((totalMillis - elapsedMillis) / 1000);
                    final int second = Math.max(0, remainingSeconds);
                    if (cb != null) {
                        ThreadUtils.runOnUiThread(()->cb.onTick(second));
                    }
                    if (elapsedMillis == 0) {
                        elapsedMillis = 1000;
                    } else {
                        elapsedMillis += 1000;
                    }
                }
                // After interval runs the timer cancels itself and onFinish is posted.
                if (tickCount >= interval) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (cb != null) {
                        ThreadUtils.runOnUiThread(cb::onFinish);
                    }
                }
            }

            private void reportProgress(TimerCallback cb) {
                cb.onProgress(tickCount);
            }
        }, step, step);
        // onStart runs on the calling thread, after the task is scheduled.
        if (cb != null) {
            cb.onStart();
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }


    public interface TimerCallback {
        void onStart();
        void onProgress(int progress);
        void onTick(int second);
        void onFinish();
    }
}
