/*
 * Shows players in three tabs: buddies, random online players and nearby players. The intent
 * action chooses the starting tab. A refresh button, visible only on the online tab, restarts that
 * tab's loader.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;

import unnamed.Logger2;
import unnamed.ViewUtils;

public class PlayersActivity extends BaseAppServiceTabFragmentActivity {

    public View refreshButton;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.players, container, false);
        View refreshView = v.findViewById(R.id.btn_refresh);
        // The click listener is attached only if the layout contains a refresh button;
        // refreshButton may be null.
        if (refreshView != null) {
            refreshView.setOnClickListener(this);
        }
        this.refreshButton = refreshView;
        return v;
    }

    @Override
    public final void initTabs(Bundle args) {
        addTab(R.string.players_tab_buddies, "tab_buddies", BuddiesFragment.class, args);
        addTab(R.string.players_tab_online_players, "tab_online_players",
                RandomOnlinePlayersFragment.class, args);
        addTab(R.string.players_tab_nearby_players, "tab_nearby_players",
                NearbyPlayersListFragment.class, args);

        String action = getIntent().getAction();
        // Only the suffix of the action is checked. Any other action, or none, logs and returns
        // before the tab backgrounds are styled, leaving the default tab.
        if (action != null && action.endsWith("ACTION_SHOW_BUDDIES")) {
            tabHost.setCurrentTabByTag("tab_buddies");
        } else if (action != null && action.endsWith("ACTION_SHOW_PLAYERS_NEARBY")) {
            tabHost.setCurrentTabByTag("tab_nearby_players");
        } else {
            Logger2.log("not yet implemented");
            return;
        }

        ViewGroup tabWidget = tabHost.getTabWidget();
        // change background drawable of the tabs
        for (int i = 0, count = tabWidget.getChildCount(); i < count; i++) {
            tabWidget.getChildAt(i).setBackgroundResource(i == 0 ? R.drawable.tab_left
                    : (i + 1) < count ? R.drawable.tab_middle : R.drawable.tab_right);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_refresh) {
            final RandomOnlinePlayersFragment onlinePlayersFragment = (RandomOnlinePlayersFragment) getFragmentManager()
                    .findFragmentByTag("tab_online_players");
            // Restarts loader 0 with the fragment as its callbacks, then hides the list while the
            // data reloads.
            onlinePlayersFragment.getLoaderManager().restartLoader(0, null,
                    onlinePlayersFragment);
            onlinePlayersFragment.setListShown(false, true);
        }
    }

    @Override
    public final void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // The refresh button is visible only while the online-players tab is selected.
        ViewUtils.setVisible(refreshButton, "tab_online_players".equals(tabId));
    }
}
