/*
 * A binding that shows or hides its view together with an optional label and extra views, and
 * refreshes the label text from the parameter on each show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class VisibilityBinding<T extends View> extends ParameterBinding<T> {
    public View[] extraViews;
    public TextView label;
    /**
     * INVISIBLE keeps the hidden views' layout space; set this to GONE to collapse them instead.
     */
    public int hiddenVisibility = View.INVISIBLE;

    public VisibilityBinding(ParameterModel param, T view) {
        super(param, view);
    }

    @SuppressWarnings("unchecked")
	@Override
    protected void showViews() {
        // The label and extra views only change visibility when the main view is non-null, and
        // extraViews entries must be non-null.
        if (view != null) {
            view.setVisibility(View.VISIBLE);

            if (label != null) {
                label.setVisibility(View.VISIBLE);
            }
            if (extraViews != null) {
                for (View v : extraViews) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        }

        // Runs even without a main view, so the label text is still set.
        if (label != null) {
            label.setText(parameter.getLabel());
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    protected void hideViews() {
        if (view != null) {
            view.setVisibility(hiddenVisibility);

            if (label != null) {
                label.setVisibility(hiddenVisibility);
            }
            if (extraViews != null) {
                for (View v : extraViews) {
                    v.setVisibility(hiddenVisibility);
                }
            }
        }
    }

    /**
     * Copies the arguments into a new array, so later changes to the caller's array do not reach
     * extraViews.
     */
    public final void setExtraViews(View ... viws) {
        List<View> list = Arrays.asList(viws);
        if (list == null) {
            extraViews = null;
        } else {
            extraViews = new View[list.size()];
            list.toArray(extraViews);
        }
    }
}
