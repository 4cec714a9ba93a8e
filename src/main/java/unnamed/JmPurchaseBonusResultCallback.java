/*
 * Handles the result of the purchase-bonus congratulations flow: it dismisses the dialog when its
 * activity is still usable, then opens tournament info when the result is a positive tournament
 * id.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.fragments.JmPurchaseBonusReceivedCongratulationsDialogFragment;

public final class JmPurchaseBonusResultCallback implements ResultListener {
    private JmPurchaseBonusReceivedCongratulationsDialogFragment fragment;

    public JmPurchaseBonusResultCallback(JmPurchaseBonusReceivedCongratulationsDialogFragment
            jmPurchaseBonusReceivedCongratulationsDialogFragment) {
        this.fragment = jmPurchaseBonusReceivedCongratulationsDialogFragment;
    }

    @Override
    public final void onResult(Object result) {
        Long tournamentId = (Long) result;

        // A null result becomes 0, so it never leads to tournament info.
        long tid = tournamentId != null ? tournamentId : 0L;
        // Dismissing is skipped once the activity is finishing or detached, though the tournament
        // step below still runs.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.dismiss();
        }

        // For example a result of 42 dismisses the dialog and starts ACTION_TOURNAMENT_INFO with
        // tournamentId 42; 0 or a negative id only dismisses.
        if (tid > 0) {
            Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tid);
            fragment.startActivity(intent);
        }
    }

    @Override
    public final boolean isCanceled() {
        // Returns false for every call.
        return false;
    }
};
