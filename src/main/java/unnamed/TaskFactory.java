package unnamed;

/**
 * Makes the task that processes one queued item.
 */
public interface TaskFactory<T> {
    Runnable createTask(T item);
}
