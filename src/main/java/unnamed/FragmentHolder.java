package unnamed;

import android.app.Fragment;

/**
 * Points a location listener at the fragment it updates.
 */
public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
