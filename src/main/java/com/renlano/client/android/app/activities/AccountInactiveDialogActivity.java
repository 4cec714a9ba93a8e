package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;

import unnamed.AppUtils;
import unnamed.AlertDialogBuilder;
import unnamed.ErrorCode;
import unnamed.IntentFactory;
import unnamed.StatusResponse2;
import unnamed.StringUtils;
import unnamed.UserProfileService;

/**
 * The login found the account inactive (ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG with "userId",
 * "accountRestoreToken", "accountDeleteDate"): says so with the delete date; restore sends the token
 * to the user profile service and goes back to the login, or toasts the error and stays. Closing the
 * dialog closes the screen.
 */
public class AccountInactiveDialogActivity extends BaseAppServiceActivity
        implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    private static final String TAG = "AccountInactiveDialog";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // keeps the app service (and its connection) while this screen waits for the user
        autoCreate = true;
        super.onCreate(savedInstanceState);
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
        builder.message = getString(R.string.account_inactive_info_1_msg) + "\n\n"
                + getString(R.string.account_inactive_info_2_msg,
                        StringUtils.formatDate(getIntent().getLongExtra("accountDeleteDate", 0)))
                + "\n\n" + getString(R.string.account_inactive_info_3_msg);
        builder.setPositiveButton(R.string.btn_restore_account, this);
        builder.dismissOnClick = false;
        builder.dismissListener = this;
        builder.create().show();
    }

    /** Restore: the call goes off the UI thread, its answer comes back to onRestored. */
    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final long userId = getIntent().getLongExtra("userId", 0);
        final String token = getIntent().getStringExtra("accountRestoreToken");
        runOnApp(() -> {
            IUserAccountRestoreResponse response = null;
            try {
                if (appService != null) {
                    response = ((UserProfileService) appService.getUserProfileService()).restoreUserAccount(userId, token);
                }
            } catch (RemoteException e) {
                Log.w(TAG, "restoreUserAccount", e);
            }
            final StatusResponse2 result = response != null ? response.message.result : null;
            runOnUiThread(() -> onRestored(dialog, result));
        });
    }

    private void onRestored(DialogInterface dialog, StatusResponse2 result) {
        if (result != null && result.status == ErrorCode.OK) {
            Intent intent = IntentFactory.createIntent("ACTION_LOGIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dialog.dismiss();
        } else {
            String message = result != null && !StringUtils.isBlank(result.message) ? result.message
                    : getString(R.string.account_inactive_restore_unknown_error_msg);
            AppUtils.makeStyledToast(this, getString(R.string.account_inactive_restore_error_toast, message),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        finish();
    }
}
