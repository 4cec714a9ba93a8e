/*
 * Runs the client's long-lived background work as an Android service. onCreate builds a
 * notification helper wired to a dialog broadcast receiver and the default shared preferences,
 * then a connection manager and a dispatcher filled with the feature modules, and then listens for
 * connectivity changes. Bound clients all receive the one binder created with the service, and the
 * typed getters fetch modules from the dispatcher by numeric id. onDestroy undoes the
 * registrations made in onCreate, so each receiver or listener added there needs a matching
 * removal. Each start request shows the app notification, removing the task stops the service, and
 * moderate or worse memory pressure resets the dispatcher.
 */
package com.renlano.client.android.app;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import unnamed.AppServiceFacade;
import unnamed.ConnectionService;
import unnamed.ConnectivityReceiver;
import unnamed.ActionService;
import unnamed.AdsService;
import unnamed.ApplicationUpdateService;
import unnamed.AuthManager;
import unnamed.CareerService;
import unnamed.CasesService;
import unnamed.ClientConnection;
import unnamed.ClubsService;
import unnamed.ConnectionManager;
import unnamed.DialogActionReceiver;
import unnamed.FriendsService;
import unnamed.GameService;
import unnamed.GameTableController;
import unnamed.GoodsStoreService;
import unnamed.InfocenterEventCache;
import unnamed.IntentFactory;
import unnamed.MessagingService;
import unnamed.MoneyService;
import unnamed.NotificationHelper;
import unnamed.NotificationType;
import unnamed.PendingDialogQueue;
import unnamed.PhotoService;
import unnamed.PlayerStatisticsService;
import unnamed.ProfileModule;
import unnamed.RatingModule;
import unnamed.ReconnectModule;
import unnamed.ServiceCallbacks;
import unnamed.ServiceDispatcher;
import unnamed.TournamentService;
import unnamed.UserSessionHandler;
import unnamed.VipService;

public class AppService extends Service {

    public static final String TAG = AppService.class.getSimpleName();

    /**
     * Built together with the service instance, so every onBind call, whatever its intent, hands
     * out this same object.
     */
    private IBinder binder = new AppServiceFacade(this);
    /**
     * Created in onCreate on the thread that runs the service callbacks; onDestroy clears every
     * callback and message still pending on it.
     */
    public Handler handler;
    public boolean isStarted = false;
    public ClientConnection connectionManager;
    public ServiceCallbacks moduleRegistry;
    public NotificationHelper appHelper;
    public InfocenterEventCache sessionHelper;
    private BroadcastReceiver connectivityReceiver;
    private NotificationManager notificationManager;

    public static Intent getIntent() {
		return IntentFactory.createIntent("AppService");
	}

	/**
	 * Each getter asks the dispatcher for the module stored under a fixed id and casts it; a
	 * module of another type at that id throws ClassCastException, so these ids must match the
	 * ones used in onCreate, for example AuthManager is built with id 3 and fetched by getModule3.
	 */
	public final ConnectionService getModule1() {
        return (ConnectionService) moduleRegistry.getListener(1);
    }

    public final AuthManager getModule3() {
        return (AuthManager) moduleRegistry.getListener(3);
    }

    public final UserSessionHandler getModule4() {
        return (UserSessionHandler) moduleRegistry.getListener(4);
    }

    public final MessagingService getModule5() {
        return (MessagingService) moduleRegistry.getListener(5);
    }

    public final GameService getModule2() {
        return (GameService) moduleRegistry.getListener(2);
    }

    public final PhotoService getModule13() {
        return (PhotoService) moduleRegistry.getListener(13);
    }

    public final AdsService getModule12() {
        return (AdsService) moduleRegistry.getListener(12);
    }

    public final RatingModule getModule7() {
        return (RatingModule) moduleRegistry.getListener(7);
    }

