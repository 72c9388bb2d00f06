/*
 * Runs work on one Looper's thread through a Handler, either fire-and-forget, delayed, or as a
 * call whose result is handed back to the caller. Calls made from the looper thread itself run
 * inline. Calls from other threads are posted and meet the caller at an Exchanger that belongs to
 * the calling thread. A callable's exception travels as a CallFailure value, which awaitResult
 * turns into a CompletionException. The executor either owns a new HandlerThread from the factory
 * methods or wraps an existing Looper.
 */
package com.calvetix.camera;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LooperExecutor implements Executor {

    /** Not a valid exchange result */
    public static final Object EXCHANGE_TOKEN = new Object();
    public final Handler handler;
    public final Looper looper;
    /**
     * Limits only how long the looper thread waits to hand over a result in callAndExchange; a
     * negative value makes it wait without limit.
     */
    public long timeoutMillis = 5 * 1000;

    @Override
    public void execute(final Runnable runnable) {
        post(runnable);
    }

    public static LooperExecutor createNamed(String threadName) {
        return createWithPriority(threadName, Process.THREAD_PRIORITY_DEFAULT);
    }

    public static <T> T requireNonNull(final T t) {
        return Objects.requireNonNull(t);
    }

    public static LooperExecutor createWithPriority(String threadName, int priority) {
        final HandlerThread handlerThread = new HandlerThread(threadName, priority);
        handlerThread.start();
        return new LooperExecutor(handlerThread.getLooper());
    }

    public LooperExecutor(Looper looper) {
        requireNonNull(looper);
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public LooperExecutor() {
        // Wraps the calling thread's own looper, so that thread must already have one, or
        // requireNonNull throws.
        this(requireNonNull(Looper.myLooper()));
    }

    // Runs directly when already on the looper thread, otherwise posts
    public void runOrPost(final Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
            return;
        }
        post(runnable);
    }

    public Looper getLooper() {
        return looper;
    }

    /**
     * Each calling thread gets its own Exchanger, so concurrent callers from different threads
     * never pair with each other's results.
     */
    private static final ThreadLocal<Exchanger<Object>> exchangerThreadLocal =
            new ThreadLocal<Exchanger<Object>>() {
                @Override
                public Exchanger<Object> initialValue() {
                    return new Exchanger<>();
                }
            };

    /**
     * Holds the result when callAndExchange runs inline on the looper thread, where posting and
     * waiting would block the very thread that must run the task.
     */
    public final SingleSlotExchanger<Object> resultHolder = new SingleSlotExchanger<>();

    /** Handed over in place of a result when the callable throws; awaitResult rethrows it. */
    public static final class CallFailure {
        public final Exception error;

        public CallFailure(Exception error) {
            this.error = error;
        }
    }

    public void post(final Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    public void postDelayed(final Runnable runnable, final long delayMs) {
        // A zero or negative delay means an immediate post rather than a delayed one.
        if (delayMs > 0) {
            handler.postDelayed(runnable, delayMs);
        } else {
            handler.post(runnable);
        }
    }

    public void executeNow(final Runnable runnable) {
        executeAfter(runnable, -1);
    }

    public void executeAfter(final Runnable runnable, final long delayMs) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
            return;
        }
        // Only off-looper calls reach this scheduling; on the looper thread the runnable has
        // already run inline above.
        new DelayedRunnable(runnable)
                .schedule(handler, delayMs);
    }

    public <T> Exchanger<T> callAndExchange(final Callable<T> callable) {
        try {
            // Running inline here avoids a deadlock, since the looper thread cannot serve a posted
            // task while it waits on an exchange.
            if (Looper.myLooper() == getLooper()) {
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    result = new CallFailure(e);
                }
                resultHolder.setValue(result);
                return (Exchanger<T>) resultHolder;
            }
            final Exchanger<Object> exchanger = exchangerThreadLocal.get();
            handler.post(new Runnable() {
                @Override
                public void run() {

                    Object result = null;
                    try {
                        result = callable.call();
                    } catch (Exception e) {
                        result = new CallFailure(e);
                    }
                    try {
                        // If the caller never comes to exchange, the timed exchange gives up after
                        // timeoutMillis, and the result is dropped after its stack trace is
                        // printed.
                        if (timeoutMillis < 0)
                            exchanger.exchange(result);
                        else
                            exchanger.exchange(result, timeoutMillis, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return (Exchanger<T>) exchanger;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception above was caught and printed.
        throw new UnknownError("UnknownError exchange error ");
    }

    public <T> T callBlocking(final Callable<T> callable) {
        try {
            // A negative timeout makes awaitResult wait on the exchange with no limit.
            return awaitResult(callable, -1);
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        throw new UnknownError("UnknownError exchange error ");
    }

    /**
     * An exception of the callable comes back as a CompletionException with it as the cause; an
     * interrupt while waiting keeps the thread's interrupt flag and throws one too.
     */
    @SuppressWarnings("unchecked")
    public <T> T awaitResult(Callable<T> callable, long timeoutMillis) throws TimeoutException {
        // The callable is already posted or run by the time this returns, so the exchange below
        // waits for its result.
        Exchanger exchanger = callAndExchange(callable);
        Object result;
        try {
            if (timeoutMillis < 0)
                result = exchanger.exchange(EXCHANGE_TOKEN);
            else
                result = exchanger.exchange(EXCHANGE_TOKEN, timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CompletionException(e);
        }
        if (result instanceof CallFailure) {
            throw new CompletionException(((CallFailure) result).error);
        }
        return (T) result;
    }

}
