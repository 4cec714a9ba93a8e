package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

import java.util.ArrayList;

/**
 * Background job run under a progress dialog, one of three: kind 0 creates a payment order for a
 * price (the payment service answers with the order to pay), kind 1 takes a gift, kind 2 applies
 * an infocenter action (accept/decline) to the chosen events and answers TRUE when all went
 * through.
 */
public final class PurchaseTask extends TaskLoader {
    public final int kind;
    public IPaymentService paymentService;
    public String paymentSystem;
    public Item price;
    public String contentName;
    public AppService2 appService;
    public IGiftInfo giftInfo;
    public ArrayList<InfocenterItem> items;
    public SelectionAction action;

    public PurchaseTask(Context context, IPaymentService paymentService, String paymentSystem, Item price, String contentName) {
        super(context);
        this.kind = 0;
        this.paymentService = paymentService;
        this.paymentSystem = paymentSystem;
        this.price = price;
        this.contentName = contentName;
    }

    public PurchaseTask(Context context, AppService2 appService, IGiftInfo giftInfo) {
        super(context);
        this.kind = 1;
        this.appService = appService;
        this.giftInfo = giftInfo;
    }

    public PurchaseTask(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        try {
            switch (kind) {
                case 0:
                    return paymentService == null ? null
                            : paymentService.buyContent(contentName, paymentSystem, (int) price.id, new ArrayList());
                case 1:
                    return appService == null ? null : appService.getActionService().takeGift(giftInfo);
                default:
                    if (items == null || action == null) {
                        return Boolean.FALSE;
                    }
                    for (InfocenterItem item : items) {
                        action.apply(item);
                    }
                    return Boolean.TRUE;
            }
        } catch (RemoteException e) {
            return kind == 2 ? Boolean.FALSE : null;
        }
    }
}
