package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Makes the two image views of the login screen's feature image switcher: each fills the switcher
 * and keeps the feature picture's proportions.
 */
public final class FeatureImageFactory implements ViewSwitcher.ViewFactory {
    private final BaseLoginActivity activity;

    public FeatureImageFactory(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View makeView() {
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
