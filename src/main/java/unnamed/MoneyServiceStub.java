package unnamed;

import unnamed.UserPropertyTracker;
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

/**
 * Service side of the money interface. Each request goes through the backend channel. A busy
 * channel is logged and yields null, so clients receive null instead of an exception.
 */
public final class MoneyServiceStub extends Binder implements IMoneyService {
    public static final int NO_FLAGS = 0;
    public final MoneyServiceBackend service;

    public MoneyServiceStub(MoneyServiceBackend service) {
        super();
        this.service = service;
        // Lets in-process callers that query this descriptor get this object directly, without
        // parceling.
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
            FriendsListRequest transferInfoRequest = new FriendsListRequest(24);
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasJmTransferInfoRequest = true;
            envelope.jmTransferInfoRequest = transferInfoRequest;
            JmTransferInfoMessage transferInfoEvent = (JmTransferInfoMessage)service.request(envelope, JmTransferInfoMessage.class);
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

    @Override
    public IOperationResult requestOperation(int operationType, boolean hideCash) {
        IOperationResult operationResult;
        boolean hideCashInTop = hideCash;
        ServiceChannel service = this.service;
        operationResult = null;
        try {
            GiftTakeRequest requestOperationData = new GiftTakeRequest();
            requestOperationData.hasHideCash = true;
            requestOperationData.hideCash = hideCashInTop;
            CurrencyType requestOperationType = CurrencyType.fromNumber(operationType);
            // Throws NullPointerException if fromNumber yields null for the given number.
            requestOperationType.getClass();
            requestOperationData.hasCurrency = true;
            requestOperationData.currency = requestOperationType;
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasHideCashRequest = true;
            envelope.hideCashRequest = requestOperationData;
            HideCashMessage operationEvent = (HideCashMessage)service.request(envelope, HideCashMessage.class);
            if(operationEvent != null) {
                operationResult = new IOperationResult(operationEvent.header);
                // The local flag is updated only for JM currency with OK status. It is persisted
                // only when it actually changes.
                if(requestOperationData.currency == CurrencyType.JM && operationResult.header != null
                        && ((HeaderMessage) operationResult.header).status == ResultCode.OK) {
                    UserPropertyTracker playerCashState = service.getUserProfile();
                    // Skips saving when the stored value already matches.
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
            FriendsListRequest chipsRefillInfoRequest = new FriendsListRequest(20);
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasChipsRefillInfoRequest = true;
            envelope.chipsRefillInfoRequest = chipsRefillInfoRequest;
            RefillInfoResponse chipsRefillInfoEvent = (RefillInfoResponse)service.request(envelope, RefillInfoResponse.class);
            IChipsRefillInfoResponse ret = null;
            if(chipsRefillInfoEvent != null) {
                ret = new IChipsRefillInfoResponse(chipsRefillInfoEvent);
            }
            response = ret;
        }
        catch(JagServiceBase.ChannelBusyException e) {
            Log.w("ga3", "Can\'t request the chips refill info");
            response = null;
        }

        return response;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user transaction range 1 to 0xFFFFFF carry the interface token. System
        // codes such as INTERFACE_TRANSACTION skip the check.
        if(code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface("com.renlano.client.android.services.money.aidl.IMoneyService");
        }
        if(code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.money.aidl.IMoneyService");
            return true;
        }

        ServiceChannel service = this.service;
        switch(code) {
            case 1: {
                long userId = data.readLong();
                ArrayList accountRecordList = null;
                try {
                    RatingTableParams accountRecordsRequest = new RatingTableParams(0);
                    accountRecordsRequest.hasValue = true;
                    accountRecordsRequest.value = userId;
                    MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
                    envelope.hasAccountsRequest = true;
                    envelope.accountsRequest = accountRecordsRequest;
                    AccountsMessage accountRecords = (AccountsMessage)service.request(envelope, AccountsMessage.class);
                    // Records are returned only on OK status. A missing response or any other
                    // status writes a null list.
                    if(accountRecords != null && accountRecords.header.status == ResultCode.OK) {
                        accountRecordList = new ArrayList(accountRecords.records.size());
                        for(PayloadMessage2 record : (List<PayloadMessage2>) accountRecords.records) {
                            accountRecordList.add(new IMoneyAccountRecord(record));
                        }
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request the cash of user with id #" + userId);
                }

                // Each case writes "no exception" even when the request failed, so the client's
                // readException succeeds and it reads null.
                reply.writeNoException();
                ParcelUtils.writeList(reply, accountRecordList);
                return true;
            }
            case 2: {
                // The page number is passed on unchanged.
                ArrayList history = this.getHistory(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeList(reply, history);
                return true;
            }
            case 3: {
                IEarnChipsTaskResponse earnChipsTaskResponse = null;
                try {
                    PasswordRemindRequest earnChipsTaskRequest = new PasswordRemindRequest(2);
                    MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
                    envelope.hasEarnChipsTaskRequest = true;
                    envelope.earnChipsTaskRequest = earnChipsTaskRequest;
                    EarnChipsTaskMessage earnChipsTaskEvent = (EarnChipsTaskMessage)service.request(envelope, EarnChipsTaskMessage.class);
                    if(earnChipsTaskEvent != null) {
                        earnChipsTaskResponse = new IEarnChipsTaskResponse(earnChipsTaskEvent);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request earn chips task");
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, earnChipsTaskResponse);
                return true;
            }
            case 4: {
                long taskId = data.readLong();
                IOperationResult startResult = null;
                try {
                    ClubIdRequest request = new ClubIdRequest(17);
                    request.hasValue = true;
                    request.value = taskId;
                    MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
                    envelope.hasStartEarnChipsTaskRequest = true;
                    envelope.startEarnChipsTaskRequest = request;
                    OptionalMessage startTaskEvent = (OptionalMessage)service.request(envelope, OptionalMessage.class);
                    if(startTaskEvent != null) {
                        startResult = new IOperationResult(startTaskEvent.header);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t start earn chips task");
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, startResult);
                return true;
            }
            case 5: {
                IOperationResult operationResult = this.getOperationResult();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, operationResult);
                return true;
            }
            case 6: {
                IChipsRefillInfoResponse chipsRefillInfoResponse = this.getChipsRefillInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, chipsRefillInfoResponse);
                return true;
            }
            case 7: {
                IExchangingJmPricesResponse exchangePricesResponse = null;
                try {
                    FriendsListRequest exchangePricesRequest = new FriendsListRequest(23);
                    MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
                    envelope.hasExchangePricesRequest = true;
                    envelope.exchangePricesRequest = exchangePricesRequest;
                    ExchangePricesMessage exchangePricesEvent = (ExchangePricesMessage)service.request(envelope, ExchangePricesMessage.class);
                    if(exchangePricesEvent != null) {
                        exchangePricesResponse = new IExchangingJmPricesResponse(exchangePricesEvent);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t request the list of exchange JagMoney to Chips prices");
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, exchangePricesResponse);
                return true;
            }
            case 8: {
                long priceId = data.readLong();
                IOperationResult exchangeResult = null;
                try {
                    ClubIdRequest exchangeRequest = new ClubIdRequest(18);
                    exchangeRequest.hasValue = true;
                    exchangeRequest.value = priceId;
                    MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
                    envelope.hasExchangeJmRequest = true;
                    envelope.exchangeJmRequest = exchangeRequest;
                    ExchangeJmMessage exchangeEvent = (ExchangeJmMessage)service.request(envelope, ExchangeJmMessage.class);
                    if(exchangeEvent != null) {
                        HeaderMessage exchangeResponse = exchangeEvent.header;
                        // A null header throws NullPointerException here, which the busy-channel
                        // catch does not handle.
                        exchangeResponse.getClass();
                        exchangeResult = new IOperationResult(exchangeResponse);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("ga3", "Can\'t exchange JagMoney to Chips");
                }

                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, exchangeResult);
                return true;
            }
            case 9: {
                IJmTransferInfoResponse jmTransferInfoResponse = this.getJmTransferInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, jmTransferInfoResponse);
                return true;
            }
            case 10: {
                // Reads the player id before the amount, and the client must write them in that
                // order.
                IOperationResult transferResult = this.transferChips(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, transferResult);
                return true;
            }
            case 11: {
                boolean jmTop;
                // The wire order is the flag first, then the operation type, which is the reverse
                // of requestOperation's parameter order.
                if(data.readInt() != 0) {
                    jmTop = true;
                }
                else {
                    jmTop = false;
                }

                IOperationResult requestResult = this.requestOperation(data.readInt(), jmTop);
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, requestResult);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    @Override
    public IOperationResult transferChips(long playerId, long chipsCount) {
        IOperationResult ret;
        ServiceChannel service = this.service;
        ret = null;
        try {
            ClubMemberRequest transferChipsRequest = new ClubMemberRequest(10);
            transferChipsRequest.hasFirstValue = true;
            transferChipsRequest.firstValue = playerId;
            transferChipsRequest.hasSecondValue = true;
            transferChipsRequest.secondValue = chipsCount;
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasTransferJmRequest = true;
            envelope.transferJmRequest = transferChipsRequest;
            TransferJmMessage transferChipsEvent = (TransferJmMessage)service.request(envelope, TransferJmMessage.class);
            if(transferChipsEvent != null) {
                HeaderMessage header = transferChipsEvent.header;
                ResultCode type = header.status;
                ret = new IOperationResult(header);
                String resultKey = "result";
                String resultValue = type == ResultCode.JM_TRANSFER_SUCCESSFUL ? "success" : "failed";
                service.trackEvent("transfer_jm", "amount", chipsCount, "recipient_id", playerId, resultKey, resultValue);
            }
            // The try block always returns, so the warning below runs only after
            // ChannelBusyException.
            return ret;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        Log.w("ga3", "Can\'t transfer JagMoney to user");
        return ret;
    }

    @Override
    public ArrayList getHistory(int page) {
        ArrayList ret;
        ServiceChannel service = this.service;
        ret = null;
        try {
            TableCreationParametersRequest operationsHistoryRequestData = new TableCreationParametersRequest(11);
            operationsHistoryRequestData.hasValue = true;
            operationsHistoryRequestData.value = page;
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasOperationsRequest = true;
            envelope.operationsRequest = operationsHistoryRequestData;
            OperationsHistoryMessage operationsHistoryEvent = (OperationsHistoryMessage)service.request(envelope, OperationsHistoryMessage.class);
            if(operationsHistoryEvent != null) {
                // A non-OK status returns null, while an OK response with no records returns an
                // empty list.
                if(operationsHistoryEvent.header.status != ResultCode.OK) {
                    return ret;
                }

                ret = new ArrayList(operationsHistoryEvent.records.size());
                Iterator it = operationsHistoryEvent.records.iterator();
                while(it.hasNext()) {
                    PayloadMessage record = (PayloadMessage) it.next();
                    ret.add(new IMoneyOperationRecord(record));
                }
            }
            return ret;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        // Reached only when the channel was busy.
        MiscUtils.logWarning(page, "Can\'t request the money operations for page #", "ga3");
        return ret;
    }

    @Override
    public IOperationResult getOperationResult() {
        IOperationResult ret;
        ServiceChannel service = this.service;
        ret = null;
        try {
            FriendsListRequest refillInfoRequest = new FriendsListRequest(21);
            MoneyRequestEnvelope envelope = new MoneyRequestEnvelope();
            envelope.hasRefillChipsRequest = true;
            envelope.refillChipsRequest = refillInfoRequest;
            RefillResultMessage refillResultEvent = (RefillResultMessage)service.request(envelope, RefillResultMessage.class);
            if(refillResultEvent != null) {
                ret = new IOperationResult(refillResultEvent.header);
            }
            return ret;
        }
        catch(JagServiceBase.ChannelBusyException e) {
        }

        Log.w("ga3", "Can\'t refill chips account");
        return ret;
    }
}
