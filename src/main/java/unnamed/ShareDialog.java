package unnamed;

import android.app.Activity;

/**
 * Something the user can share from an activity.
 */
public interface ShareDialog {
    void show(Activity activity);
}
