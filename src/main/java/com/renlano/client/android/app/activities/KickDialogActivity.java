package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.IntentFactory;

/**
 * The session is over (ACTION_SHOW_KICK_DIALOG: a kick from the server without reconnect, a ban, a
 * login that found no server): shows "kickCauseMessage"; connect goes back to the login, quit quits.
 */
public class KickDialogActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kick);
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("kickCauseMessage"));
        findClickableView(R.id.btn_connect);
        findClickableView(R.id.btn_quit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_connect) {
            // the login screen as after a logout: NEW_TASK | CLEAR_TOP
            Intent intent = IntentFactory.createIntent("ACTION_LOGIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.btn_quit) {
            AppUtils.quitApp(this);
        }
    }
}
