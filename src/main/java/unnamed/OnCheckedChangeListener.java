package unnamed;

import android.view.View;

/**
 * Told when a checkable view of the app changes its checked state.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(View view, boolean isChecked);
}
