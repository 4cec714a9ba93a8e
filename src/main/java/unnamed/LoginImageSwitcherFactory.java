/*
 * Supplies the views for the login image switcher; each call makes a new unscaled, centered
 * ImageView.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginImageSwitcherFactory implements ViewSwitcher.ViewFactory {
    private LoginActivity activity;

    public LoginImageSwitcherFactory(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View makeView() {
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER);
        // ViewSwitcher calls makeView for each child it creates, so these FrameLayout parameters,
        // with wrap-content size and center gravity, apply to every image shown.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }
}
