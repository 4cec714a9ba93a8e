// Stand-in for Google Play services tasks (com.google.android.gms.tasks.Tasks).
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        s.setResult(result);
        return s.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        s.setException(e);
        return s.getTask();
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        ((TaskCompletionSource.Impl<T>) task).await();
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }

    public static Task<Void> whenAll(Task<?>... tasks) { return whenAll(Arrays.asList(tasks)); }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskCompletionSource<Void> s = new TaskCompletionSource<>();
        int[] left = {tasks.size()};
        if (left[0] == 0) s.setResult(null);
        for (Task<?> t : tasks)
            ((Task<Object>) t).addOnCompleteListener(x -> {
                synchronized (left) { if (--left[0] == 0) s.trySetResult(null); }
            });
        return s.getTask();
    }
}
