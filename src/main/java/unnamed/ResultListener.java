/*
 * Callback for a task's result; isCanceled is invoked on cancellation paths.
 */
package unnamed;

public interface ResultListener<T> {
    void onResult(T result);

    boolean isCanceled();
}
