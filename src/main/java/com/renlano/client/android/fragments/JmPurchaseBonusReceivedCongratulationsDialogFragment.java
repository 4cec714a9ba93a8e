/*
 * Congratulates the user on a received bonus with a centred message built from the bonus label and
 * name. The bonus info is read from the "jmptbInfo" argument; this class has no factory, so the
 * caller must put it there. The positive button starts a cancellable tournament search by the
 * bonus name, shown through a progress dialog with a result callback, and leaves this dialog open.
 * The OK button dismisses it. Dismissal is forwarded to one externally registered listener.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import unnamed.AlertDialogBuilder;
import unnamed.BonusInfo2;
import unnamed.DismissListenerRegistrar;
import unnamed.JmPurchaseBonusResultCallback;
import unnamed.MessageAlertDialog;
import unnamed.ServiceLoadTask;
import unnamed.TaskDialogLauncher;

public class JmPurchaseBonusReceivedCongratulationsDialogFragment extends AppServiceDialogFragment
        implements DialogInterface.OnClickListener, DismissListenerRegistrar
{
    private IJmPurchaseTournamentBonusInfo bonusInfo;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Assumes arguments carrying "jmptbInfo" were set before the fragment was created; with no
        // arguments this throws.
        bonusInfo = args.getParcelable("jmptbInfo");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        BonusInfo2 bonus = bonusInfo.message;
        String msg = getString(
                R.string.jm_purchase_bonus_received_congratulations_dialog_msg,
                bonus.bonusLabel, bonus.bonusName);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(),
                R.style.Theme_Dialog_Alert).setTitle(
                R.string.jm_purchase_bonus_received_congratulations_dialog_title);
        builder.message = msg;
        builder.messageGravity = Gravity.CENTER;
        // Button clicks do not close the dialog by themselves, which lets the positive button keep
        // it open while the search runs.
        builder.dismissOnClick = false;

        builder.setPositiveButton(
                R.string.jm_purchase_bonus_received_congratulations_dialog_btn_open_tournament,
                this);
        builder.setNegativeButton(R.string.btn_ok, this);

        MessageAlertDialog dialog = builder.create();
        // Touching outside does not cancel, so the dialog closes only through its buttons or back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only the positive button starts the search; any other button, here OK, dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // look up the bonus tournament by its name
            ServiceLoadTask loadTask = new ServiceLoadTask(
                    getActivity(), service,
                    bonusInfo.message.bonusName,
                    getApp().getGameModuleId(),
                    getApp().getGameKindIds()[0]);
            // The search uses the first entry of getGameKindIds, so an empty array would throw
            // here.
            TaskDialogLauncher dialogLauncher = new TaskDialogLauncher(
                    getFragmentManager(), loadTask,
                    getString(R.string.search_tournament_by_name_progress));
            // The user may cancel the search from its progress dialog.
            dialogLauncher.cancelable = true;
            dialogLauncher.callback = new JmPurchaseBonusResultCallback(this);
            dialogLauncher.show();
        } else {
            dismiss();
        }
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        // Only one listener is kept, and a later call replaces it.
        dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The registered listener runs after the superclass has handled the dismissal.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }
}
