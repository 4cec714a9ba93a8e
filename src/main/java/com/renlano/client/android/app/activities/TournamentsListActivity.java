package com.renlano.client.android.app.activities;

/**
 * This activity shown a list of available tournaments
 *
 */
public abstract class TournamentsListActivity extends BaseAppServiceActivity {
}
