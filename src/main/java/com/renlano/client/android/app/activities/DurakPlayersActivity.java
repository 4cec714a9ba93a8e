/*
 * Players screen that drops the nearby-players tab and passes every other tab to the base activity
 * unchanged.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

public class DurakPlayersActivity extends PlayersActivity {

    @Override
    public final void addTab(int tabId, String tabTag, @SuppressWarnings("rawtypes") Class clazz, Bundle args) {
        if ("tab_nearby_players".equals(tabTag)) { // nearby players - disabled
            return;
        }
        super.addTab(tabId, tabTag, clazz, args);
    }

}
