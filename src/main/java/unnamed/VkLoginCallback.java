/*
 * Connects the VK SDK's auth events to the login activity. Success requests authorization with the
 * app's VK scopes, an error shows its message and rechecks login, and cancellation ends the login
 * flow. It also builds and shows the VK captcha dialog when the API asks for one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renlano.client.android.app.activities.LoginActivity;
import com.vk.sdk.R;

public final class VkLoginCallback extends VkApiCallback {
    private LoginActivity activity;

    public VkLoginCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthSuccess() {
        ActivityResultHandler.authorize(VkUtils.VK_SCOPES);
    }

    @Override
    public final void onAuthError(final VkApiError error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The error dialog is shown without waiting, so checkLoginAndProceed runs at once while
        // the dialog is still visible.
        builder.setMessage(error.errorMessage).show();
        activity.checkLoginAndProceed();
    }

    @Override
    public final void onAuthCancelled() {
        activity.finishLogin();
    }

    @Override
    public final void showCaptchaDialog(final VkApiError error) {
        final CaptchaDialog captchaDialog = new CaptchaDialog(error);
        // The captcha dialog uses IntentFactory.currentActivity, not the stored activity, for
        // inflation, resources and the dialog itself.
        final Context currentActivity = IntentFactory.currentActivity;

        final LayoutInflater vi = LayoutInflater.from(currentActivity);
        final View captchaView = vi.inflate(R.layout.dialog_vkcaptcha, null);

        assert captchaView != null;

        // The captcha helper gets references to the answer field, image and progress bar from the
        // inflated view, plus the display density.
        captchaDialog.answerInput = (EditText) captchaView.findViewById(R.id.captchaAnswer);
        captchaDialog.captchaImage = (ImageView) captchaView.findViewById(R.id.imageView);
        captchaDialog.progressBar = (ProgressBar) captchaView.findViewById(R.id.progressBar);
        captchaDialog.density = currentActivity.getResources().getDisplayMetrics().density;

        final AlertDialog dialog = (new AlertDialog.Builder(currentActivity)).setView(captchaView).create();

        // Listeners are wired before the image loads and the dialog shows. The single button
        // carries the platform OK text, sits in the negative slot and is handled by
        // CaptchaOkListener; cancelling goes to CaptchaCancelListener.
        captchaDialog.answerInput.setOnFocusChangeListener(new CaptchaFocusListener(dialog));
        captchaDialog.answerInput.setOnEditorActionListener(new CaptchaEditorActionListener(captchaDialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, currentActivity.getString(android.R.string.ok),
                new CaptchaOkListener(captchaDialog));
        dialog.setOnCancelListener(new CaptchaCancelListener(captchaDialog));

        captchaDialog.loadImage();
        dialog.show();
    }
}
