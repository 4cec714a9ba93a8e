package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * ServiceProvider is the app service's binder (AppService2) as the loaders and ServiceListener
 * screens name it: every call goes to the AppService2 method that returns the same service.
 * connect/disconnect are the binder's reconnect/enableDialogs (the two argument-less calls).
 */
public final class ServiceProviderAdapter implements ServiceProvider {
  public final AppService2 service;

  private ServiceProviderAdapter(AppService2 service) {
    this.service = service;
  }

  /** The ServiceProvider view of the app service binder; null for null. */
  public static ServiceProvider of(AppService2 service) {
    if (service == null) {
      return null;
    }
    return service instanceof ServiceProvider ? (ServiceProvider) service : new ServiceProviderAdapter(service);
  }

  @Override
  public IBinder asBinder() {
    return service.asBinder();
  }

  @Override
  public void connect() throws RemoteException {
    service.reconnect();
  }

  @Override
  public void disconnect() throws RemoteException {
    service.enableDialogs();
  }

  @Override
  public UserProfileService2 getWalletService() throws RemoteException {
    return service.getUserProfileService();
  }

  @Override
  public ClientConnection getProfileService() throws RemoteException {
    return service.getConnection();
  }

  @Override
  public NewsService getNewsService() throws RemoteException {
    return service.getNewsService();
  }

  @Override
  public IImageService getChatService() throws RemoteException {
    return service.getImageService();
  }

  @Override
  public PlayerStatisticsService2 getLobbyService() throws RemoteException {
    return service.getPlayerStatisticsService();
  }

  @Override
  public MessagingService2 getTournamentService() throws RemoteException {
    return service.getMessagingService();
  }

  @Override
  public IClubService getInventoryService() throws RemoteException {
    return service.getInventoryService();
  }

  @Override
  public InfocenterService getCurrencyService() throws RemoteException {
    return service.getInfocenterService();
  }

  @Override
  public ITournamentService getFriendsService() throws RemoteException {
    return service.getTournamentService();
  }

  @Override
  public FriendsServiceInterface getSupportService() throws RemoteException {
    return service.getFriendsService();
  }

  @Override
  public IVipService getStoreService() throws RemoteException {
    return service.getVipService();
  }

  @Override
  public GoodsStore getSettingsService() throws RemoteException {
    return service.getGoodsStore();
  }

  @Override
  public GeoCareerService getRankingService() throws RemoteException {
    return service.getCareerService();
  }

  @Override
  public IMoneyService getAchievementService() throws RemoteException {
    return service.getMoneyService();
  }

  @Override
  public IGameService getGameService() throws RemoteException {
    return service.getGameService();
  }

  @Override
  public AdsServiceInterface getAdsService() throws RemoteException {
    return service.getAdsService();
  }

  @Override
  public IPaymentService getRewardService() throws RemoteException {
    return service.getPaymentService();
  }

  @Override
  public ICasesService getMessagingService() throws RemoteException {
    return service.getCasesService();
  }

  @Override
  public NotificationService getNotificationService() throws RemoteException {
    return service.getNotificationService();
  }

  @Override
  public IApplicationUpdateService getBonusService() throws RemoteException {
    return service.getApplicationUpdateService();
  }

  @Override
  public ActionService2 getActionService() throws RemoteException {
    return service.getActionService();
  }

  @Override
  public void registerListener(IServiceListener l) throws RemoteException {
    service.addServiceListener(l);
  }

  @Override
  public void unregisterListener(IServiceListener l) throws RemoteException {
    service.removeServiceListener(l);
  }

  @Override
  public void showNotification(String bundleKey, Bundle bundle, CharSequence ticker, CharSequence title,
      int color, long timeMs) throws RemoteException {
    service.showDialog(bundleKey, bundle, ticker, title, color, timeMs);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ServiceProviderAdapter && ((ServiceProviderAdapter) o).service == service;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(service);
  }
}
