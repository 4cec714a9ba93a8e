package unnamed;

/**
 * Binder interface. Every call can throw RemoteException when the remote side fails.
 */
public interface IMoneyService extends android.os.IInterface {

    public abstract com.renlano.client.android.services.money.IJmTransferInfoResponse getJmTransferInfo() throws android.os.RemoteException;

    public abstract com.renlano.client.android.services.money.IOperationResult requestOperation(int userId, boolean force) throws android.os.RemoteException;

    /**
     * This is a raw ArrayList, so its element type is not declared here.
     */
    public abstract java.util.ArrayList getHistory(int operationType) throws android.os.RemoteException;

    public abstract com.renlano.client.android.services.money.IChipsRefillInfoResponse getChipsRefillInfo() throws android.os.RemoteException;

    public abstract com.renlano.client.android.services.money.IOperationResult getOperationResult() throws android.os.RemoteException;

    public abstract com.renlano.client.android.services.money.IOperationResult transferChips(long targetId, long amount) throws android.os.RemoteException;
}
