/*
 * Dialog button handler that opens the cashier screen matching the currency of the tournament's
 * fee.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.NotEnoughMoneyToRegisterInTournamentDialog;

public final class CashierOpenClickListener implements DialogInterface.OnClickListener {
    private NotEnoughMoneyToRegisterInTournamentDialog dialog;

    public CashierOpenClickListener(final NotEnoughMoneyToRegisterInTournamentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final NotEnoughMoneyToRegisterInTournamentDialog localDialog = dialog;
        Intent intent;
        // Only the exact fee currency "jm" opens the jm cashier; any other value, including null,
        // opens the chips cashier.
        if ("jm".equals(TournamentUtils.getFeeCurrency(localDialog.tournamentInfo))) {
            intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
        } else {
            intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
        }
        localDialog.startActivity(intent);
    }
}
