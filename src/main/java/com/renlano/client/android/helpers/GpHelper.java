/*
 * Google sign-in helper for a BaseActivity: the constructor builds a client that asks for an ID
 * token for the web client id in resources, and handleSignInResult takes the finished sign-in
 * task. Success passes the account to the app's sign-in helper and reports success. Failures other
 * than user cancel also report failure and, while the activity is active, show an error dialog.
 * Both outcomes go through updateSignInState, which calls the listener, so the listener must be a
 * BaseLoginActivity.
 */
package com.renlano.client.android.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;

public final class GpHelper {
    public static final int STATE_IDLE = 0;

    /**
     * Request code passed to the error dialog, so its resolution result returns to the activity
     * under this code.
     */
    private static final int RC_SIGN_IN = 1001;

    public BaseActivity activity;
    public GoogleSignInClient signInClient;

    public interface GpHelperListener {
    }

    public GpHelperListener listener;

    /** Whether or not the user is signed in. */
    public boolean signedIn = false;
    /** Whether or not the error dialog is showing. */
    public boolean errorDialogShown = false;

    /**
     * requestIdToken makes the returned account carry an ID token issued for the server client id
     * from the resources.
     */
    public GpHelper(BaseActivity activity, GpHelperListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;

        String serverClientId = activity.getString(R.string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .build();

        this.signInClient = GoogleSignIn.getClient(activity, gso);
    }

    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException for a failed task, so the success path only runs with
            // a usable result.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d("GpHelper", "handleSignInResult: account="+(account != null ? account.getDisplayName() : null));
            // The account goes to the app-wide helper before the state changes, so the listener's
            // success callback sees it already handled.
            activity.app.googleSignInHelper.handleSignInResult(account);
            updateSignInState(true);
        } catch (ApiException e) {
            int code = e.getStatusCode();
            Log.w("GpHelper", "handleSignInResult: failed code="+code);
            updateSignInState(false);
            if (code != 12501) { // not user cancelled error
                // The dialog is skipped when the activity is not active, since showing a fragment
                // then may fail; the failure state is still recorded.
                if (activity.isActive()) {
                    // show the localized error dialog.
                    ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
                    Bundle bundle = new Bundle();
                    // The status code travels in the fragment arguments so it survives recreation
                    // of the dialog fragment.
                    bundle.putInt("dialog_error", code);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(activity.getFragmentManager(), "errordialog");
                }
            }
        }
    }

    /**
     * Shows the error for the status code stored under "dialog_error", with a play-services
     * resolution dialog when one exists and a plain message dialog otherwise.
     */
    public static class ErrorDialogFragment extends DialogFragment {

        public ErrorDialogFragment() {
            super();
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle bundle = getArguments();
            int code = bundle.getInt("dialog_error");
            // getErrorDialog returns null for codes it has no dialog for, which the check below
            // handles.
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this.getActivity(), code, RC_SIGN_IN);
            if (dialog == null) {
                // Codes without a resolution dialog get a plain message dialog.
                dialog = new AlertDialog.Builder(this.getActivity())
                        .setMessage(GoogleApiAvailability.getInstance().getErrorString(code))
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
            }
            return dialog;
        }

        /**
         * Closing the dialog marks the hosting activity's Google auth as signed out; the host must
         * be a BaseLoginActivity or the cast fails.
         */
        @Override
        public final void onDismiss(DialogInterface dialog) {
            BaseLoginActivity activity = (BaseLoginActivity) this.getActivity();
            if (activity != null) {
                activity.googleAuth.setSignedIn(false);
            }
        }
    }

    /**
     * Stores the state first, then calls the listener cast to BaseLoginActivity; a failure is not
     * reported while errorDialogShown is true, but success always is.
     */
    public final void updateSignInState(boolean signedIn) {
        this.signedIn = signedIn;
        if (this.listener != null) {
            if (signedIn) {
                ((BaseLoginActivity) this.listener).onSignInSucceeded();
            } else {
                if (errorDialogShown) return;
                ((BaseLoginActivity) this.listener).onSignInStateChanged(false);
            }
        }
    }
}
