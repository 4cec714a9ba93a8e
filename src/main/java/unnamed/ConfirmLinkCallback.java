package unnamed;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * The server asked to confirm a new account link: the confirmation text it sent is shown, and on
 * OK the link is requested again carrying that confirmation data as its signature.
 */
public final class ConfirmLinkCallback implements ResultListener {
    private final AccountLinkingFragment fragment;
    private final AccountLinkItem item;
    private final String confirmationData;

    public ConfirmLinkCallback(AccountLinkingFragment fragment, AccountLinkItem item, long linkId, String confirmationData) {
        this.fragment = fragment;
        this.item = item;
        this.confirmationData = confirmationData;
    }

    @Override
    public final void onResult(Object result) {
        if (fragment.getActivity() == null) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity(), R.style.Theme_Dialog_Alert);
        builder.message = confirmationData;
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> confirm());
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    private void confirm() {
        item.signature = confirmationData;
        fragment.linkAccount(item);
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }
}
