package unnamed;

import android.view.Gravity;

/**
 * One row of a ListDialogFragment: the key reported when it is picked, its text, a left icon
 * (drawable id, 0 for none) and the text gravity.
 */
public final class ListDialogItem {
    public final String key;
    public final int icon;
    public final CharSequence title;
    public final int gravity;

    public ListDialogItem(String key, int icon, CharSequence title) {
        this(key, icon, title, Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public ListDialogItem(String key, int icon, CharSequence title, int gravity) {
        this.key = key;
        this.icon = icon;
        this.title = title;
        this.gravity = gravity;
    }
}
