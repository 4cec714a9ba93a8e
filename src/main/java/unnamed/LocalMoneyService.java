/*
 * Implements the money operations declared by MoneyServiceStub by turning each call into a request
 * on the owning MoneyService. Every method fills one request object and wraps it in a fresh
 * MoneyMessage from MoneyService.newRequest(). It then blocks in sendAndWait until a response of
 * the named class arrives, and wraps that response in the matching I* result type. A
 * RequestFailedException is logged as a warning and never rethrown, so callers get null for a
 * failed request or a missing response, and also for a non-OK status in the two list methods. The
 * exchange and transfer calls also report their outcome through trackEvent, and setHideCashInTop
 * copies a successful JM change into the user profile.
 */
package unnamed;

import android.util.Log;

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
 * Keeps no state besides the MoneyService reference. MoneyService.createValue creates it and
 * passes itself in as the owner.
 */
final class LocalMoneyService extends MoneyServiceStub {
    /**
     * Owning service, and the only route for requests, event tracking and access to the
     * application's user profile.
     */
    private MoneyService moneyService;

    public LocalMoneyService(MoneyService moneyService) {
        // Each request goes through moneyService, so the stub gets no channel of its own.
        super(null);
        this.moneyService = moneyService;
    }

    @Override
    public final List<IMoneyAccountRecord> getMoneyAccounts(long userId) {
        List<IMoneyAccountRecord> arrayList = null;
        try {
            AccountsRequest accountsRequest = new AccountsRequest();
            accountsRequest.setUserId(userId);
            AccountsResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setAccountsRequest(accountsRequest), AccountsResponse.class);
            if (response != null && response.result.status == OperationStatus2.OK) {
                List<MoneyAccount> list = response.accounts;
                arrayList = new ArrayList<>(list.size());
                Iterator<MoneyAccount> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(new IMoneyAccountRecord(it.next()));
                }
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request the cash of user with id #" + userId);
        }
        return arrayList;
    }

    @Override
    public final List<IMoneyOperationRecord> getMoneyOperations(int page) {
        List<IMoneyOperationRecord> arrayList = null;
        try {
            OperationsRequest operationsRequest = new OperationsRequest();
            operationsRequest.setPage(page);
            OperationsResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setOperationsRequest(operationsRequest), OperationsResponse.class);
            if (response != null && response.result.status == OperationStatus2.OK) {
                List<MoneyOperation> list = response.operations;
                arrayList = new ArrayList<>(list.size());
                Iterator<MoneyOperation> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(new IMoneyOperationRecord(it.next()));
                }
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request the money operations for page #" + page);
        }
        return arrayList;
    }

    @Override
    public final IEarnChipsTaskResponse getEarnChipsTask() {
        try {
            EarnChipsTaskRequest earnChipsTaskRequest = new EarnChipsTaskRequest();
            TaskSnapshot response = this.moneyService.sendAndWait(MoneyService.newRequest().setEarnChipsTaskRequest(earnChipsTaskRequest), TaskSnapshot.class);
            if (response != null) {
                return new IEarnChipsTaskResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request earn chips task");
        }
        return null;
    }

    @Override
    public final IOperationResult startEarnChipsTask(long taskId) {
        try {
            StartEarnChipsRequest startEarnChipsRequest = new StartEarnChipsRequest();
            startEarnChipsRequest.setTaskId(taskId);
            StartEarnChipsResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setStartEarnChipsRequest(startEarnChipsRequest), StartEarnChipsResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't start earn chips task");
        }
        return null;
    }

    @Override
    public final IOperationResult refillChips() {
        try {
            RefillChipsRequest refillChipsRequest = new RefillChipsRequest();
            RefillChipsResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setRefillChipsRequest(refillChipsRequest), RefillChipsResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't refill chips account");
        }
        return null;
    }

    @Override
    public final IChipsRefillInfoResponse getChipsRefillInfo() {
        try {
            ChipsRefillInfoRequest chipsRefillInfoRequest = new ChipsRefillInfoRequest();
            HeaderDetailsContainer response = this.moneyService.sendAndWait(MoneyService.newRequest().setChipsRefillInfoRequest(chipsRefillInfoRequest), HeaderDetailsContainer.class);
            if (response != null) {
                return new IChipsRefillInfoResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request the chips refill info");
        }
        return null;
    }

    @Override
    public final IExchangingJmPricesResponse getExchangeJmPrices() {
        try {
            ExchangePricesRequest exchangePricesRequest = new ExchangePricesRequest();
            TimeWindowList response = this.moneyService.sendAndWait(MoneyService.newRequest().setExchangePricesRequest(exchangePricesRequest), TimeWindowList.class);
            if (response != null) {
                return new IExchangingJmPricesResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request the list of exchange JagMoney to Chips prices");
        }
        return null;
    }

    @Override
    public final IOperationResult exchangeJmToChips(long userId) {
        IOperationResult iOperationResult = null;
        try {
            ExchangeJmRequest exchangeJmRequest = new ExchangeJmRequest();
            exchangeJmRequest.setUserId(userId);
            ExchangeJmResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setExchangeJmRequest(exchangeJmRequest), ExchangeJmResponse.class);
            if (response != null) {
                OperationData operationData = response.result;
                OperationStatus2 operationStatus2 = operationData.status;
                iOperationResult = new IOperationResult(operationData);
                this.moneyService.trackEvent("money_operations", "exchange_jm_2_chips", String.valueOf(operationStatus2), Long.valueOf(operationStatus2 == OperationStatus2.OK ? 1 : 0));
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't exchange JagMoney to Chips");
        }
        return iOperationResult;
    }

    @Override
    public final IJmTransferInfoResponse getJmTransferInfo() {
        try {
            JmTransferInfoRequest jmTransferInfoRequest = new JmTransferInfoRequest();
            JmTransferInfoResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setJmTransferInfoRequest(jmTransferInfoRequest), JmTransferInfoResponse.class);
            if (response != null) {
                return new IJmTransferInfoResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't request JagMoney transfer information");
        }
        return null;
    }

    @Override
    public final IOperationResult transferJagMoney(long userId, long amount) {
        IOperationResult iOperationResult = null;
        try {
            TransferJmRequest transferJmRequest = new TransferJmRequest();
            transferJmRequest.setUserId(userId).setAmount(amount);
            TransferJmResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setTransferJmRequest(transferJmRequest), TransferJmResponse.class);
            if (response != null) {
                OperationData operationData = response.result;
                OperationStatus2 operationStatus2 = operationData.status;
                iOperationResult = new IOperationResult(operationData);
                this.moneyService.trackEvent("money_operations", "transfer_jm", String.valueOf(operationStatus2), Long.valueOf(operationStatus2 == OperationStatus2.JM_TRANSFER_SUCCESSFUL ? 1 : 0));
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't transfer JagMoney to user");
        }
        return iOperationResult;
    }

    @Override
    public final IOperationResult setHideCashInTop(boolean hideCashInTop, int currencyId) {
        IOperationResult iOperationResult = null;
        try {
            SetHideCashInTopRequest setHideCashInTop = new SetHideCashInTopRequest();
            // currencyId goes through CurrencyType.forNumber, and the mapped value stored on the
            // request is what gets compared with JM below. An id that maps to any other currency
            // only sends the request and never touches the local profile.
            setHideCashInTop.setHideCashInTop(hideCashInTop).setCurrency(CurrencyType.forNumber(currencyId));
            SetHideCashInTopResponse response = this.moneyService.sendAndWait(MoneyService.newRequest().setHideCashInTopRequest(setHideCashInTop), SetHideCashInTopResponse.class);
            if (response != null) {
                iOperationResult = new IOperationResult(response.result);

                // Mirror a successful JM change in the local user profile
                if (setHideCashInTop.currency == CurrencyType.JM && MoneyService.isSuccessful(iOperationResult)) {
                    // The profile receives the value that was requested, not a value echoed back
                    // in the response.
                    moneyService.getBaseApplication().getUserProfile().setHideCashInJmTop(hideCashInTop);
                }
            }
        } catch (RequestFailedException e) {
            Log.w(MoneyService.TAG, "Can't set hideCashInTop variable on server");
        }
        return iOperationResult;
    }
}
