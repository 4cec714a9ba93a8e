/*
 * Packs a target and two arguments into a Runnable and, when run, performs one of 30 fixed calls
 * chosen by kind, so one class can carry many deferred callbacks. Most kinds pass the three values
 * to a single static or instance call. Kinds 4, 5, 10, 14, 15 and 16 do their work inline: they
 * update a playback period queue, header or profile text, a buddy context menu or an invitation
 * toast. run casts the stored objects to the types its branch expects, so each kind must be paired
 * with matching arguments or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Uk;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DelayedCallRunnable implements Runnable {
    // selects which deferred call run() performs
    public final int kind;
    /**
     * The receiver or first argument of the call, cast to the type that the chosen kind expects.
     */
    public final Object target;
    /**
     * Holds a String in kinds 0, 3, 7, 9, 10, 12, 13, 15, 16, 17, 18, 19 and 23. Kinds 3, 7, 12,
     * 13, 17, 18, 19 and 23 pass it ahead of firstArg, so the argument order in the call is not
     * the field order.
     */
    public final Object secondArg;
    /**
     * The payload of the call, such as an error, a value, a listener or a request, depending on
     * kind.
     */
    public final Object firstArg;

    /**
     * Takes firstArg before a String secondArg, for kinds whose second value is text.
     */
    public DelayedCallRunnable(int kind, Object target, Object firstArg, String secondArg) {
        this.kind = kind;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Same fields with kind last and no type limit on secondArg, for kinds that carry arrays or
     * other objects there.
     */
    public DelayedCallRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public void run() {
        final Object target = this.target;
        switch (this.kind) {
            case 0:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) this.firstArg, (String) this.secondArg);
                return;
            case 1:
                MaxAdViewImpl.l((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a.a_2) this.firstArg, (com.applovin.impl.i) this.secondArg);
                return;
            case 2:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (com.applovin.impl.e3) this.firstArg, (MaxAd) this.secondArg);
                return;
            case 3:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) target, (String) this.secondArg, (MaxError) this.firstArg);
                return;
            // Installs loaded periods in the queue helper. With items [A, B] and directId C, the
            // queue becomes an immutable copy of [A, B], playingPeriod becomes A and readingPeriod
            // becomes C. With no items, the queue is emptied but both periods stay as they were.
            case 4:
                PeriodHolder handle = (PeriodHolder) target;
                LoadResult result = (LoadResult) this.firstArg;
                PeriodId directId = (PeriodId) this.secondArg;
                PlaybackHolder playbackHolder = handle.playback;
                java.util.List items = result.getItems();
                PeriodQueueHelper helper = playbackHolder.helper;
                Player player = playbackHolder.player;
                // These getClass calls throw NullPointerException on a null player or helper
                // before any helper field changes.
                player.getClass();
                helper.getClass();
                helper.queue = ImmutableItems.copyOf(items);
                if (!items.isEmpty()) {
                    helper.playingPeriod = (PeriodId) items.get(0);
                    // A null directId throws here, after queue and playingPeriod have already been
                    // replaced.
                    directId.getClass();
                    helper.readingPeriod = directId;
                }
                // An existing currentPeriod is kept; it is looked up from the player, queue and
                // playing period only while it is still null.
                if (helper.currentPeriod == null) {
                    helper.currentPeriod = PeriodQueueHelper.findCurrentPeriod(player, (ImmutableItems) helper.queue, (PeriodId) helper.playingPeriod, (PeriodScratch) helper.period);
                }
                // Progress is recomputed last from the player's state, so it sees the new queue
                // and periods.
                helper.updateProgress(((PlayerImpl) player).getState());
                return;
            // Same steps as kind 4, using the Alt player, period types and helper methods.
            case 5:
                PeriodHolderAlt holderAlt = (PeriodHolderAlt) target;
                LoadResult result2 = (LoadResult) this.firstArg;
                PeriodIdAlt lastPeriod = (PeriodIdAlt) this.secondArg;
                PlaybackHolderAlt holderAlt2 = holderAlt.playback;
                java.util.List items2 = result2.getItems();
                PeriodQueueHelper helper2 = holderAlt2.helper;
                PlayerAlt player2 = holderAlt2.player;
                player2.getClass();
                helper2.getClass();
                helper2.queue = ImmutableItems.copyOf(items2);
                if (!items2.isEmpty()) {
                    helper2.playingPeriod = (PeriodIdAlt) items2.get(0);
                    lastPeriod.getClass();
                    helper2.readingPeriod = lastPeriod;
                }
                if (helper2.currentPeriod == null) {
                    helper2.currentPeriod = PeriodQueueHelper.findCurrentPeriodAlt(player2, (ImmutableItems) helper2.queue, (PeriodIdAlt) helper2.playingPeriod, (PeriodScratchAlt) helper2.period);
                }
                helper2.updateProgressAlt(((SphericalRenderer) player2).getState());
                return;
            case 6:
                // Delivers the load data to the listener in firstArg, tagged with the dispatcher's
                // window index and media period id.
                MediaSourceEventDispatcher dispatcher = (MediaSourceEventDispatcher) target;
                MediaLoadData loadEventInfo = (MediaLoadData) this.secondArg;
                ((MediaEventListener) this.firstArg).onEvent(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo);
                return;
            case 7:
                // Any Throwable from registration goes to ErrorReporter, and a failure there is
                // swallowed too, so this kind never throws out of run.
                try {
                    NetworkRegistry.a((Context) target, (String) this.secondArg, (NetworkRegistryCallback) this.firstArg);
                    return;
                } catch (Throwable error) {
                    try {
                        ErrorReporter.report(error);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
            case 8:
                SurfaceAdsHelper.bindSurface((SurfaceAdsHelper) target, (SurfaceView) this.firstArg, (DispatchRunnable) this.secondArg);
                return;
            case 9:
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) this.firstArg, (String) this.secondArg);
                return;
            // Routes one profile value to the header views. nick sets text from String.valueOf,
            // and totalchips formats the value and then calls showFortuneWheelIfReady. totaljm
            // formats the value into cashJmView only when that view exists, and any other key does
            // nothing.
            case 10:
                ShellActivity shellActivity = (ShellActivity) target;
                String key = (String) this.secondArg;
                Object value = this.firstArg;
                int defaultIndex = ShellActivity.DEFAULT_VALUE;
                if ("nick".equals(key)) {
                    shellActivity.nickView.setText(String.valueOf(value));
                } else if ("totalchips".equals(key)) {
                    shellActivity.cashChipsView.setText(StringUtils.decimalFormat.format(value));
                    shellActivity.showFortuneWheelIfReady();
                } else if ("totaljm".equals(key)) {
                    TextView textView = shellActivity.cashJmView;
                    if (textView != null) {
                        textView.setText(StringUtils.decimalFormat.format(value));
                    }
                }
                return;
            case 11:
                Uk.a((com.inmobi.media.l1) target, (Uk) this.firstArg, (InMobiAdRequestStatus) this.secondArg);
                return;
            case 12:
                UnityAds.a((IUnityAdsShowListener) target, (String) this.secondArg, (Throwable) this.firstArg);
                return;
            case 13:
                UnityAds.c((IUnityAdsLoadListener) target, (String) this.secondArg, (Throwable) this.firstArg);
                return;
            // Builds the buddy context menu only while the activity reports active; otherwise
            // nothing happens. Items follow the order of actions, and each is kept only when
            // PrefsWriter.isEnabled allows it for this buddy. Unknown names are dropped, and
            // repeated names give repeated items. For actions {open_chat, profile} with both
            // enabled, the menu lists open_chat and then profile.
            case 14:
                PrefsWriter prefsWriter = (PrefsWriter) target;
                ContactItem buddyInfo = (ContactItem) this.firstArg;
                String[] actions = (String[]) this.secondArg;
                BaseAppServiceActivity baseAppServiceActivity = prefsWriter.activity;
                if (baseAppServiceActivity.isActive()) {
                    ArrayList arrayList = new ArrayList();
                    for (String action : actions) {
                        // Reset for each action, so a skipped or disabled action adds nothing to
                        // the list.
                        ListDialogItem contextMenuItem = null;
                        if ("profile".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("profile", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_profile), 17);
                            }
                        } else if ("where_is_playing".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("where_is_playing", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_where_is_playing), 17);
                            }
                        } else if ("invite_to_table".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("invite_to_table", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_invite_to_table), 17);
                            }
                        } else if ("remove_from_friends".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("remove_from_friends", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_remove_from_friends), 17);
                            }
                        } else if ("add_to_friends".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("add_to_friends", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_add_to_friends), 17);
                            }
                        } else if ("open_chat".equals(action)) {
                            if (PrefsWriter.isEnabled(buddyInfo, action)) {
                                contextMenuItem = new ListDialogItem("open_chat", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_open_chat), 17);
                            }
                        } else if ("remove_from_ignored".equals(action) && PrefsWriter.isEnabled(buddyInfo, action)) {
                            contextMenuItem = new ListDialogItem("remove_from_ignored", 0, baseAppServiceActivity.getString(R.string.buddies_ctx_menu_remove_from_ignored), 17);
                        }
                        if (contextMenuItem != null) {
                            arrayList.add(contextMenuItem);
                        }
                    }
                    // The selection callback is bound to the same writer and buddy. The dialog is
                    // titled with the buddy's display name and shown under the tag
                    // users_list_context_menu.
                    SubscribeCallback subscribeCallback = new SubscribeCallback(8, prefsWriter, buddyInfo);
                    ListDialogFragment dialogFragment = ListDialogFragment.newInstance(arrayList, subscribeCallback);
                    dialogFragment.setTitle(buddyInfo.getDisplayName());
                    dialogFragment.show(baseAppServiceActivity.getFragmentManager(), "users_list_context_menu");
                    return;
                }
                return;
            // Shows a long styled toast for an invitation reply. It uses success text with the
            // invited user when the status code is OK, and otherwise error text with the user and
            // the status message.
            case 15:
                PrefsWriter invitePrefsWriter = (PrefsWriter) target;
                ProtoParcelable response = (IInvitationResponse) this.firstArg;
                String invitedUser = (String) this.secondArg;
                // The reply's message is cast to InvitationResponseData, so a reply carrying
                // another message type throws ClassCastException.
                OperationStatus invitationResult = ((InvitationResponseData) response.message).status;
                ResultCode2 status = invitationResult.code;
                Context context = invitePrefsWriter.activity;
                AppUtils.makeStyledToast(context, status == ResultCode2.OK ? context.getString(R.string.invite_user_to_table_success, invitedUser) : context.getString(R.string.invite_user_to_table_error, invitedUser, invitationResult.message), Toast.LENGTH_LONG).show();
                return;
            // Like kind 10 but for the profile fragment: only totalchips and totaljm are handled,
            // and each is skipped when its view is null.
            case 16:
                UserProfileInfoFragment userProfileInfoFragment = (UserProfileInfoFragment) target;
                String profileKey = (String) this.secondArg;
                Object profileValue = this.firstArg;
                int loaderId = UserProfileInfoFragment.LOADER_ID;
                if ("totalchips".equals(profileKey)) {
                    TextView chipsView = userProfileInfoFragment.cashChipsView;
                    if (chipsView != null) {
                        chipsView.setText(StringUtils.decimalFormat.format(profileValue));
                    }
                } else if ("totaljm".equals(profileKey)) {
                    TextView jmView = userProfileInfoFragment.cashJmView;
                    if (jmView != null) {
                        jmView.setText(StringUtils.decimalFormat.format(profileValue));
                    }
                }
                return;
            // From here on, each kind passes target, firstArg and secondArg to one call, in the
            // argument order written.
            case 17:
                WebView.b((WebView) target, (String) this.secondArg, (ValueCallback) this.firstArg);
                return;
            case 18:
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) target, (String) this.secondArg, this.firstArg);
                return;
            case 19:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) target, (String) this.secondArg, (String) this.firstArg);
                return;
            case 20:
                com.applovin.impl.a1.b((com.applovin.impl.a1) target, (com.applovin.impl.w0) this.firstArg, (Activity) this.secondArg);
                return;
            case 21:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target, (com.applovin.impl.sdk.network.d) this.firstArg, (AppLovinPostbackListener) this.secondArg);
                return;
            case 22:
                io.appmetrica.analytics.impl.b0.a((io.appmetrica.analytics.impl.b0) target, (Context) this.firstArg, (AppMetricaLibraryAdapterConfig) this.secondArg);
                return;
            case 23:
                yads.bu1.a((yads.bu1) target, (String) this.secondArg, (Throwable) this.firstArg);
                return;
            case 24:
                ((yads.cl) target).b((yads.nx0) this.firstArg, (yads.va0) this.secondArg);
                return;
            case 25:
                ((yads.co1) target).a((yads.do1) this.firstArg, (yads.in1) this.secondArg);
                return;
            case 26:
                Task.Companion.a((CancellationToken) target, (TaskCompletionSource) this.firstArg, (Callable) this.secondArg);
                return;
            case 27:
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) target, (LoginClient.Request) this.firstArg, (Bundle) this.secondArg);
                return;
            case 28:
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) target, (LoginClient.Request) this.firstArg, (Bundle) this.secondArg);
                return;
            // Any kind outside 0 to 28, including negative values, lands here and still runs this
            // call.
            default:
                yads.cp1.a((yads.cp1) target, (yads.jm3) this.firstArg, (yads.fm3) this.secondArg);
                return;
        }
    }
}
