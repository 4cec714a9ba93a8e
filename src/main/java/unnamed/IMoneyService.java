/*
 * Splits into read calls, which return response objects or record lists, and five action calls
 * (start, refill, exchange, transfer, hide), each returning an IOperationResult that the caller
 * inspects for the outcome.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IEarnChipsTaskResponse;
import com.renlano.client.android.services.money.IExchangingJmPricesResponse;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.List;

/**
 * Binder interface of the money service (module 8): accounts and operations history, the earn-chips
 * task, chips refill, JM exchange and transfer, and hiding the balance in the tops. Every call can
 * throw RemoteException.
 */
public interface IMoneyService extends IInterface {
    /**
     * Addressed by user id, while the operations history below takes only a page number and no
     * user id.
     */
    List<IMoneyAccountRecord> getMoneyAccounts(long userId) throws RemoteException;

    List<IMoneyOperationRecord> getMoneyOperations(int page) throws RemoteException;

    IEarnChipsTaskResponse getEarnChipsTask() throws RemoteException;

    /**
     * The task is named by a long id.
     */
    IOperationResult startEarnChipsTask(long taskId) throws RemoteException;

    IOperationResult refillChips() throws RemoteException;

    IChipsRefillInfoResponse getChipsRefillInfo() throws RemoteException;

    IExchangingJmPricesResponse getExchangeJmPrices() throws RemoteException;

    /**
     * Takes only a user id and no amount, unlike the JM transfer call.
     */
    IOperationResult exchangeJmToChips(long userId) throws RemoteException;

    IJmTransferInfoResponse getJmTransferInfo() throws RemoteException;

    /**
     * Both the target user id and the amount are longs.
     */
    IOperationResult transferJagMoney(long userId, long amount) throws RemoteException;

    /**
     * Pairs the flag with a currency id, so the setting is sent per currency rather than once for
     * all balances.
     */
    IOperationResult setHideCashInTop(boolean hideCashInTop, int currencyId) throws RemoteException;
}
