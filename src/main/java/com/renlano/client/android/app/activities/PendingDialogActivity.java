/*
 * Activity that hosts a dialog fragment named by intent extras for a limited time, and finishes
 * when that dialog is dismissed. onCreate creates the fragment class by reflection, or reuses the
 * one the fragment manager restored, registers itself as the fragment's dismiss listener and shows
 * it with the given arguments. It then posts a DismissDialogRunnable to run after
 * dialogLifetimeLeft milliseconds. onDismiss finishes the activity, and onDestroy cancels the
 * pending dismiss task and broadcasts ACTION_SHOW_DIALOG_FINISHED.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.DismissDialogRunnable;
import unnamed.DismissListenerRegistrar;
import unnamed.IntentFactory;

public class PendingDialogActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    /**
     * The delayed dismiss task; kept so onDestroy can remove it from the handler.
     */
    private Runnable dismissTask;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<DialogFragment> dialogFragmentClass = (Class<DialogFragment>)
                getIntent().getSerializableExtra("dialogFragmentClass");
        Bundle dialogFragmentParams = getIntent().getBundleExtra("dialogFragmentParams");
        // A missing lifetime extra gives 0, so the dismiss task is posted with no delay.
        long dialogLifetimeLeft = getIntent().getLongExtra("dialogLifetimeLeft", 0);
        try {
            // A recreated activity keeps the dialog its fragment manager restored.
            DialogFragment restored = (DialogFragment) getFragmentManager().findFragmentByTag("pending_dialog");
            DialogFragment fragment = restored != null ? restored : dialogFragmentClass.newInstance();
            // The fragment must implement DismissListenerRegistrar, because its dismissal is what
            // finishes this activity.
            if (fragment instanceof DismissListenerRegistrar) {
                ((DismissListenerRegistrar)fragment).setOnDismissListener(this);
            } else {
                throw new RuntimeException("The class MUST implements OnDismissListenerProvider interface");
            }
            // Only a newly created fragment gets the arguments and is shown; a restored one
            // already has both.
            if (restored == null) {
                fragment.setArguments(dialogFragmentParams);
                fragment.show(getFragmentManager(), "pending_dialog");
            }

            dismissTask = new DismissDialogRunnable(this, fragment);
            // Clamp the delay to the int range
            if (dialogLifetimeLeft > Integer.MAX_VALUE) dialogLifetimeLeft = Integer.MAX_VALUE;
            handler.postDelayed(dismissTask, dialogLifetimeLeft);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // don't allow user to dismiss this dialog
    }

    @Override
    public void onDestroy() {
        // Removing the task keeps the dismiss runnable from running after the activity is gone.
        if (dismissTask != null) {
            handler.removeCallbacks(dismissTask);
            dismissTask = null;
        }
        sendBroadcast(IntentFactory.createIntent("ACTION_SHOW_DIALOG_FINISHED"));
        super.onDestroy();
    }
}
