package unnamed;

import android.view.View;

/**
 * Told when a view's drawable state (pressed, focused, ...) changes.
 */
public interface OnDrawableStateChangedListener {
    void onDrawableStateChanged(View view);
}
