package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Result of taking the cashier's gift (BuyJagMoneyFragment's gift row, PurchaseTask kind 1): the
 * taken gift (IGiftInfo) is shown in the gift-taken dialog while the screen is still there; a
 * failed take (null) shows nothing.
 */
public final class GiftTakenCallback implements ResultListener<Object> {
    private final Fragment fragment;
    private final FragmentManager fragmentManager;

    public GiftTakenCallback(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof IGiftInfo && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            GiftInfoDialog.showGiftTaken(fragmentManager, (IGiftInfo) result);
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }
}
