/*
 * Lobby screen that adds two buttons: top-earners opens its screen through an intent, and share
 * sends an invite with lobby referrer parameters. Every other click goes to the base activity.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.view.View;

import com.valvoro.client.android.app.durak.R;

import unnamed.AppUtils;
import unnamed.IntentFactory;

public class GameLobbyActivity extends ShellActivity {

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        findClickableView(R.id.btn_top_earners);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_top_earners) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_TOP_EARNERS");
            startActivity(intent);
        } else if (viewId == R.id.share){
            // The invite carries the current user's id.
            AppUtils.shareInvite(this, app.getUserProfile().userId, null, "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby", null);
        } else {
            super.onClick(v);
        }
    }

}
