package unnamed;

import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

/**
 * Hands the jm purchase tournament bonus info to the view that shows it.
 */
public final class PurchaseHolder {
    public final JmPurchaseTournamentBonusView payload;

    public PurchaseHolder(JmPurchaseTournamentBonusView payload) {
        this.payload = payload;
    }
}