    public final ActionService getModule25() {
        return (ActionService) moduleRegistry.getListener(25);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind() intent=" + intent);
        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() newConfig=" + newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        handler = new Handler();
        Log.d(TAG, "onCreate()");
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        appHelper = new NotificationHelper(this, notificationManager);
        appHelper.dialogQueue = new PendingDialogQueue(appHelper.context);
        appHelper.dialogReceiver = new DialogActionReceiver(appHelper);
        IntentFilter dialogFilter = new IntentFilter();
        dialogFilter.addAction(IntentFactory.getActionName("ACTION_SHOW_DIALOG_CANCELED"));
        dialogFilter.addAction(IntentFactory.getActionName("ACTION_SHOW_DIALOG_FINISHED"));
        dialogFilter.addAction(IntentFactory.getActionName("ACTION_SHOW_DIALOG"));
        // The receiver is registered through the helper's context for the show, finished and
        // canceled dialog actions, and onDestroy unregisters it through the same context.
        appHelper.context.registerReceiver(appHelper.dialogReceiver, dialogFilter);
        appHelper.preferences = PreferenceManager.getDefaultSharedPreferences(appHelper.context);
        // The helper itself listens for preference changes until onDestroy removes it.
        appHelper.preferences.registerOnSharedPreferenceChangeListener(appHelper);

        sessionHelper = new InfocenterEventCache();

        connectionManager = new ConnectionManager(this);
        moduleRegistry = new ServiceDispatcher(this);

        // Modules are added one at a time in this order. Four of them get their id and display
        // name here: 3 for authentication, 4 for the user profile, 5 for messaging and 2 for the
        // game table, which are the ids that getModule3, getModule4, getModule5 and getModule2 ask
        // for.
        moduleRegistry.addListener(new ConnectionService(this));
        moduleRegistry.addListener(new AuthManager(this, 3, "Authenticate Service", false));
        moduleRegistry.addListener(new UserSessionHandler(this, 4, "User Profile Service", true));
        moduleRegistry.addListener(new MessagingService(this, 5, "Messaging Service"));
        moduleRegistry.addListener(new GameTableController(this, 2, "Game Service"));
        moduleRegistry.addListener(new TournamentService(this));
        moduleRegistry.addListener(new PhotoService(this));
        moduleRegistry.addListener(new MoneyService(this));
        moduleRegistry.addListener(new VipService(this));
        moduleRegistry.addListener(new ProfileModule(this));
        moduleRegistry.addListener(new PlayerStatisticsService(this));
        moduleRegistry.addListener(new ClubsService(this));
        moduleRegistry.addListener(new ReconnectModule(this));
        moduleRegistry.addListener(new GoodsStoreService(this));
        moduleRegistry.addListener(new FriendsService(this));
        moduleRegistry.addListener(new CareerService(this));
        moduleRegistry.addListener(new CasesService(this));
        moduleRegistry.addListener(new AdsService(this));
        moduleRegistry.addListener(new RatingModule(this));
        moduleRegistry.addListener(new ApplicationUpdateService(this));
        moduleRegistry.addListener(new ActionService(this));

        Log.d(TAG, "Service created");

        Log.d(TAG, "Registering broadcast receiver of internet connection status");
        // Registered only after every module is in the dispatcher; the receiver is given the
        // service, and onDestroy removes it.
        connectivityReceiver = new ConnectivityReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter );
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();

        Log.d(TAG, "Unregistering broadcast receiver of internet connection status");
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this step relies on onCreate having run to its end.
        unregisterReceiver(connectivityReceiver);

        appHelper.context.unregisterReceiver(appHelper.dialogReceiver);
        appHelper.preferences.unregisterOnSharedPreferenceChangeListener(appHelper);

        // Removes every notification this app posted, including the app notification shown on each
        // start.
        notificationManager.cancelAll();

        // A RemoteException from querying the connection is caught and dropped, so teardown still
        // reaches the dispatcher release and the handler cleanup.
        try {
            connectionManager.isConnected();
        } catch (RemoteException ex) {
            //ignore
        }
        moduleRegistry.release();

        Log.d(TAG, "Service destroyed");
        // Passing null removes every pending callback and message on the handler, so none of them
        // runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onLowMemory() {
        Log.d(TAG, "onLowMemory()");
        super.onLowMemory();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRebind(Intent intent) {
        Log.d(TAG, "onRebind() intent=" + intent);
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.d(TAG, "onStart() intent=" + intent + " startId=" + startId);
        super.onStart(intent, startId);

        appHelper.showAppNotification();


        Log.d(TAG, "Service started");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() intent=" + intent + " flags=" + flags + " startId=" + startId);
        // Shows the app notification on every start request, a sticky restart included.
        appHelper.showAppNotification();
        // START_STICKY asks the system to recreate the service after it is killed; such a restart
        // may pass a null intent, which here only reaches the log line.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved() rootIntent=" + rootIntent);
        // The app notification is cancelled before stopSelf, so swiping the task away leaves no
        // notification for a service that is stopping.
        appHelper.cancel(NotificationType.APPLICATION);
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d(TAG, "onTrimMemory() level=" + level);
        // TRIM_MEMORY_MODERATE is 60, so only levels 60 and TRIM_MEMORY_COMPLETE (80) reset the
        // dispatcher. The UI-hidden level (20), the background level (40) and the running levels
        // (5 to 15) go straight to the super call.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            // Skips the reset while the dispatcher field has not been set.
            if (moduleRegistry != null) {
                moduleRegistry.reset();
            }
        }
        super.onTrimMemory(level);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind() intent=" + intent);
        return super.onUnbind(intent);
    }
}
