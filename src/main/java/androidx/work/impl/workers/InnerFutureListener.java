package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Under the worker's lock, either makes the worker retry or passes the inner future on as the
 * worker's own result.
 */
public class InnerFutureListener implements Runnable {
    public final ListenableFuture innerFuture;
    public final ConstraintTrackingWorker worker;

    public InnerFutureListener(ConstraintTrackingWorker worker, ListenableFuture innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // Holding mLock makes the test of mAreConstraintsUnmet and the chosen action one step
        // against other code that locks the same object.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                // mFuture then completes only when innerFuture does, and with the same result.
                this.worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
