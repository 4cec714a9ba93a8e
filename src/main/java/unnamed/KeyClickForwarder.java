package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Only DPAD_CENTER fires the listener, once a press on its release, and is consumed on press and
 * release alike. Other keys pass through.
 */
public final class KeyClickForwarder implements View.OnKeyListener {
    private View.OnClickListener listener;

    public KeyClickForwarder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (listener != null && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                listener.onClick(view);
            }
            return true;
        }
        return false;
    }
}
