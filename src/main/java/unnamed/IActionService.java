package unnamed;

import android.os.RemoteException;

/**
 * The action service binder with the wheels: ActionService2 (bonus card, gift, jm purchase
 * bonuses, cpa video bonus) plus the fortune wheel and the jackpot wheel, which the first commit
 * keeps only in its second-generation binder (ActionServiceStub). ActionServiceImpl implements it;
 * callers cast AppService2.getActionService() to it.
 */
public interface IActionService extends ActionService2 {
    void registerFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    void unregisterFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    /** Index of the prize won in the wheel's prize list, or -1. */
    int spinFortuneWheel() throws RemoteException;

    /** Queues the fortune wheel offer dialog when the wheel state is known. */
    void showFortuneWheelDialog() throws RemoteException;

    boolean isFortuneWheelAvailable() throws RemoteException;

    void registerJackpotWheelListener(JackpotWheelBonusInfosListener listener) throws RemoteException;

    void unregisterJackpotWheelListener(JackpotWheelBonusInfosListener listener) throws RemoteException;

    /** Spins the machine of one jackpot item; the chips won, or 0 when the spin failed. */
    int spinJackpotWheel(int itemId) throws RemoteException;
}
