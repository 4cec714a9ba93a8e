package unnamed;

import android.content.Context;

/**
 * Base of the loaders that call an app service binder off the UI thread and hand the result to a
 * TaskDialogLauncher (an AbstractMessageLoader); subclasses implement loadInBackground.
 */
public abstract class PagedServiceLoader<T> extends AbstractMessageLoader<T> {
    public PagedServiceLoader(Context context) {
        super(context);
    }
}
