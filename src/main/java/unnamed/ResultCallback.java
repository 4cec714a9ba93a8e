/*
 * Receives a typed value together with a ResultValue in one deliver call.
 */
package unnamed;

public interface ResultCallback<T> {
    void deliver(T value, ResultValue resultValue);
}
