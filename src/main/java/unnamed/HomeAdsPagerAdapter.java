package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.app.activities.BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment;

import java.util.List;

/**
 * Pager of the login screen's game feature pages, one GameFeatureFragment per addFeature call, in
 * call order. The caller sets features to an empty list before adding.
 */
public final class HomeAdsPagerAdapter extends FragmentTabsAdapter {
    public List<Fragment> features;

    /**
     * behavior is the pager adapter's page-visibility mode; only the hint mode (0) is used.
     */
    public HomeAdsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm);
    }

    public final void addFeature(CharSequence title, int imageResId) {
        BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment feature =
                new BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment();
        feature.title = title;
        feature.imageResId = imageResId;
        features.add(feature);
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        return features.get(position);
    }

    @Override
    public final int getCount() {
        return features.size();
    }
}
