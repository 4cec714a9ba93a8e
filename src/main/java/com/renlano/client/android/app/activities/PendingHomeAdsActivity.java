/*
 * Shows home ad banners one at a time, queueing the starting intent and any later intent delivered
 * through onNewIntent. Each queued intent's "banner" extra becomes a PendingHomeAdsDialogFragment
 * shown under the tag "home_ads_dialog". When onDismiss is called, it shows the next queued banner
 * or finishes the activity once the queue is empty. onDestroy broadcasts
 * ACTION_SHOW_DIALOG_FINISHED.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentFactory;

public class PendingHomeAdsActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    private DialogFragment currentDialog;
    /**
     * FIFO queue of intents whose banners are not yet shown; items are taken from the front.
     */
    private List<Intent> pendingIntents = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            enqueueIntent(getIntent());
        } else {
            // After recreation the queue starts empty; only the dialog the fragment manager
            // restored is tracked.
            currentDialog = (DialogFragment) getFragmentManager().findFragmentByTag("home_ads_dialog");
        }
    }

    private void enqueueIntent(Intent intent) {
        pendingIntents.add(intent);
        showNextDialog(false);
    }

    /**
     * force is used after a dismissal, when currentDialog still refers to the dismissed dialog.
     * The method returns whether a new dialog was shown. For example, two intents that arrive
     * while a dialog is up are both queued and shown on the next two dismissals.
     */
    private boolean showNextDialog(boolean force) {
        boolean retVal = false;
        if ((currentDialog == null || force) && !pendingIntents.isEmpty()) {
            IHomeAdsBanner banner = pendingIntents.remove(0).getParcelableExtra("banner");
            currentDialog = PendingHomeAdsDialogFragment.newInstance(banner);
            currentDialog.show(getFragmentManager(), "home_ads_dialog");
            retVal = true;
        }
        return retVal;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        enqueueIntent(intent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!showNextDialog(true)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // don't allow user to dismiss this dialog
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sendBroadcast(IntentFactory.createIntent("ACTION_SHOW_DIALOG_FINISHED"));
    }
}
