/*
 * Runnable posted by BuyJagMoneyBonusCallback that tells its fragment the bonus flag changed.
 */
package unnamed;

final class BonusRefreshTask implements Runnable {

    private BuyJagMoneyBonusCallback owner;

    BonusRefreshTask(BuyJagMoneyBonusCallback caller) {
        owner = caller;
    }

    @Override
    public final void run() {
        owner.fragment.onBonusChanged();
    }
}
