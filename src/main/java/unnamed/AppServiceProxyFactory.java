package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Stub of AppService2: answers each transaction by calling the method of the same index and
 * writing the returned service's binder.
 */
public abstract class AppServiceProxyFactory extends Binder implements AppService2 {

    public AppServiceProxyFactory() {
        attachInterface(this, DESCRIPTOR);
    }

    public static AppService2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AppService2) {
            return (AppService2) local;
        }
        AppServiceProxy proxy = new AppServiceProxy();
        proxy.binder = binder;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static IBinder binderOf(IInterface service) {
        return service != null ? service.asBinder() : null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 25) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IInterface result = null;
        switch (code - FIRST_CALL_TRANSACTION) {
            case 0: result = getConnection(); break;
            case 1: result = getUserProfileService(); break;
            case 2: addServiceListener(IServiceListenerStub.asInterface(data.readStrongBinder())); break;
            case 3: removeServiceListener(IServiceListenerStub.asInterface(data.readStrongBinder())); break;
            case 4: result = getMessagingService(); break;
            case 5: result = getGameService(); break;
            case 6: result = getTournamentService(); break;
            case 7: result = getImageService(); break;
            case 8: result = getPlayerStatisticsService(); break;
            case 9: result = getVipService(); break;
            case 10: result = getPaymentService(); break;
            case 11: result = getMoneyService(); break;
            case 12: result = getInfocenterService(); break;
            case 13: result = getInventoryService(); break;
            case 14: result = getNewsService(); break;
            case 15: result = getGoodsStore(); break;
            case 16: result = getFriendsService(); break;
            case 17: result = getCareerService(); break;
            case 18: result = getCasesService(); break;
            case 19: result = getAdsService(); break;
            case 20: result = getNotificationService(); break;
            case 21: result = getApplicationUpdateService(); break;
            case 22: result = getActionService(); break;
            case 23: reconnect(); break;
            case 24: {
                String dialogClassName = data.readString();
                Bundle parameters = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                CharSequence title = data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
                CharSequence text = data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
                showDialog(dialogClassName, parameters, title, text, data.readInt(), data.readLong());
                break;
            }
            case 25: enableDialogs(); break;
        }
        reply.writeNoException();
        int index = code - FIRST_CALL_TRANSACTION;
        if (index != 2 && index != 3 && index < 23) {
            reply.writeStrongBinder(binderOf(result));
        }
        return true;
    }
}
