package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Opens the soft keyboard with the dialog once the answer field gets the focus.
 */
final class CaptchaFocusListener implements View.OnFocusChangeListener {
    private final AlertDialog dialog;

    CaptchaFocusListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
