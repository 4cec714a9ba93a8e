package unnamed;

import android.content.DialogInterface;

/**
 * The dialog's OK button sends the captcha answer.
 */
final class CaptchaOkListener implements DialogInterface.OnClickListener {
    private final CaptchaDialog captchaDialog;

    CaptchaOkListener(CaptchaDialog captchaDialog) {
        this.captchaDialog = captchaDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        captchaDialog.sendAnswer();
    }
}
