package com.calvetix.camera;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Runs a task on a handler's thread while the calling thread waits for it.
 */
final class DelayedRunnable implements Runnable {
    private final Runnable task;
    private boolean done;

    DelayedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }

    /**
     * Posts the task and blocks until it has run, at most timeoutMs (no limit when 0 or less).
     * Returns false when the handler refused it or the time ran out.
     */
    synchronized boolean schedule(Handler handler, long timeoutMs) {
        if (!handler.post(this)) {
            return false;
        }
        long end = SystemClock.uptimeMillis() + timeoutMs;
        while (!done) {
            long left = end - SystemClock.uptimeMillis();
            if (timeoutMs > 0 && left <= 0) {
                return false;
            }
            try {
                wait(timeoutMs > 0 ? left : 0);
            } catch (InterruptedException ignore) {
                // keep waiting, as the caller expects the task to have run
            }
        }
        return true;
    }
}
