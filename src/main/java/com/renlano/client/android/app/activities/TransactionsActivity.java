package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

/**
 * The user's money operations (ACTION_SHOW_TRANSACTIONS, from the own profile): the history the
 * profile's history tab shows, on a screen of its own.
 */
public class TransactionsActivity extends BaseAppServiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new UserProfileMoneyOperationsHistoryFragment()).commit();
        }
    }
}
