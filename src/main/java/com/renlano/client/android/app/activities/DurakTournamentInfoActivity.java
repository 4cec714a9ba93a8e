package com.renlano.client.android.app.activities;

import android.view.View;

/**
 * The tournament info screen of this game: the base screen's tabs as they are.
 */
public class DurakTournamentInfoActivity extends TournamentInfoActivity {

    @Override
    public final View getContentView() {
        return tabHost;
    }
}
