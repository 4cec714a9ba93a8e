package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.ViewUtils;

/**
 * Show user profile info. If the "userId" extra is set, the profile of the
 * user with that id is shown. If it is not set (or set to the user's own user
 * ID), the user's own profile is shown. User's own profile also enables
 * editing fields of profile.
 */
public abstract class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public final View createContentView(LayoutInflater inflater,
            ViewGroup container)
    {
        return inflater.inflate(R.layout.user_profile, container, false);
    }

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        // Tab order matters: the background loop below picks left, middle and right images by
        // position.
        addTab(R.string.user_profile_tab_info, "tab_info", UserProfileInfoFragment.class, savedInstanceState);

        // In portrait, a statistics fragment restored from an earlier landscape state is removed,
        // because no tab is added for it here.
        if (AppUtils.isPortrait(this)) {
            // Remove statistics tab on portrait mode. Tab not used.
            FragmentManager fm = getFragmentManager();
            Fragment tab = fm.findFragmentByTag("tab_statistics");
            if (tab != null) {
                fm.beginTransaction().remove(tab).commit();
            }
        } else {
            addTab(R.string.user_profile_tab_statistics, "tab_statistics", getStatisticsFragmentClass(), savedInstanceState);
        }
        addTab(R.string.user_profile_tab_awards, "tab_awards", UserProfileAwardsListFragment.class, savedInstanceState);

        // The edit button and the history tab exist only for the user's own profile.
        ViewUtils.setVisibleOrGone(findClickableView(R.id.btn_edit_profile), isOwnProfile());
        if (isOwnProfile()) {
            addTab(R.string.user_profile_tab_history, "tab_history", UserProfileMoneyOperationsHistoryFragment.class, savedInstanceState);
        }

        TabWidget tabWidget = tabHost.getTabWidget();
        int count = tabWidget.getChildCount();
        // With a single tab, the tab bar is hidden by setting its height to 0.
        if (count <= 1) {
            tabWidget.getLayoutParams().height = 0;
        } else {
            for (int i = 0; i < count; i++) {
                // For example, 3 tabs give left, middle, right, and 2 tabs give left, right.
                tabWidget.getChildAt(i).setBackgroundResource(i == 0 ? R.drawable.tab_left : i + 1 < count ? R.drawable.tab_middle : R.drawable.tab_right);
            }
        }
    }

    private boolean isOwnProfile() {
        long ownUserId = app.getUserProfile().userId;
        // A missing "userId" extra reads as the user's own id.
        long requestedUserId = getIntent().getLongExtra("userId", ownUserId);
        return (requestedUserId == ownUserId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_edit_profile) {
            // Retrieve profile information displayed in the already created
            // view.
            FragmentManager fm = getFragmentManager();
            UserProfileInfoFragment infoFragment
                = (UserProfileInfoFragment)fm.findFragmentByTag("tab_info");
            // The button does nothing until the info tab has loaded the profile. The result is
            // delivered to the info fragment, not to this activity.
            if (infoFragment.userProfile != null) {
                Intent intent = IntentFactory.createIntent("ACTION_EDIT_USER_PROFILE");
                intent.putExtra("userProfile", infoFragment.userProfile);
                infoFragment.startActivityForResult(intent, 0);
            }
        }
    }

    public abstract Class<? extends Fragment> getStatisticsFragmentClass();

}
