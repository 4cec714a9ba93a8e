package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the prompt answers the captcha with an empty text, which fails the VK request.
 */
final class CaptchaCancelListener implements DialogInterface.OnCancelListener {
    private final CaptchaDialog captchaDialog;

    CaptchaCancelListener(CaptchaDialog captchaDialog) {
        this.captchaDialog = captchaDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        captchaDialog.error.answerCaptcha("");
    }
}
