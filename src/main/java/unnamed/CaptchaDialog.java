package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.net.URL;

/**
 * The VK captcha prompt's state: loads the captcha picture of the error, scaled by density, and
 * answers the error with the typed text.
 */
public final class CaptchaDialog {
    public final VkApiError error;
    public EditText answerInput;
    public ImageView captchaImage;
    public ProgressBar progressBar;
    public float density;

    public CaptchaDialog(VkApiError error) {
        this.error = error;
    }

    /** Loads the picture on a background thread and shows it in place of the progress bar. */
    public final void loadImage() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(error.captchaImg).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // no picture: the progress bar stays
                }
                final Bitmap picture = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap,
                        (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density), true);
                handler.post(new Runnable() {
                    public void run() {
                        if (picture != null) {
                            captchaImage.setImageBitmap(picture);
                            captchaImage.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    public final void sendAnswer() {
        error.answerCaptcha(answerInput.getText() != null ? answerInput.getText().toString() : "");
    }
}
