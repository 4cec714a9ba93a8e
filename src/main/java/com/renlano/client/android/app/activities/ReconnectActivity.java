/*
 * Shows a reconnect screen that the user cannot dismiss, while the app service's connection is
 * down. It is opened with an "isReconnect" extra and closes itself when an intent arrives without
 * it. The "isReconnectPaused" extra decides which of two sibling view states is shown. The buttons
 * either ask the service to reconnect or open the system settings.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.base.R;

import j$.util.Objects;

import unnamed.ViewUtils;

public class ReconnectActivity extends BaseAppServiceActivity {

    private static final String TAG = "ReconnectActivity";

    public View reconnectContainer;

    public boolean isPaused;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An intent without isReconnect set to true closes the screen right away, so no views are
        // set up.
        if (!intent.getBooleanExtra("isReconnect", false)) {
            finish();
        } else {
            isPaused = getIntent().getBooleanExtra("isReconnectPaused",
                    false);
            setContentView(R.layout.reconnect);
            // Together with the empty onBackPressed, the dialog can only close through finish().
            setFinishOnTouchOutside(false);
            reconnectContainer = findViewById(R.id.reconnectProgressContainer);
            findClickableView(R.id.btn_reconnect);
            findClickableView(R.id.btn_network_settings);
            updateVisibility();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent either closes the screen or updates the paused state and views.
        if (!intent.getBooleanExtra("isReconnect", false)) {
            finish();
        } else {
            isPaused = intent.getBooleanExtra("isReconnectPaused", false);
            updateVisibility();
        }
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.btn_reconnect) {
            Objects.toString(appService);
            // The reconnect request is silently skipped while no app service is connected.
            if (appService != null) {
                try {
                    appService.reconnect();
                    updateVisibility();
                } catch (RemoteException e) {
                    Log.w(TAG, "reconnectError", e);
                }
            }
        } else if (viewId == R.id.btn_network_settings) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    @Override
    public final void onBackPressed() {
        // back button is disabled
    }

    public final void updateVisibility() {
        if (reconnectContainer != null) {
            if (isPaused) {
                // When paused, INVISIBLE and VISIBLE are passed to setSiblingsVisibility;
                // otherwise the order is reversed. If the layout has not been inflated, nothing
                // happens.
                ViewUtils.setSiblingsVisibility(reconnectContainer, View.INVISIBLE, View.VISIBLE);
            } else {
                ViewUtils.setSiblingsVisibility(reconnectContainer, View.VISIBLE, View.INVISIBLE);
            }
        }
    }
}
