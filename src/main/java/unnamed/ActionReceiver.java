/*
 * Dispatches each received broadcast to one of several unrelated objects, chosen by the actionType
 * fixed at construction, so one receiver class serves many registrations. The target is stored as
 * Object and cast inside onReceive to the type its case expects. Pairing a target with the wrong
 * actionType therefore fails with a ClassCastException only when a broadcast arrives. Cases 0
 * through 10 each serve one target type. Any other actionType falls to the default branch, which
 * derives a numeric network type from the active network and hands it to a NetworkTypeMonitor.
 */
package unnamed;

import unnamed.UserPropertyTracker;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.GiftView;

import java.util.concurrent.Executor;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. Values 0 through 10 pick their own case, and every other
     * value, negative ones included, picks the network-type branch.
     */
    public final int actionType;
    /**
     * Its concrete type must match actionType, because onReceive casts it without checking.
     */
    public final Object target;

    public ActionReceiver(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int networkType;
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0:
                ((ListenerRegistry) target).handleBroadcast();
                break;
            case 1:
                String action = intent.getAction();
                // A null action is ignored. endsWith lets any action name that carries a prefix
                // before "ACTION_SHOW_DIALOG_CANCELED" match.
                if (action != null && action.endsWith("ACTION_SHOW_DIALOG_CANCELED")) {
                    ((PendingDialogQueue) target).pendingDialog = null;
                }
                break;
            case 2:
                boolean connected = IntentFactory.isNetworkAvailable(context);
                AppService appService = (AppService) target;
                // isStarted holds the last seen connectivity. Reconnect is requested only on a
                // change from disconnected to connected, and repeated broadcasts reporting the
                // same state do nothing.
                if (appService.isStarted != connected) {
                    appService.isStarted = connected;
                    if (connected) {
                        ((ConnectionManager) appService.connectionManager).reconnect2(false);
                    }
                }
                break;
            case 3:
                // isInitialStickyBroadcast is true for the sticky intent replayed at registration.
                // Skipping it means only later capability changes reach the receiver.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesReceiver receiver = (CapabilitiesReceiver) target;
                    receiver.onCapabilitiesChanged(Capabilities.fromIntent(context, intent, (AttributesInfo) receiver.attributes, (EventRouter) receiver.router));
                }
                break;
            case 4:
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesReceiver legacyReceiver = (CapabilitiesReceiver) target;
                    // Same as case 3, but built with the legacy capability types and routed to the
                    // legacy callback.
                    legacyReceiver.onLegacyCapabilitiesChanged(LegacyCapabilities.fromIntent(context, intent, (LegacyAttributesInfo) legacyReceiver.attributes, (LegacyRouter) legacyReceiver.router));
                }
                break;
            case 5:
                AvatarView avatarView = (AvatarView) target;
                // Only the view whose userId equals the broadcast's "userId" extra reacts. A
                // missing extra reads as -1.
                if (intent.getAction().endsWith("ACTION_USER_AVATAR_CHANGED") && avatarView.userId == intent.getLongExtra("userId", -1L)) {
                    // The image is dropped and requested again with refresh.
                    avatarView.clearImage(true);
                }
                break;
            case 6:
                UserPropertyTracker balance = ((BaseApplication) target).getUserProfile();
                String previous = balance.locale;
                // The stored locale is nulled before getLocale is called, and the old value is
                // kept in previous. Listeners are told only when the result differs ignoring case:
                // "en" then "EN" sends nothing, while "en" then "de" sends "de".
                balance.locale = null;
                String current = balance.getLocale();
                if (!current.equalsIgnoreCase(previous)) {
                    balance.notifyUserProperty("locale", current);
                }
                break;
            case 7:
                // A null intent is skipped rather than passed on to handleIntent.
                if (intent != null) {
                    ((IntentHandler) target).handleIntent(intent);
                }
                break;
            case 8:
                GiftView giftView = (GiftView) target;
                if (intent.getAction().endsWith("ACTION_USER_GIFT_PURCHASED")) {
                    long longExtra = intent.getLongExtra("userId", -1L);
                    // -1 is what getLongExtra returns when "userId" is absent, so it is excluded
                    // even if the view's userId is also -1.
                    if (longExtra == giftView.userId && longExtra != -1L) {
                        IGoodsPurchaseInfo purchaseInfo = (IGoodsPurchaseInfo) intent.getParcelableExtra("goodsPurchaseInfo");
                        giftView.applyGiftInfo(purchaseInfo.message);
                    }
                }
                break;
            case 9:
                // Unlike cases 1, 5 and 8, this case needs an exact action match, and it tolerates
                // a null intent or action.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Logger3 logger = Logger3.getInstance();
                    String tag = ConnectivityTracker.TAG;
                    logger.debug();
                    ConnectivityTracker tracker = (ConnectivityTracker) target;
                    // The tracker's state is replaced by a fresh read of the network state on
                    // every matching broadcast.
                    tracker.setState(tracker.readNetworkState());
                }
                break;
            case 10:
                ((BroadcastHost) target).executor.execute(new DispatchedTask(24, this, context));
                break;
            default:
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = null;
                // Without a connectivity manager or permission the type is unknown (0).
                boolean typeUnknown = connectivityManager == null;
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        typeUnknown = true;
                    }
                }
                if (typeUnknown) {
                    networkType = 0;
                } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Types 0, 4 and 5 are refined by their subtype. Type 1 gives 2, type 6 gives
                    // 5 and type 9 gives 7.
                    switch (activeNetworkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            // Subtypes 1 and 2 give 3, subtype 13 gives 5 and subtype 18 gives 2.
                            // The listed 3G-range subtypes give 4, and unlisted subtypes give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only on SDK 29 or later. Earlier SDKs
                                    // give 0, the same as an unknown type.
                                    if (HandlerFactoryAlt.SDK_INT >= 29) {
                                        networkType = 9;
                                        break;
                                    }
                                    networkType = 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case 1:
                            networkType = 2;
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 2:
                        case 3:
                        case 7:
                        // Types 2, 3 and 7, and any type not listed, all give 8.
                        default:
                            networkType = 8;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                    }
                } else {
                    // Not connected.
                    networkType = 1;
                }
                // On SDK 31 or later, a result of 5 is not reported directly; TelephonyHelper is
                // handed the context and monitor instead. For example, type 0 with subtype 13
                // gives 5, which goes to TelephonyHelper on SDK 31 but to updateNetworkType(5,
                // monitor) on SDK 30.
                if (HandlerFactoryAlt.SDK_INT >= 31 && networkType == 5) {
                    TelephonyHelper.resolveMobileType(context, monitor);
                } else {
                    NetworkTypeMonitor.updateNetworkType(networkType, monitor);
                }
                break;
        }
    }
}
