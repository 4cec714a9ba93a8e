/*
 * Applies stored layout params to a view and skips a null value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class LayoutParamsApplier<T> {
    public void applyLayoutParams(View view, Object layoutParamsObject) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) layoutParamsObject;
        if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
            if (view instanceof GridLayout) {
                GridLayout gridLayout = (GridLayout) view;
                // Passing the grid's own row count back through its setter makes the grid rebuild
                // its structure and lay out again with the new params.
                gridLayout.setRowCount(gridLayout.getRowCount());
            }
        }
    }

    LayoutParamsApplier() {}
}
