/*
 * Offers two executors: one posts each runnable to the main thread through a shared main-looper
 * Handler, and the other wraps the executor given to the constructor in SerialExecutor so its
 * tasks run one after another.
 */
package c.x.r.q.m;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class WorkManagerTaskExecutor implements TaskExecutor {
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Field b is read when execute runs, not when c is built, so declaring b after c works
            // because construction has finished by the time any task is posted.
            WorkManagerTaskExecutor.this.b.post(command);
        }
    };
    public final Executor a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public WorkManagerTaskExecutor(Executor executor) {
        a = new SerialExecutor(executor);
    }
}
