package unnamed;

import android.widget.ListAdapter;

/**
 * List adapter that also takes OnCheckedChangeListener registrations.
 */
public interface AdapterListener extends ListAdapter {
    public abstract void registerListener(final OnCheckedChangeListener listener);
    public abstract void unregisterListener(final OnCheckedChangeListener listener);
}
