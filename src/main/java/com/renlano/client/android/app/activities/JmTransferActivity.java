package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.JmTransferInfoLoader;
import unnamed.JmTransferInfoResponse;
import unnamed.JmTransferViewGroup;
import unnamed.OperationResultLoader;
import unnamed.OperationStatus2;
import unnamed.ServiceProviderAdapter;
import unnamed.TaskDialogLauncher;
import unnamed.TransferResultCallback;
import unnamed.TransferRetryClickListener;

/**
 * Transfers JM to another player (ACTION_TRANSFER_JM with the extras recipientUserId and
 * recipientUserNick): the server's transfer conditions, the amount, a confirmation, the outcome.
 */
public class JmTransferActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks<Object> {
    /** The recipient's nick. */
    public String accountName;
    private long recipientUserId;
    private TextView amountEditor;

    /** The amount typed in the view, 0 when it is no number. */
    public static long parseAmount(TextView view) {
        try {
            return Long.parseLong(String.valueOf(view.getText()).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jm_transfer);
        recipientUserId = getIntent().getLongExtra("recipientUserId", 0);
        accountName = getIntent().getStringExtra("recipientUserNick");
        amountEditor = (TextView) findViewById(R.id.jmAmountEditor);
        new JmTransferViewGroup(this, findClickableView(R.id.btnTransferJm), amountEditor);
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return new JmTransferInfoLoader(this, ServiceProviderAdapter.of(appService));
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        JmTransferInfoResponse info = data != null ? ((IJmTransferInfoResponse) data).message : null;
        // Without the server's conditions, or when it refuses transfers, only the notice is shown.
        boolean available = info != null && info.result != null && info.result.status == OperationStatus2.OK;
        findViewById(R.id.jmTransferNotAvailable).setVisibility(available ? View.GONE : View.VISIBLE);
        if (available) {
            ((TextView) findViewById(R.id.jmTransferRake)).setText(getString(R.string.jm_transfer_rake_label, info.commission, info.minAmount));
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnTransferJm) {
            long amount = parseAmount(amountEditor);
            AppUtils.showConfirmDialog(this, R.string.jm_transfer_confirm_title,
                    getString(R.string.jm_transfer_confirm_msg, amount, accountName), new TransferRetryClickListener(this, amount));
        }
    }

    /** Sends the transfer of the amount to the recipient; the outcome is shown in a dialog. */
    public final void performTransfer(long amount) {
        TaskDialogLauncher task = new TaskDialogLauncher(getFragmentManager(),
                new OperationResultLoader(this, ServiceProviderAdapter.of(appService), recipientUserId, amount), getString(R.string.jm_transfer_title));
        task.callback = new TransferResultCallback(this, amount);
        task.show();
    }
}
