package com.calvetix.camera;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a countdown on a background Timer and posts every callback except onStart to the UI thread.
 */
public class CountdownTimer {

    public Timer timer;
    public int nextSecondMark;

    /**
     * 已经进行的时间（毫秒）
     */
    public int elapsedTime;
    public int tickCount;

    /**
     *
     * @param totalMillis, 总共倒计时
     * @param tickTotal, 多少次
     */
    public void start(int totalMillis, int tickTotal, final TimerCallback cb) {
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

        // tickTotal must be positive and at most totalMillis, since a zero step makes
        // Timer.schedule throw. For example, 3000 ms over 30 intervals gives a 100 ms step.
        final int step = totalMillis / tickTotal;

        elapsedTime = 0;
        tickCount = 0;
        nextSecondMark = 0;

        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                elapsedTime += step;
                tickCount++;
                if (cb != null) {
                    ThreadUtils.runOnUiThread(()->reportProgress(cb));
                }

                // nextSecondMark holds the next whole-second boundary. onTick fires on the first
                // run, then on the last run before each boundary. With a 100 ms step it fires at
                // 100 (3), 900 (2), 1900 (1) and 2900 (0).
                if (nextSecondMark == 0 ||
                        elapsedTime < nextSecondMark && elapsedTime + step >= nextSecondMark) {
                    int remainingSeconds = Math.abs((totalMillis - nextSecondMark) / 1000);
                    final int second = Math.max(0, remainingSeconds);
                    if (cb != null) {
                        ThreadUtils.runOnUiThread(()->cb.onTick(second));
                    }
                    if (nextSecondMark == 0) {
                        nextSecondMark = 1000;
                    } else {
                        nextSecondMark += 1000;
                    }
                }
                // After tickTotal runs the timer cancels itself and onFinish is posted.
                if (tickCount >= tickTotal) {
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
