/*
 * Displays one feature page for the login screen's pager: onCreateView inflates
 * game_feature_list_row without attaching it and fills its title view from title. imageResId is
 * not shown by the page itself; the login activity reads it from the adapter's list to set the
 * image switcher.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

import unnamed.ViewUtils;

public class BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment
    extends Fragment
{
    public CharSequence title;
    public int imageResId;

    public BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment()
    {
    }

    public BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment(int i)
    {
    }

    @Override
    public final View onCreateView(LayoutInflater vLayoutInflater, ViewGroup vParent, Bundle vSaved)
    {
        View root = vLayoutInflater.inflate(R.layout.game_feature_list_row, vParent, false);
        ViewUtils.setTextById(root, R.id.title, title);
        return root;
    }
}
