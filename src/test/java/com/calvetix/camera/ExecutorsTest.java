/*
 * Checks LooperExecutor's blocking calls: tasks run on the named thread, a call from that thread
 * runs inline, exceptions come back wrapped in CompletionException, executeNow waits for its task,
 * and awaitResult gives up after its limit.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test(timeout = 20000)
    public void looperExecutorRunsTasksOnItsThreadAndWaitsForThem() throws Exception {
        LooperExecutor executor = LooperExecutor.createNamed("t");
        try {
            // The name given to createNamed is the thread's name, which the task reads.
            assertEquals("t", executor.callBlocking(() -> Thread.currentThread().getName()));
            // a call made on the executor's own thread runs in place
            assertEquals(Integer.valueOf(42), executor.callBlocking(() -> executor.callBlocking(() -> 42)));
            // 任务抛出的异常交回调用方，不当作 null 结果；在执行器自己的线程上调用也一样
            CompletionException failed = assertThrows(CompletionException.class,
                    () -> executor.callBlocking(() -> { throw new IOException("io"); }));
            // The original IOException stays available as the cause.
            assertTrue(failed.getCause() instanceof IOException);
            assertEquals("failed", executor.callBlocking(() -> {
                try {
                    return "returned " + executor.callBlocking(() -> { throw new IOException("io"); });
                } catch (CompletionException e) {
                    return "failed";
                }
            }));
            AtomicBoolean ran = new AtomicBoolean();
            executor.executeNow(() -> {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ignore) {
                }
                ran.set(true);
            });
            // True right away: executeNow returned only after the 200 ms sleep finished.
            assertTrue(ran.get());
            // A 2 s task against a 100 ms limit must end in TimeoutException.
            assertThrows(TimeoutException.class, () -> executor.awaitResult(() -> {
                Thread.sleep(2000);
                return 1;
            }, 100));
        } finally {
            // Quitting the looper lets the executor's thread end after the test.
            executor.getLooper().quit();
        }
    }
}
