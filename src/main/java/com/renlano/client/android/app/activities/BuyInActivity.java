/*
 * Hosts the pending buy-in dialog fragment and turns its outcome into the activity result. The
 * intent extras become the fragment's arguments. When the dialog is dismissed, a positive buyIn
 * amount is returned as RESULT_OK and anything else as RESULT_CANCELED, and the activity finishes.
 * On destroy, a bound app service is asked to enable its dialogs again.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import unnamed.AlignedDrawableSpan;
import unnamed.BuyInRefreshRunnable;
import unnamed.BuyInShowListener;
import unnamed.MessageAlertDialog;
import unnamed.PendingBuyInCancelListener;
import unnamed.PendingBuyInConfirmListener;
import unnamed.StringUtils;
import unnamed.UserPropertyListener;
import unnamed.UserPropertyTracker;
import unnamed.ViewUtils;

public class BuyInActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public BuyInActivity$PendingBuyInDialogFragment buyInDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // After a recreation the fragment manager restores the fragment under its tag, so a new
        // one is created and shown only when none is found. This keeps two dialogs from stacking.
        buyInDialog = (BuyInActivity$PendingBuyInDialogFragment) getFragmentManager().findFragmentByTag("buyin_dialog");
        if (buyInDialog == null) {
            buyInDialog = new BuyInActivity$PendingBuyInDialogFragment();
            buyInDialog.setArguments(intent.getExtras());
            buyInDialog.show(getFragmentManager(), "buyin_dialog");
        }
    }

    @Override
    public final void onDestroy() {
        if (appService != null) {
            try {
                // The service may show its queued dialogs again.
                appService.enableDialogs();
            } catch (RemoteException e) {}
        }

        super.onDestroy();
        // The reference is cleared only after super.onDestroy has run.
        buyInDialog = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // An amount of zero or below, e.g. when the dialog was closed without confirming, counts
        // as cancelled.
        long buyIn = buyInDialog.buyIn;
        if (buyIn > 0) {
            Intent intent = new Intent();
            intent.putExtra("buyIn", buyIn);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
