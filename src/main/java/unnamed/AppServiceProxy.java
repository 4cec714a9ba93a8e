package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Client side of AppService2 for a service in another process: each call is one transaction with
 * the index of the method in AppService2. A service interface that has no proxy of its own is
 * taken from the binder's local interface.
 */
public final class AppServiceProxy implements AppService2 {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    private Parcel call(int index, IInterface argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (index == 2 || index == 3) {
                data.writeStrongBinder(argument != null ? argument.asBinder() : null);
            }
            binder.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private IBinder getBinder(int index) throws RemoteException {
        Parcel reply = call(index, null);
        try {
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
    }

    private void callVoid(int index, IInterface argument) throws RemoteException {
        call(index, argument).recycle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T local(IBinder service, String descriptor) {
        return service != null ? (T) service.queryLocalInterface(descriptor) : null;
    }

    @Override
    public ClientConnection getConnection() throws RemoteException {
        IBinder service = getBinder(0);
        ClientConnection connection = local(service, "com.renlano.client.android.services.clientconnection.IClientConnection");
        return connection != null || service == null ? connection : new ClientConnectionProxy(service);
    }

    @Override
    public UserProfileService2 getUserProfileService() throws RemoteException {
        return local(getBinder(1), "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    @Override
    public void addServiceListener(IServiceListener listener) throws RemoteException {
        callVoid(2, listener);
    }

    @Override
    public void removeServiceListener(IServiceListener listener) throws RemoteException {
        callVoid(3, listener);
    }

    @Override
    public MessagingService2 getMessagingService() throws RemoteException {
        return MessagingServiceStub.asInterface(getBinder(4));
    }

    @Override
    public IGameService getGameService() throws RemoteException {
        return local(getBinder(5), "com.renlano.client.android.services.gameservice.aidl.IGameService");
    }

    @Override
    public ITournamentService getTournamentService() throws RemoteException {
        return local(getBinder(6), "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    @Override
    public IImageService getImageService() throws RemoteException {
        return ImageServiceStub.asInterface(getBinder(7));
    }

    @Override
    public PlayerStatisticsService2 getPlayerStatisticsService() throws RemoteException {
        return PlayerStatisticsServiceStub.asInterface(getBinder(8));
    }

    @Override
    public IVipService getVipService() throws RemoteException {
        return VipServiceStub.asInterface(getBinder(9));
    }

    @Override
    public IPaymentService getPaymentService() throws RemoteException {
        IBinder service = getBinder(10);
        if (service == null) {
            return null;
        }
        PaymentServiceProxy proxy = new PaymentServiceProxy();
        proxy.remote = service;
        return proxy;
    }

    @Override
    public IMoneyService getMoneyService() throws RemoteException {
        return local(getBinder(11), "com.renlano.client.android.services.money.aidl.IMoneyService");
    }

    @Override
    public InfocenterService getInfocenterService() throws RemoteException {
        return InfocenterManagerStub.asInterface(getBinder(12));
    }

    @Override
    public IClubService getInventoryService() throws RemoteException {
        return local(getBinder(13), "com.renlano.client.android.services.clubs.aidl.IClubsService");
    }

    @Override
    public NewsService getNewsService() throws RemoteException {
        return RakeRaceServiceStub.asInterface(getBinder(14));
    }

    @Override
    public GoodsStore getGoodsStore() throws RemoteException {
        return GoodsStoreServiceStub.asInterface(getBinder(15));
    }

    @Override
    public FriendsServiceInterface getFriendsService() throws RemoteException {
        return local(getBinder(16), "com.renlano.client.android.services.friends.aidl.IFriendsService");
    }

    @Override
    public GeoCareerService getCareerService() throws RemoteException {
        return GeoCareerServiceStub.asInterface(getBinder(17));
    }

    @Override
    public ICasesService getCasesService() throws RemoteException {
        return CasesServiceStub.asInterface(getBinder(18));
    }

    @Override
    public AdsServiceInterface getAdsService() throws RemoteException {
        return AdsServiceStub.asInterface(getBinder(19));
    }

    @Override
    public NotificationService getNotificationService() throws RemoteException {
        return local(getBinder(20), "com.renlano.client.android.services.registration.aidl.IRegistrationService");
    }

    @Override
    public IApplicationUpdateService getApplicationUpdateService() throws RemoteException {
        return IApplicationUpdateServiceStub.asInterface(getBinder(21));
    }

    @Override
    public ActionService2 getActionService() throws RemoteException {
        return local(getBinder(22), "com.renlano.client.android.services.action.aidl.IActionService");
    }

    @Override
    public void reconnect() throws RemoteException {
        callVoid(23, null);
    }

    @Override
    public void showDialog(String dialogClassName, Bundle parameters, CharSequence title, CharSequence messageText,
            int priority, long lifetime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(dialogClassName);
            data.writeInt(parameters != null ? 1 : 0);
            if (parameters != null) {
                parameters.writeToParcel(data, 0);
            }
            data.writeInt(title != null ? 1 : 0);
            if (title != null) {
                TextUtils.writeToParcel(title, data, 0);
            }
            data.writeInt(messageText != null ? 1 : 0);
            if (messageText != null) {
                TextUtils.writeToParcel(messageText, data, 0);
            }
            data.writeInt(priority);
            data.writeLong(lifetime);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION + 24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void enableDialogs() throws RemoteException {
        callVoid(25, null);
    }
}
