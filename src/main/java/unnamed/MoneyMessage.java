/*
 * Container of the money service (service 8). Requests travel in fields 1 to 12, replies and
 * pushes in 21 to 34; the client sets one request field and pairs the reply by its class (the
 * reply class LocalMoneyService waits for). All field numbers are chosen here, as no existing
 * class gives them. unhandled is the "blocked" push and error an operation error; nothing reads
 * their content.
 */
package unnamed;

public final class MoneyMessage extends ProtoMessage {
    public boolean hasAccountsRequest; public AccountsRequest accountsRequest;
    public boolean hasOperationsRequest; public OperationsRequest operationsRequest;
    public boolean hasEarnChipsTaskRequest; public EarnChipsTaskRequest earnChipsTaskRequest;
    public boolean hasStartEarnChipsRequest; public StartEarnChipsRequest startEarnChipsRequest;
    public boolean hasRefillChipsRequest; public RefillChipsRequest refillChipsRequest;
    public boolean hasChipsRefillInfoRequest; public ChipsRefillInfoRequest chipsRefillInfoRequest;
    public boolean hasExchangePricesRequest; public ExchangePricesRequest exchangePricesRequest;
    public boolean hasExchangeJmRequest; public ExchangeJmRequest exchangeJmRequest;
    public boolean hasJmTransferInfoRequest; public JmTransferInfoRequest jmTransferInfoRequest;
    public boolean hasTransferJmRequest; public TransferJmRequest transferJmRequest;
    public boolean hasHideCashInTopRequest; public SetHideCashInTopRequest hideCashInTopRequest;
    public boolean hasServiceSubscription; public ServiceSubscription serviceSubscription;
    public boolean hasAccounts; public AccountsResponse accounts;
    public boolean hasOperations; public OperationsResponse operations;
    public boolean hasEarnTask; public TaskSnapshot earnTask;
    public boolean hasStartEarn; public StartEarnChipsResponse startEarn;
    public boolean hasRefill; public RefillChipsResponse refill;
    public boolean hasChipsRefillInfo; public HeaderDetailsContainer chipsRefillInfo;
    public boolean hasPrices; public TimeWindowList prices;
    public boolean hasExchange; public ExchangeJmResponse exchange;
    public boolean hasJmTransferInfo; public JmTransferInfoResponse jmTransferInfo;
    public boolean hasTransfer; public TransferJmResponse transfer;
    public boolean hasOperationResult; public SetHideCashInTopResponse operationResult;
    public boolean hasAccountChange; public AccountChange accountChange;
    public boolean hasUnhandled; public EmptyMessage unhandled;
    public boolean hasError; public OperationData error;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: { AccountsRequest v = new AccountsRequest(); in.readMessage(v); hasAccountsRequest = true; accountsRequest = v; break; }
                case 18: { OperationsRequest v = new OperationsRequest(); in.readMessage(v); hasOperationsRequest = true; operationsRequest = v; break; }
                case 26: { EarnChipsTaskRequest v = new EarnChipsTaskRequest(); in.readMessage(v); hasEarnChipsTaskRequest = true; earnChipsTaskRequest = v; break; }
                case 34: { StartEarnChipsRequest v = new StartEarnChipsRequest(); in.readMessage(v); hasStartEarnChipsRequest = true; startEarnChipsRequest = v; break; }
                case 42: { RefillChipsRequest v = new RefillChipsRequest(); in.readMessage(v); hasRefillChipsRequest = true; refillChipsRequest = v; break; }
                case 50: { ChipsRefillInfoRequest v = new ChipsRefillInfoRequest(); in.readMessage(v); hasChipsRefillInfoRequest = true; chipsRefillInfoRequest = v; break; }
                case 58: { ExchangePricesRequest v = new ExchangePricesRequest(); in.readMessage(v); hasExchangePricesRequest = true; exchangePricesRequest = v; break; }
                case 66: { ExchangeJmRequest v = new ExchangeJmRequest(); in.readMessage(v); hasExchangeJmRequest = true; exchangeJmRequest = v; break; }
                case 74: { JmTransferInfoRequest v = new JmTransferInfoRequest(); in.readMessage(v); hasJmTransferInfoRequest = true; jmTransferInfoRequest = v; break; }
                case 82: { TransferJmRequest v = new TransferJmRequest(); in.readMessage(v); hasTransferJmRequest = true; transferJmRequest = v; break; }
                case 90: { SetHideCashInTopRequest v = new SetHideCashInTopRequest(); in.readMessage(v); hasHideCashInTopRequest = true; hideCashInTopRequest = v; break; }
                case 98: { ServiceSubscription v = new ServiceSubscription(); in.readMessage(v); hasServiceSubscription = true; serviceSubscription = v; break; }
                case 170: { AccountsResponse v = new AccountsResponse(); in.readMessage(v); hasAccounts = true; accounts = v; break; }
                case 178: { OperationsResponse v = new OperationsResponse(); in.readMessage(v); hasOperations = true; operations = v; break; }
                case 186: { TaskSnapshot v = new TaskSnapshot(); in.readMessage(v); hasEarnTask = true; earnTask = v; break; }
                case 194: { StartEarnChipsResponse v = new StartEarnChipsResponse(); in.readMessage(v); hasStartEarn = true; startEarn = v; break; }
                case 202: { RefillChipsResponse v = new RefillChipsResponse(); in.readMessage(v); hasRefill = true; refill = v; break; }
                case 210: { HeaderDetailsContainer v = new HeaderDetailsContainer(); in.readMessage(v); hasChipsRefillInfo = true; chipsRefillInfo = v; break; }
                case 218: { TimeWindowList v = new TimeWindowList(); in.readMessage(v); hasPrices = true; prices = v; break; }
                case 226: { ExchangeJmResponse v = new ExchangeJmResponse(); in.readMessage(v); hasExchange = true; exchange = v; break; }
                case 234: { JmTransferInfoResponse v = new JmTransferInfoResponse(); in.readMessage(v); hasJmTransferInfo = true; jmTransferInfo = v; break; }
                case 242: { TransferJmResponse v = new TransferJmResponse(); in.readMessage(v); hasTransfer = true; transfer = v; break; }
                case 250: { SetHideCashInTopResponse v = new SetHideCashInTopResponse(); in.readMessage(v); hasOperationResult = true; operationResult = v; break; }
                case 258: { AccountChange v = new AccountChange(); in.readMessage(v); hasAccountChange = true; accountChange = v; break; }
                case 266: { EmptyMessage v = new EmptyMessage(); in.readMessage(v); hasUnhandled = true; unhandled = v; break; }
                case 274: { OperationData v = new OperationData(); in.readMessage(v); hasError = true; error = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasAccountsRequest) out.writeMessage(1, accountsRequest);
        if (hasOperationsRequest) out.writeMessage(2, operationsRequest);
        if (hasEarnChipsTaskRequest) out.writeMessage(3, earnChipsTaskRequest);
        if (hasStartEarnChipsRequest) out.writeMessage(4, startEarnChipsRequest);
        if (hasRefillChipsRequest) out.writeMessage(5, refillChipsRequest);
        if (hasChipsRefillInfoRequest) out.writeMessage(6, chipsRefillInfoRequest);
        if (hasExchangePricesRequest) out.writeMessage(7, exchangePricesRequest);
        if (hasExchangeJmRequest) out.writeMessage(8, exchangeJmRequest);
        if (hasJmTransferInfoRequest) out.writeMessage(9, jmTransferInfoRequest);
        if (hasTransferJmRequest) out.writeMessage(10, transferJmRequest);
        if (hasHideCashInTopRequest) out.writeMessage(11, hideCashInTopRequest);
        if (hasServiceSubscription) out.writeMessage(12, serviceSubscription);
        if (hasAccounts) out.writeMessage(21, accounts);
        if (hasOperations) out.writeMessage(22, operations);
        if (hasEarnTask) out.writeMessage(23, earnTask);
        if (hasStartEarn) out.writeMessage(24, startEarn);
        if (hasRefill) out.writeMessage(25, refill);
        if (hasChipsRefillInfo) out.writeMessage(26, chipsRefillInfo);
        if (hasPrices) out.writeMessage(27, prices);
        if (hasExchange) out.writeMessage(28, exchange);
        if (hasJmTransferInfo) out.writeMessage(29, jmTransferInfo);
        if (hasTransfer) out.writeMessage(30, transfer);
        if (hasOperationResult) out.writeMessage(31, operationResult);
        if (hasAccountChange) out.writeMessage(32, accountChange);
        if (hasUnhandled) out.writeMessage(33, unhandled);
        if (hasError) out.writeMessage(34, error);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasAccountsRequest) size += ProtoOutput.computeMessageSize(1, accountsRequest);
        if (hasOperationsRequest) size += ProtoOutput.computeMessageSize(2, operationsRequest);
        if (hasEarnChipsTaskRequest) size += ProtoOutput.computeMessageSize(3, earnChipsTaskRequest);
        if (hasStartEarnChipsRequest) size += ProtoOutput.computeMessageSize(4, startEarnChipsRequest);
        if (hasRefillChipsRequest) size += ProtoOutput.computeMessageSize(5, refillChipsRequest);
        if (hasChipsRefillInfoRequest) size += ProtoOutput.computeMessageSize(6, chipsRefillInfoRequest);
        if (hasExchangePricesRequest) size += ProtoOutput.computeMessageSize(7, exchangePricesRequest);
        if (hasExchangeJmRequest) size += ProtoOutput.computeMessageSize(8, exchangeJmRequest);
        if (hasJmTransferInfoRequest) size += ProtoOutput.computeMessageSize(9, jmTransferInfoRequest);
        if (hasTransferJmRequest) size += ProtoOutput.computeMessageSize(10, transferJmRequest);
        if (hasHideCashInTopRequest) size += ProtoOutput.computeMessageSize(11, hideCashInTopRequest);
        if (hasServiceSubscription) size += ProtoOutput.computeMessageSize(12, serviceSubscription);
        if (hasAccounts) size += ProtoOutput.computeMessageSize(21, accounts);
        if (hasOperations) size += ProtoOutput.computeMessageSize(22, operations);
        if (hasEarnTask) size += ProtoOutput.computeMessageSize(23, earnTask);
        if (hasStartEarn) size += ProtoOutput.computeMessageSize(24, startEarn);
        if (hasRefill) size += ProtoOutput.computeMessageSize(25, refill);
        if (hasChipsRefillInfo) size += ProtoOutput.computeMessageSize(26, chipsRefillInfo);
        if (hasPrices) size += ProtoOutput.computeMessageSize(27, prices);
        if (hasExchange) size += ProtoOutput.computeMessageSize(28, exchange);
        if (hasJmTransferInfo) size += ProtoOutput.computeMessageSize(29, jmTransferInfo);
        if (hasTransfer) size += ProtoOutput.computeMessageSize(30, transfer);
        if (hasOperationResult) size += ProtoOutput.computeMessageSize(31, operationResult);
        if (hasAccountChange) size += ProtoOutput.computeMessageSize(32, accountChange);
        if (hasUnhandled) size += ProtoOutput.computeMessageSize(33, unhandled);
        if (hasError) size += ProtoOutput.computeMessageSize(34, error);
        return cachedSize = size;
    }

    public MoneyMessage setAccountsRequest(AccountsRequest v) { hasAccountsRequest = true; accountsRequest = v; return this; }
    public MoneyMessage setOperationsRequest(OperationsRequest v) { hasOperationsRequest = true; operationsRequest = v; return this; }
    public MoneyMessage setEarnChipsTaskRequest(EarnChipsTaskRequest v) { hasEarnChipsTaskRequest = true; earnChipsTaskRequest = v; return this; }
    public MoneyMessage setStartEarnChipsRequest(StartEarnChipsRequest v) { hasStartEarnChipsRequest = true; startEarnChipsRequest = v; return this; }
    public MoneyMessage setRefillChipsRequest(RefillChipsRequest v) { hasRefillChipsRequest = true; refillChipsRequest = v; return this; }
    public MoneyMessage setChipsRefillInfoRequest(ChipsRefillInfoRequest v) { hasChipsRefillInfoRequest = true; chipsRefillInfoRequest = v; return this; }
    public MoneyMessage setExchangePricesRequest(ExchangePricesRequest v) { hasExchangePricesRequest = true; exchangePricesRequest = v; return this; }
    public MoneyMessage setExchangeJmRequest(ExchangeJmRequest v) { hasExchangeJmRequest = true; exchangeJmRequest = v; return this; }
    public MoneyMessage setJmTransferInfoRequest(JmTransferInfoRequest v) { hasJmTransferInfoRequest = true; jmTransferInfoRequest = v; return this; }
    public MoneyMessage setTransferJmRequest(TransferJmRequest v) { hasTransferJmRequest = true; transferJmRequest = v; return this; }
    public MoneyMessage setHideCashInTopRequest(SetHideCashInTopRequest v) { hasHideCashInTopRequest = true; hideCashInTopRequest = v; return this; }
    public MoneyMessage setServiceSubscription(ServiceSubscription v) { hasServiceSubscription = true; serviceSubscription = v; return this; }

    public static MoneyMessage parse(byte[] data) {
        return (MoneyMessage) new MoneyMessage().mergeFrom(data);
    }
}
