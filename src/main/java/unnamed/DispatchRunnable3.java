/*
 * Runs one of 30 deferred actions, chosen by an integer kind. Each action casts an untyped target
 * and argument to the types its case expects, so the objects passed in must match the kind or run
 * throws ClassCastException. Many cases just forward the pair to one static method of an ad, login
 * or store library. Others do the work inline: swapping the video surface of a spherical view and
 * releasing the old one, starting or unsubscribing tournament work, joining a table, opening a
 * chat, logging out, and publishing a new video size or decoder counters to a player's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Uk;
import com.inmobi.media.V1;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.store.core.api.Store;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable3 implements Runnable {
    public final Object argument;
    /**
     * Values 0 to 28 each have their own case. Every other value, including negatives, runs the
     * default branch, which expects a VideoEventDispatcher and DecoderCounters.
     */
    public final int kind;
    public final Object target;

    /**
     * target and argument are stored untyped, so the caller must pair them with a kind whose casts
     * they satisfy.
     */
    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 25. Here the string is the argument and the activity is the target,
     * matching the order case 25 passes them to VKCaptchaActivity.c.
     */
    public DispatchRunnable3(String value, VKCaptchaActivity activity) {
        this.kind = 25;
        this.argument = value;
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All three fields are final, so each run of the same instance takes the same branch with
        // the same objects.
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            // Kinds 0, 1, 3 to 5, 8, 16 and 17 pass their pair unchanged to a single static
            // library method each, with no extra logic here.
            case 0:
                SdkProperties.c((InitializationListener) target, (String) argument);
                return;
            case 1:
                SdkProperties.b((IUnityAdsInitializationListener) target, (String) argument);
                return;
            case 2:
                ResultLoader loader = (ResultLoader) target;
                LoadRequest request = (LoadRequest) argument;
                Object result = loader.load(request);
                // A null from load counts as failure: onLoadFailed runs, nothing is delivered, and
                // pendingRequest is left as it was.
                if (result == null) {
                    loader.onLoadFailed();
                    return;
                }
                // Delivery, clearing pendingRequest and notifyFinished happen under loader.lock as
                // one step, so another thread that takes that lock sees either none or all of
                // them.
                synchronized (loader.lock) {
                    loader.deliverResult(request, result);
                    loader.pendingRequest = null;
                    loader.notifyFinished();
                    return;
                }
            case 3:
                SessionManager.a((SessionManager) target, (Context) argument);
                return;
            case 4:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 5:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 6:
                SphericalGLSurfaceView bundledView = (SphericalGLSurfaceView) target;
                SurfaceTexture bundledTexture = (SurfaceTexture) argument;
                // The old texture and surface are captured before the fields are overwritten. That
                // lets them be released only after every listener's player has been switched to
                // the new surface.
                SurfaceTexture oldBundledTexture = bundledView.h;
                Surface oldBundledSurface = bundledView.i;
                Surface bundledSurface = new Surface(bundledTexture);
                bundledView.h = bundledTexture;
                bundledView.i = bundledSurface;
                // The listeners are iterated as a CopyOnWriteArrayList, so the loop walks a
                // snapshot and is not disturbed by listeners added or removed meanwhile.
                for (BidmachineComponentListener bundledComponent : (CopyOnWriteArrayList<BidmachineComponentListener>) bundledView.b) {
                    bundledComponent.player.setVideoSurface(bundledSurface);
                }
                // The null checks cover a view that had no texture or surface before this call, in
                // which case nothing is released.
                if (oldBundledTexture != null) {
                    oldBundledTexture.release();
                }
                if (oldBundledSurface != null) {
                    oldBundledSurface.release();
                }
                return;
            // Same surface swap and release order as kind 6, but for the androidx media3 view and
            // its PlayerComponentListener list.
            case 7:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture previousTexture = sphericalGLSurfaceView.h;
                Surface previousSurface = sphericalGLSurfaceView.i;
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.h = surfaceTexture;
                sphericalGLSurfaceView.i = newSurface;
                for (PlayerComponentListener component : (CopyOnWriteArrayList<PlayerComponentListener>) sphericalGLSurfaceView.b) {
                    PlayerImpl playerImpl = component.player;
                    int defaultState = PlayerImpl.DEFAULT_STATE;
                    playerImpl.setVideoSurface(newSurface);
                }
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            case 8:
                Store.a((Integer) target, (String) argument);
                return;
            case 9:
                TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) target;
                Category statusCode = (Category) argument;
                AsyncTask asyncTask = tournamentInfoActivity.binder;
                boolean noTask = asyncTask == null;
                // a task that is still running is left alone
                if (noTask || asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
                    // With binder null, a new task is made and run. A FINISHED task is replaced,
                    // since an AsyncTask can execute only once. A PENDING task is reused and
                    // executed as it is.
                    if (noTask || tournamentInfoActivity.binder.getStatus() == AsyncTask.Status.FINISHED) {
                        tournamentInfoActivity.binder = new TournamentSubscribeTask(tournamentInfoActivity, statusCode);
                    }
                    // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks
                    // instead of queuing on the default serial executor.
                    tournamentInfoActivity.binder.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Category[]{statusCode});
                }
                return;
            case 10:
                TournamentInfoActivity tournamentInfoActivity2 = (TournamentInfoActivity) target;
                ITournamentService gameService = (ITournamentService) argument;
                int defaultValue = TournamentInfoActivity.DEFAULT_FLAG;
                // updateTournamentStatus is called with the tournament id and 0 before
                // unsubscribing with state. If the first call throws, the unsubscribe is skipped
                // and only the warning is logged.
                try {
                    gameService.updateTournamentStatus(tournamentInfoActivity2.tournamentId, 0);
                    gameService.unsubscribeTournamentEvents(tournamentInfoActivity2.state);
                    return;
                } catch (RemoteException ignored) {
                    Log.w("TournamentInfoActivity", "Can't unsubscribe from tournament events (tournamentId=" + tournamentInfoActivity2.tournamentId + ")");
                    return;
                }
            // Kinds 11 to 15 each call an overload of Uk.a. The overload is fixed at compile time
            // by the cast on argument, so the argument's runtime type must match the kind.
            case 11:
                Uk.a((Uk) target, (V1) argument);
                return;
            case 12:
                Uk.a((Uk) target, (AdMetaInfo) argument);
                return;
            case 13:
                Uk.a((Uk) target, (com.inmobi.media.xk) argument);
                return;
            case 14:
                Uk.a((Uk) target, (InMobiAdRequestStatus) argument);
                return;
            case 15:
                Uk.a((Uk) target, (String) argument);
                return;
            case 16:
                UnclosedAdDetector.a((UnclosedAdDetector) target, (String) argument);
                return;
            case 17:
                UnityAdsImplementation.c((IUnityAdsLoadListener) target, (String) argument);
                return;
            case 18:
                PrefsWriter prefsWriter = (PrefsWriter) target;
                ProtoParcelable tableInfo = (ITableInfo) argument;
                // argument must be an ITableInfo whose message is a ReportSummary. joinTable gets
                // the writer's current state and that id, and its return value replaces
                // prefsWriter.state.
                prefsWriter.state = TableJoinTask.joinTable(prefsWriter.state, ((ReportSummary) tableInfo.message).id, prefsWriter.activity, prefsWriter.gameService, null, false);
                return;
            case 19:
                PrefsWriter prefsWriter2 = (PrefsWriter) target;
                ContactItem message = (ContactItem) argument;
                // The chat opens only while the activity is active and the message enables
                // "open_chat"; otherwise the runnable does nothing.
                if (prefsWriter2.activity.isActive() && PrefsWriter.isEnabled(message, "open_chat")) {
                    prefsWriter2.runAction(message, "open_chat");
                    return;
                }
                return;
            case 20:
                AppService2 appService = (AppService2) target;
                BaseApplication application = (BaseApplication) argument;
                try {
                    // A RemoteException from the service is logged; the session is still cleared
                    // and the login screen still opens.
                    // isConnected() is the binder's drop-connection call (ClientConnection's names are crossed).
                    appService.getConnection().isConnected();
                    appService.clearState();
                } catch (RemoteException e) {
                    Log.w("AppService", "Service call failed during logout", e);
                }
                // The session is cleared while holding the application's monitor, and onLogout
                // runs only after that lock is released.
                synchronized (application) {
                    application.session = null;
                }
                application.onLogout();
                // With CLEAR_TOP, if the login activity already exists in the target task, the
                // activities above it are finished rather than a second copy being stacked.
                Intent loginIntent = IntentFactory.createIntent("ACTION_LOGIN");
                // NEW_TASK is required because the start comes from an application context, not
                // an activity.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                application.startActivity(loginIntent);
                return;
            // Kinds 21 to 25 forward to the VK SDK, and the parameter order differs between them.
            // 21 passes the callback first, 22 and 23 pass it second, and 25 passes the string
            // before the activity.
            case 21:
                VK.b((VKApiCallback) target, argument);
                return;
            case 22:
                VK.a((Exception) target, (VKApiCallback) argument);
                return;
            case 23:
                VK.c((ApiCommand) target, (VKApiCallback) argument);
                return;
            case 24:
                VKCaptchaActivity.e((VKCaptchaActivity) target, (Bitmap) argument);
                return;
            case 25:
                VKCaptchaActivity.c((String) argument, (VKCaptchaActivity) target);
                return;
            case 26:
                // The new size is stored on the player before event 25 is sent, so a listener that
                // reads player.videoSize during the event sees the new value.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                VideoSize videoSize = (VideoSize) argument;
                PlayerComponentListener componentListener = dispatcher.listener;
                int playerSdkInt = PlayerUtil.sdkInt;
                PlayerImpl player = componentListener.player;
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            case 27:
                // Same as kind 26, applied to the BidMachine bundled player classes and their own
                // size event type.
                BidmachineVideoEventDispatcher bundledDispatcher = (BidmachineVideoEventDispatcher) target;
                BidmachineVideoSize bundledVideoSize = (BidmachineVideoSize) argument;
                BidmachineComponentListener bundledListener = bundledDispatcher.listener;
                int bundledSdkInt = BidmachineUtil.sdkInt;
                BidmachinePlayer bundledPlayer = bundledListener.player;
                bundledPlayer.videoSize = bundledVideoSize;
                bundledPlayer.listeners.sendEvent(25, new BidmachineVideoSizeEvent(bundledVideoSize));
                return;
            case 28:
                BidmachineVideoEventDispatcher bundledDispatcher2 = (BidmachineVideoEventDispatcher) target;
                DecoderCounters bundledCounters = (DecoderCounters) argument;
                // acquires the counters' monitor so that earlier updates are visible
                synchronized (bundledCounters) {
                }
                BidmachineComponentListener bundledListener2 = bundledDispatcher2.listener;
                int bundledSdkInt2 = BidmachineUtil.sdkInt;
                BidmachineAnalyticsCollector bundledCollector = bundledListener2.player.analyticsCollector;
                // The event time is built for the collector's reading period. The counters are
                // then sent under event id 1020 in a ListenerInvocation with code 25, where the
                // default branch uses 21.
                BidmachineEventTime bundledEventTime = bundledCollector.generateEventTime((BidmachineMediaPeriodId) bundledCollector.periodTracker.readingPeriod);
                bundledCollector.sendEvent(bundledEventTime, 1020, new ListenerInvocation(25, bundledEventTime, bundledCounters));
                return;
            default:
                // Reached by kind 29 and by any other value not listed above.
                VideoEventDispatcher dispatcher2 = (VideoEventDispatcher) target;
                DecoderCounters counters = (DecoderCounters) argument;
                // acquires the counters' monitor so that earlier updates are visible
                synchronized (counters) {
                }
                PlayerComponentListener componentListener2 = dispatcher2.listener;
                int playerSdkInt2 = PlayerUtil.sdkInt;
                AnalyticsCollector collector = componentListener2.player.analyticsCollector;
                EventTime eventTime = collector.generateEventTime((MediaPeriodId) collector.periodTracker.readingPeriod);
                collector.sendEvent(eventTime, 1020, new ListenerInvocation(21, eventTime, counters));
                return;
        }
    }
}
