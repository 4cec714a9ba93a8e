/*
 * Backs the login screen's ViewPager with an ordered list of GameFeatureFragment pages. Pages are
 * created only in addFeature, which appends one and notifies the pager. getCount, getItem and
 * getFragment therefore all index the same list, and the cast in getFragment holds.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentTabsAdapter;

final class LoginActivity$FeaturesViewPagerAdapter extends FragmentTabsAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public LoginActivity$FeaturesViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment getFragment(int position) {
        return (LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment) this.fragments.get(position);
    }

    /**
     * Compares by identity: a listed fragment keeps its index, and anything else gets -2,
     * ViewPager's POSITION_NONE, so the pager drops that page.
     */
    @Override
    public int getItemPosition(Object object) {
        int i = 0;
        while (i < this.fragments.size()) {
            if (this.fragments.get(i) == object) {
                return i;
            }
            i++;
        }
        return -2;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public void addFeature(CharSequence title, int image) {
        this.fragments.add(new LoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment(title, image));
        notifyDataSetChanged();
    }
}
