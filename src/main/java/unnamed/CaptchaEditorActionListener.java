package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key sends the captcha answer.
 */
final class CaptchaEditorActionListener implements TextView.OnEditorActionListener {
    private final CaptchaDialog captchaDialog;

    CaptchaEditorActionListener(CaptchaDialog captchaDialog) {
        this.captchaDialog = captchaDialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        captchaDialog.sendAnswer();
        return true;
    }
}
