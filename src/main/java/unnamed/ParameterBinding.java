/*
 * Base for a parameter's view binding. attach shows the views once until the next detach, detach
 * always hides them, and subclasses supply showViews and hideViews.
 */
package unnamed;

import android.util.Log;
import android.view.View;

@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class ParameterBinding<T extends View> implements ParameterChangeListener {
    private boolean attached;
    protected ParameterModel parameter;
    public T view;

    public ParameterBinding(ParameterModel param, T view) {
        parameter = param;
        this.view = view;
    }

    // Repeated attach calls do not call showViews again; the log line is still written on every
    // call.
    final void attach() {
		if (!this.attached) {
			this.attached = true;
			showViews();
		}
        Log.d(getClass().getSimpleName(), "attach (" + this.parameter.getName() + ") #" + Integer.toHexString(hashCode()));
    }

    // hideViews runs even when already detached; ParameterBinder relies on this to hide freshly
    // created bindings.
    final void detach() {
        if (this.attached) {
            this.attached = false;
        }
        hideViews();
        Log.d(getClass().getSimpleName(), "detach (" + this.parameter.getName() + ") #" + Integer.toHexString(hashCode()));
    }

    protected abstract void showViews();

    protected abstract void hideViews();

    @Override
    public final void onValueChanged(ParameterModel paramModel, Object oldValue, Object newValue) {}
}
