/*
 * Serves money operations over Android Binder: onTransact reads the arguments each numbered call
 * carries, and the handlers build a request, place it in a MoneyMessage envelope, send it through
 * the shared ServiceChannel and wrap any typed answer in a parcelable result. Every handler
 * catches ChannelBusyException, logs a warning and yields null, so callers get a null result or
 * list instead of a remote exception. Codes 2, 5, 6, 9, 10 and 11 delegate to the public methods,
 * while the other codes build their requests inline. Each reply for codes 1 to 11 starts with
 * writeNoException before its payload.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IEarnChipsTaskResponse;
import com.renlano.client.android.services.money.IExchangingJmPricesResponse;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MoneyServiceStub extends Binder implements IMoneyService {
    public static final int NO_FLAGS = 0;
    /**
     * Channel for every request here; it also supplies the user profile and trackEvent used by
     * requestOperation and transferChips.
     */
    public final ServiceChannel service;

    public MoneyServiceStub(ServiceChannel service) {
        super();
        this.service = service;
        // Registers this object under the service descriptor, so a client in the same process gets
        // it through queryLocalInterface instead of a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.money.aidl.IMoneyService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IJmTransferInfoResponse getJmTransferInfo() {
        IJmTransferInfoResponse response;
        ServiceChannel service = this.service;
        try {
            JmTransferInfoRequest transferInfoRequest = new JmTransferInfoRequest();
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasJmTransferInfoRequest = true;
            envelope.jmTransferInfoRequest = transferInfoRequest;
            // A null from request leaves the result null, the same outcome as a busy channel.
            JmTransferInfoResponse transferInfoEvent = (JmTransferInfoResponse)service.request(envelope, JmTransferInfoResponse.class);
            Object jmTransferInfoResponse = null;
            if(transferInfoEvent != null) {
                jmTransferInfoResponse = new IJmTransferInfoResponse(transferInfoEvent);
            }

            response = (IJmTransferInfoResponse)jmTransferInfoResponse;
        }
        catch(JagServiceBase.ChannelBusyException e) {
            Log.w("ga3", "Can\'t request JagMoney transfer information");
            response = null;
        }

        return response;
    }

    /**
     * Sends a SetHideCashInTopRequest: operationType selects the currency by number and hideCash
     * is the flag to store. Returns null when the channel is busy or no response arrives.
     */
    public IOperationResult requestOperation(int operationType, boolean hideCash) {
        IOperationResult operationResult;
        boolean hideCashInTop = hideCash;
        ServiceChannel service = this.service;
        operationResult = null;
        try {
            SetHideCashInTopRequest requestOperationData = new SetHideCashInTopRequest();
            requestOperationData.hasHideCashInTop = true;
            requestOperationData.hideCashInTop = hideCashInTop;
            CurrencyType requestOperationType = CurrencyType.forNumber(operationType);
            // Throws NullPointerException before anything is sent if forNumber yields null for
            // this number, and that exception is not caught here.
            requestOperationType.getClass();
            requestOperationData.hasCurrency = true;
            requestOperationData.currency = requestOperationType;
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasHideCashInTopRequest = true;
            envelope.hideCashInTopRequest = requestOperationData;
            SetHideCashInTopResponse operationEvent = (SetHideCashInTopResponse)service.request(envelope, SetHideCashInTopResponse.class);
            if(operationEvent != null) {
                operationResult = new IOperationResult(operationEvent.result);
                // The local profile is updated only for a JM request whose result status is OK;
                // other currencies or statuses leave it unchanged.
                if(requestOperationData.currency == CurrencyType.JM && operationResult.message != null
                        && operationResult.message.status == OperationStatus2.OK) {
                    UserPropertyTracker playerCashState = service.getUserProfile();
                    // Listeners are notified only when the stored value actually changes.
                    if(playerCashState.hideCashInJmTop != hideCashInTop) {
                        playerCashState.hideCashInJmTop = hideCashInTop;
                        playerCashState.notifyUserProperty("hideCashInJmTop", hideCashInTop);
                    }
                }
            }
        }
        catch(JagServiceBase.ChannelBusyException e) {
            Log.w("ga3", "Can\'t set hideCashInTop variable on server");
        }

        return operationResult;
    }

    @Override
    public IChipsRefillInfoResponse getChipsRefillInfo() {
        IChipsRefillInfoResponse response;
        ServiceChannel service = this.service;
        try {
            ChipsRefillInfoRequest chipsRefillInfoRequest = new ChipsRefillInfoRequest();
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasChipsRefillInfoRequest = true;
            envelope.chipsRefillInfoRequest = chipsRefillInfoRequest;
            HeaderDetailsContainer chipsRefillInfoEvent = (HeaderDetailsContainer)service.request(envelope, HeaderDetailsContainer.class);
            IChipsRefillInfoResponse result = null;
            if(chipsRefillInfoEvent != null) {
                result = new IChipsRefillInfoResponse(chipsRefillInfoEvent);
            }
            response = result;
        }
        catch(JagServiceBase.ChannelBusyException e) {
            Log.w("ga3", "Can\'t request the chips refill info");
            response = null;
        }

        return response;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the user range 1 to 0xFFFFFF must carry this interface token, and
        // enforceInterface throws SecurityException when it does not match.
        if(code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface("com.renlano.client.android.services.money.aidl.IMoneyService");
        }
        // INTERFACE_TRANSACTION lies outside that range and only asks for the descriptor, so it is
        // answered before the switch.
        if(code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.money.aidl.IMoneyService");
            return true;
        }

        ServiceChannel service = this.service;
        switch(code) {
            case 1: {
                // Code 1 reads a user id and fetches that user's accounts.
                long userId = data.readLong();
                ArrayList accountRecordList = null;
                try {
                    AccountsRequest accountRecordsRequest = new AccountsRequest();
                    accountRecordsRequest.hasUserId = true;
                    accountRecordsRequest.userId = userId;
                    MoneyMessage envelope = new MoneyMessage();
                    envelope.hasAccountsRequest = true;
                    envelope.accountsRequest = accountRecordsRequest;
                    AccountsResponse accountRecords = (AccountsResponse)service.request(envelope, AccountsResponse.class);
                    // The list is built only for an OK status; any other status, like a busy
                    // channel, leaves it null.
                    if(accountRecords != null && accountRecords.result.status == OperationStatus2.OK) {
                        accountRecordList = new ArrayList(accountRecords.accounts.size());
                        for(MoneyAccount record : accountRecords.accounts) {
                            accountRecordList.add(new IMoneyAccountRecord(record));
                        }
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request the cash of user with id #" + userId);
                }

                // The reply is written even after a failure, so the caller receives a null list
                // rather than an error.
                reply.writeNoException();
                ParamUtils.writeTypedList(reply, 1, accountRecordList);
                return true;
            }
            case 2: {
                // Code 2 reads the page number and delegates to getHistory.
                ArrayList history = this.getHistory(data.readInt());
                reply.writeNoException();
                ParamUtils.writeTypedList(reply, 1, history);
                return true;
            }
            case 3: {
                // Code 3 takes no arguments and asks for the earn chips task.
                IEarnChipsTaskResponse earnChipsTaskResponse = null;
                try {
                    EarnChipsTaskRequest earnChipsTaskRequest = new EarnChipsTaskRequest();
                    MoneyMessage envelope = new MoneyMessage();
                    envelope.hasEarnChipsTaskRequest = true;
                    envelope.earnChipsTaskRequest = earnChipsTaskRequest;
                    TaskSnapshot earnChipsTaskEvent = (TaskSnapshot)service.request(envelope, TaskSnapshot.class);
                    if(earnChipsTaskEvent != null) {
                        earnChipsTaskResponse = new IEarnChipsTaskResponse(earnChipsTaskEvent);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request earn chips task");
                }

                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, earnChipsTaskResponse, 1);
                return true;
            }
            case 4: {
                // Code 4 reads the id of the task to start.
                long taskId = data.readLong();
                IOperationResult startResult = null;
                try {
                    StartEarnChipsRequest request = new StartEarnChipsRequest();
                    request.hasTaskId = true;
                    request.taskId = taskId;
                    MoneyMessage envelope = new MoneyMessage();
                    envelope.hasStartEarnChipsRequest = true;
                    envelope.startEarnChipsRequest = request;
                    OptionalMessage startTaskEvent = (OptionalMessage)service.request(envelope, OptionalMessage.class);
                    if(startTaskEvent != null) {
                        // Only the header of the response is wrapped into the result.
                        startResult = new IOperationResult(startTaskEvent.header);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t start earn chips task");
                }

                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, startResult, 1);
                return true;
            }
            case 5: {
                // Code 5 delegates to getOperationResult, which sends the refill request.
                IOperationResult operationResult = this.getOperationResult();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, operationResult, 1);
                return true;
            }
            case 6: {
                // Code 6 delegates to getChipsRefillInfo.
                IChipsRefillInfoResponse chipsHeaderDetailsContainer = this.getChipsRefillInfo();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, chipsHeaderDetailsContainer, 1);
                return true;
            }
            case 7: {
                // Code 7 takes no arguments and fetches the exchange price list.
                IExchangingJmPricesResponse exchangePricesResponse = null;
                try {
                    ExchangePricesRequest exchangePricesRequest = new ExchangePricesRequest();
                    MoneyMessage envelope = new MoneyMessage();
                    envelope.hasExchangePricesRequest = true;
                    envelope.exchangePricesRequest = exchangePricesRequest;
                    TimeWindowList exchangePricesEvent = (TimeWindowList)service.request(envelope, TimeWindowList.class);
                    if(exchangePricesEvent != null) {
                        exchangePricesResponse = new IExchangingJmPricesResponse(exchangePricesEvent);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request the list of exchange JagMoney to Chips prices");
                }

                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, exchangePricesResponse, 1);
                return true;
            }
            case 8: {
                // Code 8 sends the long it reads in the request's userId field.
                long priceId = data.readLong();
                IOperationResult exchangeResult = null;
                try {
                    ExchangeJmRequest exchangeRequest = new ExchangeJmRequest();
                    exchangeRequest.hasUserId = true;
                    exchangeRequest.userId = priceId;
                    MoneyMessage envelope = new MoneyMessage();
                    envelope.hasExchangeJmRequest = true;
                    envelope.exchangeJmRequest = exchangeRequest;
                    ExchangeJmResponse exchangeEvent = (ExchangeJmResponse)service.request(envelope, ExchangeJmResponse.class);
                    if(exchangeEvent != null) {
                        OperationData exchangeResponse = exchangeEvent.result;
                        // Throws NullPointerException when the response has no result, and the
                        // busy-channel catch does not handle it.
                        exchangeResponse.getClass();
                        exchangeResult = new IOperationResult(exchangeResponse);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t exchange JagMoney to Chips");
                }

                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, exchangeResult, 1);
                return true;
            }
            case 9: {
                // Code 9 delegates to getJmTransferInfo.
                IJmTransferInfoResponse jmTransferInfoResponse = this.getJmTransferInfo();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, jmTransferInfoResponse, 1);
                return true;
            }
            case 10: {
                // Java evaluates arguments left to right, so the first long read is the player id
                // and the second is the amount.
                IOperationResult transferResult = this.transferChips(data.readLong(), data.readLong());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, transferResult, 1);
                return true;
            }
            case 11: {
                boolean jmTop;
                // Code 11 reads the hide flag first, with any nonzero int meaning true, and only
                // then the currency number.
                if(data.readInt() != 0) {
                    jmTop = true;
                }
                else {
                    jmTop = false;
                }

                IOperationResult requestResult = this.requestOperation(data.readInt(), jmTop);
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, requestResult, 1);
                return true;
            }
            default: {
                // Any other code falls back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Sends a TransferJmRequest of chipsCount to playerId and records the outcome through
     * trackEvent as transfer_jm. Returns null when the channel is busy or no response arrives.
     */
    public IOperationResult transferChips(long playerId, long chipsCount) {
        IOperationResult result;
        ServiceChannel service = this.service;
        result = null;
        try {
            TransferJmRequest transferChipsRequest = new TransferJmRequest();
            transferChipsRequest.hasUserId = true;
            transferChipsRequest.userId = playerId;
            transferChipsRequest.hasAmount = true;
            transferChipsRequest.amount = chipsCount;
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasTransferJmRequest = true;
            envelope.transferJmRequest = transferChipsRequest;
            TransferJmResponse transferChipsEvent = (TransferJmResponse)service.request(envelope, TransferJmResponse.class);
            if(transferChipsEvent != null) {
                OperationData header = transferChipsEvent.result;
                OperationStatus2 type = header.status;
                result = new IOperationResult(header);
                String resultKey = "result";
                // Only JM_TRANSFER_SUCCESSFUL counts as success; every other status is tracked as
                // failed.
                String resultValue = type == OperationStatus2.JM_TRANSFER_SUCCESSFUL ? "success" : "failed";
                service.trackEvent("transfer_jm", "amount", chipsCount, "recipient_id", playerId, resultKey, resultValue);
            }
            // Returning inside the try means the warning below is logged only after
            // ChannelBusyException.
            return result;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        Log.w("ga3", "Can\'t transfer JagMoney to user");
        return result;
    }

    /**
     * Fetches one page of operation history. Returns null for a busy channel, a missing response
     * or a non-OK status; an OK response with no operations gives an empty list.
     */
    public ArrayList getHistory(int page) {
        ArrayList result;
        ServiceChannel service = this.service;
        result = null;
        try {
            OperationsRequest operationsHistoryRequestData = new OperationsRequest();
            operationsHistoryRequestData.hasPage = true;
            operationsHistoryRequestData.page = page;
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasOperationsRequest = true;
            envelope.operationsRequest = operationsHistoryRequestData;
            OperationsResponse operationsHistoryEvent = (OperationsResponse)service.request(envelope, OperationsResponse.class);
            if(operationsHistoryEvent != null) {
                if(operationsHistoryEvent.result.status != OperationStatus2.OK) {
                    return result;
                }

                // Sized to the operation count, since each operation becomes exactly one record.
                result = new ArrayList(operationsHistoryEvent.operations.size());
                Iterator it = operationsHistoryEvent.operations.iterator();
                while(it.hasNext()) {
                    MoneyOperation record = (MoneyOperation) it.next();
                    result.add(new IMoneyOperationRecord(record));
                }
            }
            return result;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        // Logs the warning with the page number appended.
        MiscUtils.logWarning(page, "Can\'t request the money operations for page #", "ga3");
        return result;
    }

    /**
     * Sends a RefillChipsRequest and wraps the result of its response; null when the channel is
     * busy or there is no answer.
     */
    public IOperationResult getOperationResult() {
        IOperationResult result;
        ServiceChannel service = this.service;
        result = null;
        try {
            RefillChipsRequest refillInfoRequest = new RefillChipsRequest();
            MoneyMessage envelope = new MoneyMessage();
            envelope.hasRefillChipsRequest = true;
            envelope.refillChipsRequest = refillInfoRequest;
            RefillChipsResponse refillResultEvent = (RefillChipsResponse)service.request(envelope, RefillChipsResponse.class);
            if(refillResultEvent != null) {
                result = new IOperationResult(refillResultEvent.result);
            }
            return result;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        Log.w("ga3", "Can\'t refill chips account");
        return result;
    }
}
