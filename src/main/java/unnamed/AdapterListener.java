package unnamed;

import android.widget.ListAdapter;

/**
 * List adapter that also takes CheckedChangeListener registrations.
 */
public interface AdapterListener extends ListAdapter {
    public abstract void registerListener(final CheckedChangeListener listener);
    public abstract void unregisterListener(final CheckedChangeListener listener);
}
