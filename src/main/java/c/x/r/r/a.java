package c.x.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final d.e.c.a.a.a c;
    public final ConstraintTrackingWorker d;

    public a(ConstraintTrackingWorker worker, d.e.c.a.a.a future) {
        this.d = worker;
        this.c = future;
    }

    @Override
    public void run() {
        // Holding h_2 makes the test of i and the chosen action one step against other code that
        // locks the same object.
        synchronized (this.d.h_2) {
            if (this.d.i) {
                this.d.b();
            } else {
                this.d.j_2.n(this.c);
            }
        }
    }
}
