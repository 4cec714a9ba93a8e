/*
 * Shows one page of the login screen's feature carousel: onCreateView inflates a row layout and
 * writes the stored title into its title view. The image id given to the constructor is not drawn
 * here; LoginActivity reads imageResId to set a separate image switcher for the current page.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;

import unnamed.ViewUtils;

public class LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment extends Fragment {
    private CharSequence title;
    int imageResId;

    public LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment() {}

    public LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment(CharSequence title, int image) {
        this.title = title;
        this.imageResId = image;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.game_feature_list_row, container, false);

        ViewUtils.setTextById(root, R.id.title, this.title);
        return root;
    }
}
