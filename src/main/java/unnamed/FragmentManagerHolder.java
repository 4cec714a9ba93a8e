package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.views.DoubleBonusCardView;

/**
 * Shows the double bonus card view while the user's card is active (with its expiry timers), and
 * opens the card's dialog when the view is tapped.
 */
public final class FragmentManagerHolder extends DoubleBonusCardInfoListenerStub implements View.OnClickListener {
    public final DoubleBonusCardView cardView;
    public FragmentManager fragmentManager;
    private IDoubleBonusCardInfo info;

    public FragmentManagerHolder(DoubleBonusCardView cardView) {
        this.cardView = cardView;
        cardView.setOnClickListener(this);
    }

    private void show(final IDoubleBonusCardInfo newInfo) {
        cardView.post(new Runnable() {
            @Override
            public void run() {
                info = newInfo;
                long timeActive = newInfo != null
                        ? newInfo.message.duration - (System.currentTimeMillis() - newInfo.receiveTime)
                        : 0L;
                cardView.handler.removeMessages(0);
                cardView.handler.removeMessages(1);
                if (timeActive > 0) {
                    cardView.isExpired = false;
                    cardView.setVisibility(View.VISIBLE);
                    cardView.setImageResource(R.drawable.btn_double_bonus_card);
                    cardView.handler.sendEmptyMessageDelayed(1, Math.max(timeActive - cardView.expirationWarningMs, 0L));
                    cardView.handler.sendEmptyMessageDelayed(0, timeActive);
                } else {
                    cardView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public final void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) {
        show(info);
    }

    @Override
    public final void onDoubleBonusCardInfoUpdated(IDoubleBonusCardInfo info) {
        show(info);
    }

    @Override
    public final void onUnsubscribed() {
        show(null);
    }

    /** Opens the card's dialog; it only shows the info (no bonus to take). */
    @Override
    public final void onClick(View v) {
        if (fragmentManager != null && info != null) {
            DoubleBonusCardReceivedDialog dialog = new DoubleBonusCardReceivedDialog();
            Bundle args = new Bundle();
            args.putParcelable("cardInfo", info);
            args.putBoolean("isJustShowInfo", true);
            dialog.setArguments(args);
            dialog.show(fragmentManager, "double_bonus_card_dialog");
        }
    }
}
