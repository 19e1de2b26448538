/*
 * Checks two pieces of WorkManager plumbing under Robolectric. A pair of task executors is judged
 * by the thread and the order in which commands run, and InnerFutureListener is run by hand on
 * fresh ConstraintTrackingWorker instances whose flag is set before the call.
 */
package androidx.work.impl.workers;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import c.x.r.q.m.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingTest {
    private static ConstraintTrackingWorker worker() {
        // Runnable::run executes each command on the calling thread; the other arguments are only
        // enough to build a worker outside WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
    }

    /** Main-thread executor posts to the main looper; the serial executor runs commands one at a time in order. */
    @Test
    public void taskExecutors() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        WorkManagerTaskExecutor executors = new WorkManagerTaskExecutor(pool);
        AtomicReference<Thread> ran = new AtomicReference<>();
        executors.c.execute(() -> ran.set(Thread.currentThread()));
        assertNull(ran.get());
        // ran stays null until the main looper is idled, so the command was queued rather than run
        // inline.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ran.get());

        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger(), most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(40);
        for (int i = 0; i < 40; i++) {
            int n = i;
            executors.a.execute(() -> {
                // running counts the commands in progress and most keeps its peak, so any overlap
                // between commands would push most above 1.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    // Sleeps of 0, 1 or 2 ms vary the timing, so an executor that ran commands
                    // side by side would likely finish them out of order.
                    Thread.sleep(n % 3);
                } catch (InterruptedException ignored) {
                }
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        // The 10-second wait turns a stalled executor into a failure instead of a hanging test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) order.get(i));
        }
        assertEquals(1, most.get());
    }

    /** Constraint tracking: unmet constraints retry, otherwise the inner work's future is handed on. */
    @Test
    public void constraintTrackingRunnable() throws Exception {
        ConstraintTrackingWorker unmet = worker();
        unmet.mAreConstraintsUnmet = true;
        new InnerFutureListener(unmet, SettableFuture.create()).run();
        // The inner future is never completed here, so the retry comes from setFutureRetry alone;
        // the one-second get keeps a wrong path from blocking the test.
        assertEquals(Result.retry(), unmet.mFuture.get(1, TimeUnit.SECONDS));

        ConstraintTrackingWorker met = worker();
        SettableFuture<Result> inner = SettableFuture.create();
        new InnerFutureListener(met, inner).run();
        // mFuture follows inner: it stays open until inner is set, then completes with the same
        // result.
        assertFalse(met.mFuture.isDone());
        inner.set(Result.success());
        assertEquals(Result.success(), met.mFuture.get(1, TimeUnit.SECONDS));
    }
}
