/*
 * Completes a task with the installation id once an installation entry reaches status 3, 4 or 5;
 * exceptions are not handled.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionTaskListener implements InstallationStateListener {
    public final TaskCompletionSource completionSource;

    public CompletionTaskListener(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onException(Exception exc) {
        return false;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        int i = entry.status;
        if (i != 3 && i != 4 && i != 5) {
            return false;
        }
        // trySetResult does nothing if the task is already complete, so repeated matches are
        // harmless.
        this.completionSource.trySetResult(entry.installationId);
        return true;
    }
}
