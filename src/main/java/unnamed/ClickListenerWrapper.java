package unnamed;

import android.view.View;

/**
 * Passes a click to the primary listener and then to the secondary one, each when set.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public View.OnClickListener primaryListener;
    public View.OnClickListener secondaryListener;

    @Override
    public void onClick(View v) {
        if (primaryListener != null) {
            primaryListener.onClick(v);
        }
        if (secondaryListener != null) {
            secondaryListener.onClick(v);
        }
    }
}
