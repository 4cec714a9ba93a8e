package unnamed;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

/**
 * JmPurchaseTournamentBonusView's bonus listener: the info (shown, changed, removed) is applied to
 * the view on its UI thread.
 */
public final class JmPurchaseBonusListener extends JmPurchaseTournamentBonusInfoListenerStub {
    private final JmPurchaseTournamentBonusView view;

    public JmPurchaseBonusListener(JmPurchaseTournamentBonusView view) {
        this.view = view;
    }

    private void post(final IJmPurchaseTournamentBonusInfo info) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setJmPurchaseBonusInfo(info);
            }
        });
    }

    @Override
    public void onBonusInfo(IJmPurchaseTournamentBonusInfo bonusInfo) {
        post(bonusInfo);
    }

    @Override
    public void onBonusInfoRemoved(IJmPurchaseTournamentBonusInfo bonusInfo) {
        post(bonusInfo);
    }

    @Override
    public void onBonusCleared() {
        post(null);
    }
}
