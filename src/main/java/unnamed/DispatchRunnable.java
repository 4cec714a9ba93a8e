/*
 * Runnable that performs one deferred job, chosen when it is built. Built with a target and a
 * kind, run() casts the target to that kind's type and acts on it: tearing down views and
 * surfaces, updating lifecycle or network state, toggling UI, persisting queued strings or pushing
 * pending keys. Built with a Dispatcher, it ignores target and kind and calls the dispatcher
 * instead. Fields are final, so one instance always repeats the same job.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.login.widget.ToolTipPopup;
import com.inmobi.media.R8;
import com.inmobi.media.U5;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of many unrelated tasks chosen by kind. The target must be the type that branch casts
 * to, or run() throws ClassCastException. Any kind above 28 falls to the default branch. Made with
 * a Dispatcher instead, it runs the dispatcher's pending work (mode 0) or refreshes it.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int mode;
    public final Dispatcher dispatcher;

    /**
     * Target mode; the dispatcher stays null, which selects the kind switch in run().
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.mode = 0;
        this.dispatcher = null;
    }

    /**
     * Dispatcher mode; kind -1 and a null target are never read, because run() returns before
     * reaching the kind switch.
     */
    public DispatchRunnable(Dispatcher dispatcher, int mode) {
        this.kind = -1;
        this.target = null;
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        if (this.dispatcher != null) {
            switch (this.mode) {
                case 0:
                    dispatcher.runPending();
                    return;
                default:
                    // Every mode other than 0 refreshes, passing false.
                    dispatcher.refresh(false);
            }
            return;
        }
        switch (this.kind) {
            case 0:
                MraidHolder mraidHolder = (MraidHolder) this.target;
                try {
                    MraidView mraidView = mraidHolder.mraidView;
                    if (mraidView != null) {
                        mraidView.k();
                    }
                } catch (Throwable th) {
                    // A failure while tearing the view down is reported rather than thrown, so the
                    // reference below is still cleared.
                    ErrorReporter.report(th);
                }
                mraidHolder.mraidView = null;
                return;
            case 1:
                ViewHolder viewHolder = (ViewHolder) this.target;
                try {
                    NetworkCallback networkCallback = (NetworkCallback) viewHolder.callback;
                    if (networkCallback != null) {
                        networkCallback.destroy();
                    }
                } catch (Throwable th2) {
                    ErrorReporter.report(th2);
                }
                // Cleared even when destroy failed, so the holder never keeps a callback it has
                // tried to release.
                viewHolder.callback = null;
                return;
            case 2:
                NetworkRegistry.b((NetworkRegistryCallback) this.target);
                return;
            case 3:
                ((NetworkRequestHolder) this.target).complete(true, new TimeoutResult(new TimeoutException("NetworkRequest timeout reached")));
                return;
            case 4:
                RequestHolder requestHolder = (RequestHolder) this.target;
                // The meter may already be gone; then nothing is updated.
                WeakRequestRef weakRequestRef = (WeakRequestRef) requestHolder.meterRef.get();
                if (weakRequestRef != null) {
                    int networkType = requestHolder.networkTypeObserver.getNetworkType();
                    NetworkState networkState = weakRequestRef.networkState;
                    synchronized (networkState) {
                        int storedType = networkState.networkType;
                        // Updates only when no type was stored yet or resetting is enabled, and
                        // then only if the type really changed or no country code is known yet.
                        if ((storedType == 0 || networkState.resetOnNetworkTypeChange) && (storedType != networkType || networkState.countryCode == null)) {
                            networkState.networkType = networkType;
                            // Types 1, 0 and 8 record the new type but skip the estimate reset
                            // below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (networkState.countryCode == null) {
                                    Context context = networkState.context;
                                    int sdkInt = PlatformInfo.SDK_INT;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefer the network's country, fall back to the default locale
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                            != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        // Normalized by CaseUtil so codes from either source
                                        // compare the same way.
                                        countryCode = CaseUtil.toUpperInvariant(networkCountryIso);
                                    } else {
                                        countryCode = CaseUtil.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    networkState.countryCode = countryCode;
                                }
                                // The estimate is reseeded from the new network type before the
                                // previous sample window is reported.
                                networkState.bitrateEstimate = networkState.initialBitrateEstimate(networkType);
                                networkState.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Elapsed time is counted only while a stream is open; with
                                // streamCount 0 the sample is reported with 0 ms.
                                networkState.notifyBandwidthSample(networkState.streamCount > 0 ? (int) (elapsedRealtime - networkState.sampleStartTimeMs) : 0, networkState.sampleBytesTransferred, networkState.bitrateEstimate);
                                networkState.sampleStartTimeMs = elapsedRealtime;
                                networkState.sampleBytesTransferred = 0L;
                                networkState.totalBytesTransferred = 0L;
                                networkState.totalElapsedTimeMs = 0L;
                                // The percentile window is emptied so samples from the old network
                                // do not weigh on the new estimate.
                                CounterState counterState = networkState.slidingPercentile;
                                counterState.samples.clear();
                                counterState.currentSortOrder = -1;
                                counterState.nextSampleIndex = 0;
                                counterState.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                OMInjector.a((OMInjector) this.target);
                return;
            case 6:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] fArr = PlayerControlView.A0;
                playerControlView.n();
                return;
            case 7:
                ((PlayerView) this.target).invalidate();
                return;
            case 8:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                androidx.lifecycle.a registry = lifecycleHolder.registry;
                // ON_PAUSE goes out only when nothing is resumed, and it marks pauseSent.
                if (lifecycleHolder.resumedCounter == 0) {
                    lifecycleHolder.pauseSent = true;
                    registry.c(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP needs both no started owners and a pause already sent, so a stop never
                // precedes its pause.
                if (lifecycleHolder.startedCounter == 0 && lifecycleHolder.pauseSent) {
                    registry.c(LifecycleEvent.ON_STOP);
                    lifecycleHolder.stopSent = true;
                    return;
                }
                return;
            case 9:
                R8.a((U5) this.target);
                return;
            case 10:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 11:
                SdkProperties.e((InitializationListener) this.target);
                return;
            case 12:
                commitStringBuilder();
                return;
            case 13:
                ShellActivity shellActivity = (ShellActivity) this.target;
                int i3 = ShellActivity.DEFAULT_VALUE;
                try {
                    GameCallback gameCallback = shellActivity.jackpotService;
                    // A RemoteException from the call below is caught and dropped, so this job
                    // never throws it.
                    if (gameCallback != null) {
                        gameCallback.onReset();
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 14:
                ((PlayerHolder) this.target).controller.showFortuneWheelIfReady();
                return;
            case 15:
                AdsCallback adsCallback = (AdsCallback) this.target;
                // Visibility changes only during app launch: VISIBLE when ads info exists, GONE
                // otherwise.
                if (((ShellActivity) adsCallback.activity).isAppLaunch) {
                    ShellActivity shellActivity2 = (ShellActivity) adsCallback.activity;
                    View view = shellActivity2.moreGamesView;
                    if (view != null) {
                        // Example: with gameAdsInfo present the view becomes VISIBLE; with it null
                        // the view is GONE.
                        view.setVisibility(shellActivity2.gameAdsInfo != null ? View.VISIBLE : View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                AppUtils.makeToast(((QuickGameJoinResultStub) this.target).owner.getContext(), R.string.quick_game_not_found, Toast.LENGTH_LONG).show();
                return;
            case 17:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 18:
                View view2 = (View) this.target;
                ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
                return;
            case 19:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.i;
                // Listeners are told to drop the video output before the surface is released, so
                // none keeps using a released surface.
                if (surface != null) {
                    Iterator<SurfaceListener> it = ((CopyOnWriteArrayList<SurfaceListener>) sphericalGLSurfaceView.b).iterator();
                    while (it.hasNext()) {
                        it.next().player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.h;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled so a repeat of this job finds nothing left to release.
                sphericalGLSurfaceView.h = null;
                sphericalGLSurfaceView.i = null;
                return;
            case 20:
                // The same teardown as the previous case, for the androidx media3 view, whose
                // listeners reach a renderer instead of a player.
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView2 = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                Surface surface2 = sphericalGLSurfaceView2.i;
                if (surface2 != null) {
                    Iterator<SurfaceListenerWrapper> it2 = ((CopyOnWriteArrayList<SurfaceListenerWrapper>) sphericalGLSurfaceView2.b).iterator();
                    while (it2.hasNext()) {
                        SphericalRenderer sphericalRenderer = it2.next().renderer;
                        int i4 = SphericalRenderer.DEFAULT_MODE;
                        sphericalRenderer.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView2.h;
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface2 != null) {
                    surface2.release();
                }
                sphericalGLSurfaceView2.h = null;
                sphericalGLSurfaceView2.i = null;
                return;
            case 21:
                StyleCpt.g((StyleCpt) this.target);
                return;
            case 22:
                View view3 = ((ViewWrapper) this.target).view;
                ViewParent parent = view3.getParent();
                // The view is detached only when its parent is a ViewGroup; otherwise nothing
                // happens.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view3);
                    return;
                }
                return;
            case 23:
                ToolTipPopup.a((ToolTipPopup) this.target);
                return;
            case 24:
                TournamentListHandler tournamentListHandler = (TournamentListHandler) this.target;
                int type = tournamentListHandler.getFilter().getType();
                // Only the first subtype in the filter is queried.
                int subtype = tournamentListHandler.getFilter().getSubtypes()[0];
                try {
                    long[] tournamentIds = ((ITournamentService) tournamentListHandler.getService()).getUserTournamentIds(type, subtype);
                    // A null result adds nothing; a RemoteException is swallowed the same way.
                    if (tournamentIds != null) {
                        for (long tournamentId : tournamentIds) {
                            tournamentListHandler.addTournament(tournamentId);
                        }
                        return;
                    }
                    return;
                } catch (RemoteException unused2) {
                    return;
                }
            case 25:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
            case 26:
                UnityAdsImplementation.b((InternalLoadListener) this.target);
                return;
            case 27:
                dispatchPendingMap();
                return;
            case 28:
                ((UserProfileInfoFragment) this.target).updateTablesButton();
                return;
            default:
                UserProfileServiceStub userProfileServiceStub = (UserProfileServiceStub) this.target;
                // Push counts as allowed only when that privacy option is ACCEPT_ALL.
                boolean pushAccepted = userProfileServiceStub.privacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES) == AccessLevel.ACCEPT_ALL;
                Context applicationContext = userProfileServiceStub.manager.appService.getApplicationContext();
                ThreadPoolExecutor threadPoolExecutor = NotificationState.EXECUTOR;
                int notificationMode = 2;
                // From Android 13 the POST_NOTIFICATIONS grant (result 0) is needed as well.
                // Example: push accepted on API 32 gives mode 2; on API 33 without the grant it
                // gives mode 3.
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ActivityStarter.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0 && pushAccepted : pushAccepted)) {
                    notificationMode = 3;
                }
                // Nothing happens unless the mode changed; while suspended the new mode is only
                // recorded.
                if (NotificationState.mode != notificationMode) {
                    NotificationState.mode = notificationMode;
                    if (!NotificationState.suspended) {
                        NotificationState.update(applicationContext, userProfileServiceStub, notificationMode == 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Sends the key map for a session once it has been marked as changed. The pending-task slot is
     * cleared first, so a change arriving during this run can schedule a new task. Under the
     * state's lock the keys are read and the mark cleared while the same reference is kept, so
     * each marked change is sent once; the write itself happens outside the lock.
     */
    private final void dispatchPendingMap() {
        KeysMapState keysMapState = (KeysMapState) this.target;
        Map map = null;
        ((AtomicReference) keysMapState.pendingTask).set(null);
        synchronized (keysMapState) {
            if (((AtomicMarkableReference) keysMapState.keysRef).isMarked()) {
                map = ((MapSource) ((AtomicMarkableReference) keysMapState.keysRef).getReference()).getKeys();
                ((AtomicMarkableReference) keysMapState.keysRef).set((MapSource) ((AtomicMarkableReference) keysMapState.keysRef).getReference(), false);
            }
        }
        if (map != null) {
            ManagerHolder managerHolder = (ManagerHolder) keysMapState.store;
            ((BridgeClient) managerHolder.client).writeKeys((String) managerHolder.sessionId, map, keysMapState.isInternal);
        }
    }

    /**
     * Joins every queued entry into one string and saves it under the writer's key, holding the
     * queue lock so the queue cannot change mid-join. Each entry is followed by the separator, so
     * ["a", "b"] with "," saves "a,b,". commit() writes synchronously before the lock is released.
     */
    private final void commitStringBuilder() {
        PrefsWriter prefsWriter = (PrefsWriter) this.target;
        synchronized ((ArrayDeque) prefsWriter.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) prefsWriter.prefs).edit();
            StringBuilder sb = new StringBuilder();
            Iterator it = ((ArrayDeque) prefsWriter.queue).iterator();
            while (it.hasNext()) {
                String entry = (String) it.next();
                sb.append(entry);
                sb.append((String) prefsWriter.separator);
            }
            editor.putString((String) prefsWriter.key, sb.toString()).commit();
        }
    }
}
