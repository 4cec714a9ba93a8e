/*
 * Builds an alert that shows how much currency a purchase delivered, using the purchase event from
 * the fragment arguments, and tells a pending-dialog activity when it closes. The event is read in
 * onCreate and rendered in onCreateDialog. The activity hook is set through setPendingActivity and
 * used only in onDismiss.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import unnamed.AlertDialogBuilder;
import unnamed.GeneralUtils;
import unnamed.PendingDialogAware;
import unnamed.PurchaseEventData;

public class PurchaseCongratulationsDialog extends AppServiceDialogFragment implements PendingDialogAware
{
    public IPurchaseEvent purchaseEvent;

    /**
     * Optional; while it is null the dismissal is not passed on.
     */
    public PendingDialogActivity pendingActivity;

    public PurchaseCongratulationsDialog()
    {
    }

    @Override
    public void setPendingActivity(PendingDialogActivity pendingActivity)
    {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // "purchaseEvent" must be present, because onCreateDialog reads its message without a
        // check.
        purchaseEvent = getArguments().getParcelable("purchaseEvent");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflateService = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View fundsDetailsView = inflateService.inflate(R.layout.purchase_congratulations_dialog, null);

        PurchaseEventData purchaseCallback = purchaseEvent.message;
        // The number shown is GeneralUtils.scaleAndOffset over the amount and the bonus rate, with
        // 100 and the amount as its other two arguments.
        long quantity = GeneralUtils.scaleAndOffset(purchaseCallback.amount, purchaseCallback.bonusRate, 100, purchaseCallback.amount);
        TextView quantityView = (TextView) fundsDetailsView.findViewById(R.id.contentQuantity);
        quantityView.setText(String.valueOf(quantity));
        // The currency "chips" gets the chip icon; any other value, null included, gets the other
        // one.
        int ind = "chips".equals(purchaseCallback.currency) ? R.drawable.chip_big : R.drawable.jm_big;
        quantityView.setCompoundDrawablesWithIntrinsicBounds(ind, 0, 0, 0);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.setTitle(R.string.cashier_jm_purchase_success_title);
        builder.customView = fundsDetailsView;
        // A null listener means OK only closes the dialog.
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = builder.create();
        // The user has to close it with OK or back; taps outside are ignored.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            // Passed on after the fragment's own dismissal handling has run.
            pendingActivity.onDismiss(dialog);
        }
    }
}
