/*
 * Wires a gift info dialog's views once the dialog is shown, copying the helper's positive button
 * into bonusButton and looking up the loading label, message, timer and gift image views from the
 * content view. The gift image view is then linked to the timer, to the dialog as its progress
 * listener, and to the action service.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

public final class GiftInfoDialogShowListener implements DialogInterface.OnShowListener {
    private MessageAlertDialog info;
    private View contentView;
    private GiftInfoDialog dialog;

    public GiftInfoDialogShowListener(GiftInfoDialog giftInfoEx, MessageAlertDialog dialogHelperEx, View view) {
        this.dialog = giftInfoEx;
        this.info = dialogHelperEx;
        this.contentView = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button is read at show time; it is taken from the helper's positiveButton field
        // here.
        this.dialog.bonusButton = this.info.positiveButton;
        GiftInfoDialog giftInfoEx = this.dialog;
        View view = this.contentView;
        giftInfoEx.loadingView = view.findViewById(R.id.giftAvailableInLabel);
        giftInfoEx.messageView = (TextView) view.findViewById(R.id.info);
        // Runs after messageView is assigned, since the message update writes into it.
        giftInfoEx.updateMessage();
        giftInfoEx.timerView = (TimerView) view.findViewById(R.id.timerView);
        giftInfoEx.giftInfoView = (GiftInfoView) view.findViewById(R.id.giftImage);
        giftInfoEx.giftInfoView.setBig(true);
        // timerView must be looked up first, so the gift view receives the actual timer rather
        // than null.
        giftInfoEx.giftInfoView.setTimerView(giftInfoEx.timerView);
        giftInfoEx.giftInfoView.setGiftProgressListener(giftInfoEx);
        giftInfoEx.giftInfoView.setActionService(giftInfoEx.actionService);
    }
};
