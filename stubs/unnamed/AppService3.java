// Stand-in for unnamed.AppService3 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AppService3 implements unnamed.AppService2 {
    public void addServiceListener(unnamed.IServiceListener p0) throws android.os.RemoteException { }
    public android.os.IBinder asBinder() { return null; }
    public void enableDialogs() throws android.os.RemoteException { }
    public unnamed.IActionService getActionService() { return null; }
    public unnamed.AdsServiceInterface getAdsService() throws android.os.RemoteException { return null; }
    public unnamed.IApplicationUpdateService getApplicationUpdateService() throws android.os.RemoteException { return null; }
    public unnamed.GeoCareerService getCareerService() throws android.os.RemoteException { return null; }
    public unnamed.ICasesService getCasesService() throws android.os.RemoteException { return null; }
    public unnamed.ClientConnection getConnection() throws android.os.RemoteException { return null; }
    public unnamed.FriendsServiceInterface getFriendsService() throws android.os.RemoteException { return null; }
    public unnamed.IGameService getGameService() throws android.os.RemoteException { return null; }
    public unnamed.GoodsStore getGoodsStore() throws android.os.RemoteException { return null; }
    public unnamed.IImageService getImageService() { return null; }
    public unnamed.InfocenterService getInfocenterService() throws android.os.RemoteException { return null; }
    public unnamed.IClubService getInventoryService() throws android.os.RemoteException { return null; }
    public unnamed.MessagingService2 getMessagingService() throws android.os.RemoteException { return null; }
    public unnamed.IMoneyService getMoneyService() throws android.os.RemoteException { return null; }
    public unnamed.NewsService getNewsService() throws android.os.RemoteException { return null; }
    public unnamed.NotificationService getNotificationService() throws android.os.RemoteException { return null; }
    public unnamed.IPaymentService getPaymentService() throws android.os.RemoteException { return null; }
    public unnamed.PlayerStatisticsService2 getPlayerStatisticsService() throws android.os.RemoteException { return null; }
    public Object getStoreService() { return null; }
    public unnamed.ITournamentService getTournamentService() throws android.os.RemoteException { return null; }
    public unnamed.UserProfileService2 getUserProfileService() throws android.os.RemoteException { return null; }
    public unnamed.IVipService getVipService() throws android.os.RemoteException { return null; }
    public void reconnect() throws android.os.RemoteException { }
    public void removeServiceListener(unnamed.IServiceListener p0) throws android.os.RemoteException { }
    public void showDialog(String p0, android.os.Bundle p1, CharSequence p2, CharSequence p3, int p4, long p5) throws android.os.RemoteException { }
}
