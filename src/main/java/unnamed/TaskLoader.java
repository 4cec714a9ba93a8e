package unnamed;

import android.content.Context;

/**
 * A one-shot background job run under a progress dialog (TaskDialogLauncher): the subclass does
 * its work in loadInBackground and the launcher's callback gets the result.
 */
public abstract class TaskLoader extends AbstractMessageLoader<Object> {
    public TaskLoader(Context context) {
        super(context);
    }
}
