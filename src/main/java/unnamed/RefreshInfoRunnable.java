/*
 * Fills in missing action state after the service becomes ready. It runs under owner.lock, so the
 * fetches happen one after another. Each fetch is skipped while its cache holds a value, except
 * the bonus card, which is refetched while inactive.
 */
package unnamed;

final class RefreshInfoRunnable implements Runnable {
    private ActionService owner;

    RefreshInfoRunnable(ActionService owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.bonusCardInfo == null || !owner.bonusCardInfo.isActive()) {
                owner.fetchBonusCardInfo();
            }
            if (owner.giftInfo == null) {
                owner.fetchGiftInfo();
            }
            if (owner.jmPurchaseInfo == null) {
                owner.fetchJmPurchaseInfo();
            }
            if (owner.fortuneWheelInfo == null) {
                owner.updateFortuneWheelInfo();
            }
            if (owner.jackpotWheelManager.infos == null) {
                owner.jackpotWheelManager.update();
            }
        }
    }
}
