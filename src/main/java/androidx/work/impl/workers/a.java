package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class a implements Runnable {
    public final ListenableFuture c;
    public final ConstraintTrackingWorker d;

    public a(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.d = worker;
        this.c = future;
    }

    @Override
    public void run() {
        // Holding mLock makes the test of mAreConstraintsUnmet and the chosen action one step
        // against other code that locks the same object.
        synchronized (this.d.mLock) {
            if (this.d.mAreConstraintsUnmet) {
                this.d.setFutureRetry();
            } else {
                this.d.mFuture.setFuture(this.c);
            }
        }
    }
}
