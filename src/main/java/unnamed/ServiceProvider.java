/*
 * Binder interface of a central service hub. Clients connect and disconnect, fetch each individual
 * service's interface through one getter apiece, register or unregister service listeners, and ask
 * the hub to show a notification. A caller picks a service by its getter and receives the
 * interface type that getter declares.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceProvider extends IInterface {
  void connect() throws RemoteException;
  void disconnect() throws RemoteException;
  UserProfileService2 getWalletService() throws RemoteException;
  ClientConnection getProfileService() throws RemoteException;
  NewsService getNewsService() throws RemoteException;
  IImageService getChatService() throws RemoteException;
  PlayerStatisticsService2 getLobbyService() throws RemoteException;
  MessagingService2 getTournamentService() throws RemoteException;
  IClubService getInventoryService() throws RemoteException;
  InfocenterService getCurrencyService() throws RemoteException;
  ITournamentService getFriendsService() throws RemoteException;
  FriendsServiceInterface getSupportService() throws RemoteException;
  IVipService getStoreService() throws RemoteException;
  GoodsStore getSettingsService() throws RemoteException;
  GeoCareerService getRankingService() throws RemoteException;
  IMoneyService getAchievementService() throws RemoteException;
  IGameService getGameService() throws RemoteException;
  AdsServiceInterface getAdsService() throws RemoteException;
  IPaymentService getRewardService() throws RemoteException;
  ICasesService getMessagingService() throws RemoteException;
  NotificationService getNotificationService() throws RemoteException;
  IApplicationUpdateService getBonusService() throws RemoteException;
  ActionService2 getActionService() throws RemoteException;
  void registerListener(IServiceListener l) throws RemoteException;
  void unregisterListener(IServiceListener l) throws RemoteException;
  /**
   * The notification is described by a Bundle with its key, ticker and title texts, an int color,
   * and a time given in milliseconds.
   */
  void showNotification(String bundleKey, Bundle bundle, CharSequence ticker, CharSequence title,
      int color, long timeMs) throws RemoteException;
}
