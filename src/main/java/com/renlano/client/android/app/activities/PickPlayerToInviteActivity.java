/*
 * Shows a tabbed contact picker that lists only friends, including offline ones, and returns the
 * chosen player to the caller. When a roster entry is selected, its numeric id and name go back as
 * the activity result.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.RosterEntryListener;

public class PickPlayerToInviteActivity extends BaseAppServiceTabFragmentActivity implements
        RosterEntryListener {

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.pick_player_to_invite, container, false);
    }

    @Override
    public final void initTabs(Bundle args) {
        // The flags are written into the bundle returned by copyBundle, not into the caller's
        // args.
        final Bundle buddiesArgs = copyBundle(args);
        buddiesArgs.putBoolean("isOnlyFriends", true);
        buddiesArgs.putBoolean("isOnlyOnline", false);
        addTab(R.string.invite_players_tab_friends, "tab_friends", PickContactDialog.class,
                buddiesArgs);

        TabWidget tabWidget = tabHost.getTabWidget();
        final int childCount = tabWidget.getChildCount();
        // With a single tab the strip is collapsed to zero height. Otherwise tabs get left, middle
        // and right backgrounds; for example, three tabs are styled 0 as left, 1 as middle and 2
        // as right.
        if (childCount <= 1) {
            tabWidget.getLayoutParams().height = 0;
        } else {
            // change background drawable of the tabs
            for (int i = 0; i < childCount; i++) {
                tabWidget.getChildAt(i).setBackgroundResource(i == 0 ? R.drawable.tab_left
                        : (i + 1) < childCount ? R.drawable.tab_middle : R.drawable.tab_right);
            }
        }
        restoreCurrentTab = true;
    }

    @Override
    public final void onRosterEntrySelected(IRosterEntry re, Bundle args) {
        Intent intent = new Intent();
        // The caller receives the entry's numeric id as "userId" and its name as "nick".
        intent.putExtra("userId", re.getNumericId());
        intent.putExtra("nick", re.name);

        setResult(RESULT_OK, intent);
        finish();
    }
}
