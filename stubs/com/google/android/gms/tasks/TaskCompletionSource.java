// Stand-in for Google Play services tasks (TaskCompletionSource): a plain in-memory task; listeners run on the completing thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final Impl<TResult> task = new Impl<>();

    public Task<TResult> getTask() { return task; }
    public void setResult(TResult result) { task.finish(result, null); }
    public void setException(Exception e) { task.finish(null, e); }
    public boolean trySetResult(TResult result) { return task.finish(result, null); }

    static final class Impl<T> extends Task<T> {
        private boolean done;
        private T result;
        private Exception error;
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

        boolean finish(T r, Exception e) {
            List<OnCompleteListener<T>> run;
            synchronized (this) {
                if (done) return false;
                done = true; result = r; error = e;
                notifyAll();
                run = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<T> l : run) l.onComplete(this);
            return true;
        }

        synchronized void await() throws InterruptedException { while (!done) wait(); }
        @Override public synchronized boolean isComplete() { return done; }
        @Override public synchronized boolean isSuccessful() { return done && error == null; }
        @Override public synchronized Exception getException() { return error; }

        @Override
        public synchronized T getResult() {
            if (!done) throw new IllegalStateException("Task is not yet complete");
            if (error != null) throw new RuntimeException(error);
            return result;
        }

        @Override
        public synchronized <X extends Throwable> T getResult(Class<X> type) throws X {
            if (type.isInstance(error)) throw type.cast(error);
            return getResult();
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> l) {
            synchronized (this) { if (!done) { listeners.add(l); return this; } }
            l.onComplete(this);
            return this;
        }

    }
}
