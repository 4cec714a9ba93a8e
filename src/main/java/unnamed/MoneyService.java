/*
 * Runs the money channel on top of AuthAwareService. createValue supplies a LocalMoneyService
 * bound to this instance, and that object sends its requests back through sendAndWait. When the
 * service becomes ready it sends a subscription for the current user, and it decodes every
 * incoming payload as a MoneyMessage. handleMessage applies the current user's account changes to
 * the shared user profile, passes each recognised payload to dispatchToListener, and leaves
 * error-free messages with no known field to the parent class. isSuccessful and getResultMessage
 * are null-tolerant helpers for reading IOperationResult values.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.money.IOperationResult;

public class MoneyService extends AuthAwareService<Object> {
    /**
     * Log tag shared with LocalMoneyService.
     */
    public static final String TAG = MoneyService.class.getSimpleName();

    @Override
    protected final Object createValue() {
        return new LocalMoneyService(this);
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    public MoneyService(AppService appService) {
        super(appService, 8, "Money Service", true);
    }

    /**
     * Returns a fresh, empty MoneyMessage. LocalMoneyService sets one request field on each one
     * before sending it.
     */
    protected static MoneyMessage newRequest() {
        return new MoneyMessage();
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams callParams) {
        return MoneyMessage.parse(callParams.getData());
    }

    @Override
    protected final <T extends ProtoMessage> T sendAndWait(ProtoMessage protoMessage, Class<T> cls) throws RequestFailedException {
        return super.sendAndWait(protoMessage, cls);
    }

    /**
     * True only for a non-null result whose OperationData is non-null with status OK. Any other
     * status, including JM_TRANSFER_SUCCESSFUL, counts as a failure here.
     */
    public static boolean isSuccessful(IOperationResult iOperationResult) {
        boolean successful = false;
        if (iOperationResult != null) {
            OperationData operationData = iOperationResult.message;
            if (operationData != null && operationData.status == OperationStatus2.OK) {
                successful = true;
            }
        }
        return successful;
    }

    /**
     * Returns the empty string when the result or its OperationData is null; otherwise returns the
     * stored message field as it is.
     */
    public static String getResultMessage(IOperationResult iOperationResult) {
        String message = "";
        OperationData operationData = iOperationResult != null ? iOperationResult.message : null;
        if (operationData != null) {
            message = operationData.message;
        }
        return message;
    }

    @Override
    protected final void onReadyChanged(boolean isReady) {
        // The subscription carries the current user id; account changes are later accepted
        // only if they echo this value.
        if (isReady) {
            ServiceSubscription subscription = new ServiceSubscription().setUserId(this.getUserId());
            this.sendMessage(new MoneyMessage().setServiceSubscription(subscription));
        }
    }

    @Override
    protected final boolean handleMessage(ProtoMessage protoMessage) {
        MoneyMessage moneyMessage = (MoneyMessage) protoMessage;
        if (moneyMessage.hasAccountChange) {
            AccountChange accountChange = moneyMessage.accountChange;
            UserPropertyTracker userPropertyTracker = ((BaseApplication) this.service.getApplication()).getUserProfile();
            // Changes that are invalid or stamped with another user id are not applied to
            // the profile. They are still dispatched below, so listeners see them unfiltered.
            if (accountChange.valid && accountChange.userId == this.getUserId()) {
                MoneyAccount moneyAccount = accountChange.account;
                switch (moneyAccount.currency) {
                    case JM:
                        // Stores the new balance in the tracker's balance field and passes that
                        // same value to the totaljm notification in one expression.
                        userPropertyTracker.notifyUserProperty("totaljm", Long.valueOf(userPropertyTracker.balance = moneyAccount.balance));
                        // blocked and hideCashInTop are applied only when their has-flags are set,
                        // so an absent field leaves the profile's earlier value in place.
                        if (moneyAccount.hasBlocked) {
                            userPropertyTracker.notifyUserProperty("blockedjm", Long.valueOf(moneyAccount.blocked));
                        }

                        if (moneyAccount.hasHideCashInTop) {
                            userPropertyTracker.setHideCashInJmTop(moneyAccount.hideCashInTop);
                        }

                        // Logs blocked and hideCashInTop even when their flags were unset, so
                        // these logged values may differ from what was applied.
                        Log.d(TAG, "JM account changed: " + moneyAccount.balance + " blocked: " + moneyAccount.blocked + " hideCashInJmTop: " + moneyAccount.hideCashInTop);
                        break;
                    case CHIPS:
                        // The chips branch uses the tracker's setters rather than
                        // notifyUserProperty and has no hideCashInTop handling.
                        userPropertyTracker.setTotalChips(moneyAccount.balance);
                        if (moneyAccount.hasBlocked) {
                            userPropertyTracker.setBlockedChips(moneyAccount.blocked);
                        }

                        Log.d(TAG, "Chips account changed: " + moneyAccount.balance + " blocked: " + moneyAccount.blocked);
                        break;
                    default:
                        // Unknown currencies are only logged, and the change is still dispatched
                        // below.
                        Log.e(TAG, "Unknown account type: " + moneyAccount.currency + " available=" + moneyAccount.balance + " blocked=" + moneyAccount.blocked);
                        break;
                }
            }

            this.dispatchToListener(accountChange);
        } else if (moneyMessage.hasRefill) {
            this.dispatchToListener(moneyMessage.refill);
        } else if (moneyMessage.hasTransfer) {
            this.dispatchToListener(moneyMessage.transfer);
        } else if (moneyMessage.hasExchange) {
            this.dispatchToListener(moneyMessage.exchange);
        } else if (moneyMessage.hasPrices) {
            this.dispatchToListener(moneyMessage.prices);
        } else if (!moneyMessage.hasError) {
            if (moneyMessage.hasStartEarn) {
                this.dispatchToListener(moneyMessage.startEarn);
            } else if (moneyMessage.hasEarnTask) {
                this.dispatchToListener(moneyMessage.earnTask);
            } else if (moneyMessage.hasChipsRefillInfo) {
                this.dispatchToListener(moneyMessage.chipsRefillInfo);
            } else if (moneyMessage.hasJmTransferInfo) {
                this.dispatchToListener(moneyMessage.jmTransferInfo);
            } else if (moneyMessage.hasOperations) {
                this.dispatchToListener(moneyMessage.operations);
            } else if (moneyMessage.hasAccounts) {
                this.dispatchToListener(moneyMessage.accounts);
            } else if (moneyMessage.hasOperationResult) {
                this.dispatchToListener(moneyMessage.operationResult);
            } else if (moneyMessage.hasUnhandled) {
                this.dispatchToListener(moneyMessage.unhandled);
            } else {
                // Only a message with no error and none of the fields checked above reaches the
                // parent handler.
                return super.handleMessage(protoMessage);
            }
        }

        return true;
    }
}
