package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Module 17, the payment service (envelope PaymentMessage): its binder (PaymentServiceImpl, the
 * IPaymentService clients get) asks for payment systems and price lists, checks orders and buys
 * contents; replies go to the waiting call, purchase events to the registered listeners.
 */
public final class ProfileModule extends ProtoServiceBase {
    public static final String TAG = ProfileModule.class.getSimpleName();

    public final CopyOnWriteArrayList<PurchaseEventsListener> listeners = new CopyOnWriteArrayList<>();

    public ProfileModule(AppService appService) {
        super(appService, 17, "Payment Service", true);
    }

    @Override
    public Object createCallback() {
        return new PaymentServiceImpl(this);
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new PaymentMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        PaymentMessage m = (PaymentMessage) message;
        if (m.hasPaymentSystems) {
            deliverResponse(m.paymentSystems);
        } else if (m.hasCheckOrderResponse) {
            deliverResponse(m.checkOrderResponse);
        } else if (m.hasContentBuyResponse) {
            deliverResponse(m.contentBuyResponse);
        } else if (m.hasPurchaseEvent) {
            IPurchaseEvent event = new IPurchaseEvent(m.purchaseEvent);
            for (PurchaseEventsListener listener : listeners) {
                // One failing listener does not keep the event from the others.
                try {
                    listener.onPurchaseEvent(event);
                } catch (RemoteException e) {
                    Log.w(TAG, "Error during handling purchase event", e);
                }
            }
        } else {
            return false;
        }
        return true;
    }
}
