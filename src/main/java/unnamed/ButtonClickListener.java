package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

/**
 * One listener class serves several targets; kind decides how target is cast. Kinds 0-2 are the
 * fortune wheel buttons (jackpot, spin, buy spins), 8 reloads the cashier price list when its
 * bonus mode changed, 28 finishes a table animation frame.
 */
public final class ButtonClickListener implements Runnable, View.OnClickListener, FinishCallback {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        run();
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FortuneWheelDialogFragment) target).onJackpotClick();
                return;
            case 1:
                ((FortuneWheelDialogFragment) target).onSpinClick();
                return;
            case 2:
                ((FortuneWheelDialogFragment) target).onBuySpinsClick();
                return;
            case 8: {
                // The rows depend on the bonus mode, so the price list is loaded again.
                BuyJagMoneyFragment fragment = (BuyJagMoneyFragment) ((PurchaseBonusListenerStub) target).fragment;
                if (fragment.isAdded()) {
                    fragment.getLoaderManager().restartLoader(BuyJagMoneyFragment.loaderId, null, fragment);
                }
                return;
            }
            default:
                ((QueueStage) target).finish();
        }
    }
}
