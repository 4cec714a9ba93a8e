package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app service's binder interface (IAppService): hands out the binder of each module's service
 * and queues server dialogs. AppServiceProxyFactory is its stub, AppServiceProxy its proxy; the
 * transaction codes follow the order of the methods here.
 */
public interface AppService2 extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    ClientConnection getConnection() throws RemoteException;

    UserProfileService2 getUserProfileService() throws RemoteException;

    void addServiceListener(IServiceListener listener) throws RemoteException;

    void removeServiceListener(IServiceListener listener) throws RemoteException;

    MessagingService2 getMessagingService() throws RemoteException;

    IGameService getGameService() throws RemoteException;

    ITournamentService getTournamentService() throws RemoteException;

    IImageService getImageService() throws RemoteException;

    PlayerStatisticsService2 getPlayerStatisticsService() throws RemoteException;

    IVipService getVipService() throws RemoteException;

    IPaymentService getPaymentService() throws RemoteException;

    IMoneyService getMoneyService() throws RemoteException;

    InfocenterService getInfocenterService() throws RemoteException;

    IClubService getInventoryService() throws RemoteException;

    NewsService getNewsService() throws RemoteException;

    GoodsStore getGoodsStore() throws RemoteException;

    FriendsServiceInterface getFriendsService() throws RemoteException;

    GeoCareerService getCareerService() throws RemoteException;

    ICasesService getCasesService() throws RemoteException;

    AdsServiceInterface getAdsService() throws RemoteException;

    NotificationService getNotificationService() throws RemoteException;

    IApplicationUpdateService getApplicationUpdateService() throws RemoteException;

    ActionService2 getActionService() throws RemoteException;

    void reconnect() throws RemoteException;

    void showDialog(String dialogClassName, Bundle parameters, CharSequence title, CharSequence messageText,
            int priority, long lifetime) throws RemoteException;

    void enableDialogs() throws RemoteException;

    /** After a logout: the service keeps no user state beyond the connection, which the disconnect already dropped. */
    default void clearState() throws RemoteException {
    }
}
