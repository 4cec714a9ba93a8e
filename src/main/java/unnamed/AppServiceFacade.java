/*
 * Exposes the parts of a running AppService through the AppServiceProxyFactory methods. Each
 * service getter looks up a module, through a getModuleN accessor or by numeric id in
 * moduleRegistry, and returns its getValue() cast to the interface. Registry lookups also cast the
 * listener to its concrete class first, so an id bound to another type fails with
 * ClassCastException. The remaining methods forward reconnects and dialog requests to the
 * service's connection manager and NotificationHelper.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;

public final class AppServiceFacade extends AppServiceProxyFactory
{
    private AppService service;

    public AppServiceFacade(AppService service)
    {
        this.service = service;
    }

    @Override
    public final ClientConnection getConnection()
    {
        // Returns the service's connectionManager field as is; reconnect below casts the same
        // field to ConnectionManager.
        return service.connectionManager;
    }

    @Override
    public final UserProfileService2 getUserProfileService()
    {
        return (UserProfileService2)service.getModule4().getValue();
    }

    @Override
    public final void addServiceListener(IServiceListener serviceListener)
    {
    }

    @Override
    public final void removeServiceListener(IServiceListener serviceListener)
    {
    }

    @Override
    public final MessagingService2 getMessagingService()
    {
        return (MessagingService2)service.getModule5().getValue();
    }

    @Override
    public final IGameService getGameService()
    {
        return (IGameService)service.getModule2().getValue();
    }

    @Override
    public final ITournamentService getTournamentService()
    {
        return (ITournamentService)((TournamentService)service.moduleRegistry.getListener(16)).getValue();
    }

    @Override
    public final IImageService getImageService()
    {
        return (IImageService)service.getModule13().getValue();
    }

    @Override
    public final PlayerStatisticsService2 getPlayerStatisticsService()
    {
        return (PlayerStatisticsService2)((PlayerStatisticsService)service.moduleRegistry.getListener(18)).getValue();
    }

    @Override
    public final IVipService getVipService()
    {
        return (IVipService)((VipService)service.moduleRegistry.getListener(9)).getValue();
    }

    @Override
    public final IPaymentService getPaymentService()
    {
        return (IPaymentService)((ProfileModule)service.moduleRegistry.getListener(17)).getValue();
    }

    @Override
    public final IMoneyService getMoneyService()
    {
        return (IMoneyService)((MoneyService)service.moduleRegistry.getListener(8)).getValue();
    }

    @Override
    public final InfocenterService getInfocenterService()
    {
        // A new InfocenterManagerImpl wraps the service's sessionHelper on every call, so callers
        // get separate wrappers over the same object.
        InfocenterEventCache cache = service.sessionHelper;
        return new InfocenterManagerImpl(cache);
    }

    @Override
    public final IClubService getInventoryService()
    {
        return (IClubService)((ClubsService)service.moduleRegistry.getListener(19)).getValue();
    }

    @Override
    public final NewsService getNewsService()
    {
        return (NewsService)((ReconnectModule)service.moduleRegistry.getListener(22)).getValue();
    }

    @Override
    public final GoodsStore getGoodsStore()
    {
        return (GoodsStore)((GoodsStoreService)service.moduleRegistry.getListener(21)).getValue();
    }

    @Override
    public final FriendsServiceInterface getFriendsService()
    {
        return (FriendsServiceInterface)((FriendsService)service.moduleRegistry.getListener(15)).getValue();
    }

    @Override
    public final GeoCareerService getCareerService()
    {
        return (GeoCareerService)((CareerService)service.moduleRegistry.getListener(24)).getValue();
    }

    @Override
    public final ICasesService getCasesService()
    {
        return (ICasesService)((CasesService)service.moduleRegistry.getListener(23)).getValue();
    }

    @Override
    public final AdsServiceInterface getAdsService()
    {
        return (AdsServiceInterface)service.getModule12().getValue();
    }

    @Override
    public final NotificationService getNotificationService()
    {
        return (NotificationService)service.getModule7().getValue();
    }

    @Override
    public final IApplicationUpdateService getApplicationUpdateService()
    {
        return (IApplicationUpdateService)((ApplicationUpdateService)service.moduleRegistry.getListener(6)).getValue();
    }

    @Override
    public final ActionService2 getActionService()
    {
        return (ActionService2)service.getModule25().getValue();
    }

    /**
     * Passes true to reconnect2, while ConnectivityReceiver passes false when the network comes
     * back.
     */
    @Override
    public final void reconnect()
    {
        ((ConnectionManager)service.connectionManager).reconnect2(true);
    }

    @Override
    public final void showDialog(String dialogClassName, Bundle parameters, CharSequence title, CharSequence messageText, int priority, long lifetime)
    {
        try
        {
            // The dialog class is resolved by name; when no such class exists the stack trace is
            // printed and nothing is queued.
            Class dialogClass = Class.forName(dialogClassName);
            // Priority and lifetime pass through unchanged; a lifetime of zero or less makes
            // enqueueDialog fall back to the resource default.
            service.appHelper.enqueueDialog(dialogClass, parameters, title, messageText, priority, lifetime);
            return;
        } catch(ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public final void enableDialogs()
    {
        NotificationHelper appHelper = service.appHelper;
        // Acts only on the first call; later calls see inForeground already set and return.
        if(!appHelper.inForeground)
        {
            appHelper.inForeground = true;
            // A null argument keeps the stored dialog notification and re-posts it while the app
            // is in the background, before the queue is asked for its next dialog.
            appHelper.updateDialogNotification((Notification) null);
            appHelper.showNextDialog(false);
        }
    }
}
