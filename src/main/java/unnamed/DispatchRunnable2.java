/*
 * A Runnable that carries an integer kind and four untyped slots, and dispatches on the kind when
 * run. For each kind, run casts the slots to the types that branch expects. It then either
 * forwards them, often reordered, to a static helper, or does the work inline: a chat invite,
 * releasing an audio track, scheduling an event, a media load callback, or writing per-session
 * user and rollout files. Three constructors fill the slots: two fix kind 24 and kind 1, and the
 * general one takes the kind last. Anything thrown while running, checked or not, leaves run
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.yandex.div.histogram.DivParsingHistogramReporterImpl;
import com.yandex.div.state.DivStateCacheImpl;

import io.appmetrica.analytics.impl.F0;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the switch branch in run; values 0 to 28 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Slot contents depend on kind; casts happen only inside run, so a slot of the wrong type
     * surfaces there as a ClassCastException, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 24 and stores each argument in the slot of the same name, matching the argument
     * order that case 24 passes on.
     */
    public DispatchRunnable2(com.applovin.impl.sdk.d firstValue, File secondValue,
            com.applovin.impl.sdk.d.c thirdValue, com.applovin.impl.sdk.d.a fourthValue) {
        kind = 24;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    @Override
    public final void run() {
        // Wrapping the whole switch lets checked exceptions from the helpers escape run, which
        // cannot declare them, without being wrapped.
        try {
            int kind = this.kind;
            // Used only by case 18; it stays null if building the JSON or opening the stream fails
            // before the assignment.
            BufferedWriter metadataWriter = null;
            switch (kind) {
                case 0:
                    BaseAdLoader$assetDownloadListener$1.a((File) this.second, (BaseAdLoader$assetDownloadListener$1) this.first, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
                    return;
                case 1:
                    BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) this.third, (BaseAdLoader) this.fourth, (BaseAdLoader$assetDownloadListener$1) this.first, (AssetDownloadListener.DownloadError) this.second);
                    return;
                case 2:
                    {
                        Activity activity = (ChatsActivity) this.second;
                        IFriendsService friendsService = (IFriendsService) this.first;
                        ChatSession chatController = (ChatSession) this.third;
                        String userId = (String) this.fourth;
                        int defaultMode = ChatsActivity.DEFAULT_MODE;
                        // Only a successful invite posts the follow-up to the UI thread. A
                        // RemoteException is logged, and nothing is posted or thrown.
                        try {
                            // The chat is identified by the session's chatKey and the invitee by
                            // the id held in the fourth slot.
                            friendsService.inviteToChat(chatController.chatKey, userId);
                            activity.runOnUiThread(new DeferredRunnable(activity, 28));
                        } catch (RemoteException exception) {
                            String chatId = chatController.chatKey;
                            Log.e("ChatsActivity", "Failed to invite user to chat " + chatId, exception);
                        }
                        return;
                    }
                case 3:
                    {
                        AudioTrack track = (AudioTrack) this.second;
                        ShootOutCancelCallback cancelCallback = (ShootOutCancelCallback) this.first;
                        Handler handler = (Handler) this.third;
                        TrackReleaseInfo payload = (TrackReleaseInfo) this.fourth;
                        try {
                            // Release sits inside try so the finally block still notifies the
                            // callback and updates the pending count if flush or release throws.
                            track.flush();
                            track.release();
                        } finally {
                            // The callback is posted only when one was given and the handler's
                            // looper thread is still alive, so nothing is queued to a thread that
                            // has already ended.
                            if (cancelCallback != null && handler.getLooper().getThread().isAlive()) {
                                handler.post(new DispatchTask2(4, cancelCallback, payload));
                            }
                            // The shared pending count is changed under the lock, and the release
                            // that brings it to zero shuts the executor down and clears it; with
                            // two pending releases, the first leaves 1 and the second reaches 0
                            // and shuts it down.
                            synchronized (AudioTrackReleaser.releaseLock) {
                                if (--AudioTrackReleaser.pendingReleaseCount == 0) {
                                    AudioTrackReleaser.releaseExecutor.shutdown();
                                    AudioTrackReleaser.releaseExecutor = null;
                                }
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        EventScheduler scheduler = (EventScheduler) this.second;
                        EventContext event = (EventContext) this.first;
                        String backendName = event.backendName;
                        ScheduleCallback callback = (ScheduleCallback) this.third;
                        EventRecord eventData = (EventRecord) this.fourth;
                        // Dereferences the scheduler first, so a null scheduler fails with a
                        // NullPointerException before any backend lookup.
                        scheduler.getClass();
                        Logger logger = EventScheduler.LOGGER;
                        try {
                            // Backends are looked up by the event's backend name.
                            TransportBackend transport = scheduler.backendRegistry.get(backendName);
                            // An unregistered backend is reported to the callback as an
                            // IllegalArgumentException rather than thrown, so the caller learns of
                            // it only through onScheduled.
                            if (transport == null) {
                                String message = "Transport backend '" + backendName + "' is not registered";
                                logger.warning(message);
                                callback.onScheduled(new IllegalArgumentException(message));
                            } else {
                                // Any registered backend is cast to DecoratingBackend; if it is
                                // another type, the ClassCastException is caught below and passed
                                // to the callback.
                                EventRecord preparedEvent = ((DecoratingBackend) transport).decorate(eventData);
                                scheduler.workExecutor.execute(new SchedulerTask(scheduler, event, preparedEvent, 2));
                                // Success is reported once the task is queued on the work
                                // executor, before the queued task has run.
                                callback.onScheduled(null);
                            }
                        } catch (Exception exception) {
                            // Any Exception is logged with its message and handed to the callback;
                            // Errors are not caught here and reach the outer rethrow.
                            logger.warning("Error scheduling event " + exception.getMessage());
                            callback.onScheduled(exception);
                        }
                        return;
                    }
                case 5:
                    DivParsingHistogramReporterImpl.a((JSONObject) this.second, (DivParsingHistogramReporterImpl) this.first, (String) this.third, (String) this.fourth);
                    return;
                case 6:
                    DivStateCacheImpl.c((DivStateCacheImpl) this.second, (String) this.first, (String) this.third, (String) this.fourth);
                    return;
                case 7:
                    EventServiceImpl.b((EventServiceImpl) this.second, (String) this.first, (Map) this.third, (Map) this.fourth);
                    return;
                case 8:
                    F0.a((F0) this.second, (String) this.first, (String) this.third, (String) this.fourth);
                    return;
                case 9:
                    ImageViewUtils.b((String) this.second, (com.applovin.impl.sdk.l) this.first, (ImageView) this.third, (Uri) this.fourth);
                    return;
                case 10:
                    InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4) this.second, (Runnable) this.first, (InAppPurchaseUtils.IAPProductType) this.third, (List) this.fourth);
                    return;
                case 11:
                    InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7) this.second, (Runnable) this.first, (InAppPurchaseUtils.IAPProductType) this.third, (List) this.fourth);
                    return;
                case 12:
                    InMobiSdk.a((Context) this.second, (SdkInitializationListener) this.first, (String) this.third, (JSONObject) this.fourth);
                    return;
                case 13:
                    L0.a((L0) this.second, (String) this.first, (String) this.third, (PluginErrorDetails) this.fourth);
                    return;
                case 14:
                    MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) this.second, (Activity) this.first, (Context) this.third, (com.applovin.impl.i) this.fourth);
                    return;
                case 15:
                    MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.second, (String) this.first, (String) this.third, (Activity) this.fourth);
                    return;
                case 16:
                    {
                        MediaSourceEventDispatcher dispatcher = (MediaSourceEventDispatcher) this.second;
                        Object listener = this.first;
                        LoadInfo loadEventInfo = (LoadInfo) this.third;
                        MediaLoadData mediaLoadData = (MediaLoadData) this.fourth;
                        ((MediaEventListener) listener).onLoadEvent(dispatcher.windowIndex, loadEventInfo, mediaLoadData);
                        return;
                    }
                case 17:
                    MediationServiceImpl.g((MediationServiceImpl) this.second, (com.applovin.impl.e3) this.first, (Long) this.third, (MaxAdListener) this.fourth);
                    return;
                case 18:
                    {
                        ManagerHolder manager = (ManagerHolder) this.second;
                        String sessionId = (String) this.first;
                        Map customKeys = (Map) this.third;
                        List rolloutAssignments = (List) this.fourth;
                        // The manager's metadata store supplies the session files, and its user-id
                        // reference supplies the current user id.
                        BridgeClient bridge = (BridgeClient) manager.metadataStore;
                        AtomicMarkableReference userIdRef = (AtomicMarkableReference) manager.userIdReference;
                        // The user-data file is written only when a user id is set; with no id,
                        // the step is skipped and any earlier file is left as it is.
                        if ((String) userIdRef.getReference() != null) {
                            String userId = (String) userIdRef.getReference();
                            File file = bridge.fileStore.getSessionFile(sessionId, "user-data");
                            // Leaving via l1 means the write succeeded or the failure was logged,
                            // and both paths close the writer below; leaving via l2 means an
                            // Exception went to the logging path; a non-Exception Throwable closes
                            // the writer and is rethrown at once.
                            l1: {
                                Exception serializeError;
                                Throwable finalError;
                                l2: {
                                    String s;
                                    try {
                                        // The file holds a single JSON object, for example
                                        // {"userId":"abc"}.
                                        JSONObject object = new MetadataJson();
                                        object.put("userId", userId);
                                        s = object.toString();
                                        // Opening a FileOutputStream on the file truncates any
                                        // earlier contents.
                                        metadataWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), BridgeClient.CHARSET));
                                    } catch (Exception error) {
                                        serializeError = error;
                                        break l2;
                                    } catch (Throwable error) {
                                        finalError = error;
                                        Assertions.closeQuietly(metadataWriter, "Failed to close user metadata file.");
                                        throw finalError;
                                    }
                                    try {
                                        try {
                                            metadataWriter.write(s);
                                            metadataWriter.flush();
                                            break l1;
                                        } catch (Exception error) {
                                            serializeError = error;
                                        }
                                    } catch (Throwable error) {
                                        finalError = error;
                                        Assertions.closeQuietly(metadataWriter, "Failed to close user metadata file.");
                                        throw finalError;
                                    }
                                }
                                // An Exception while serializing or writing is only logged; unlike
                                // the rollouts file, the user-data file is not deleted afterwards.
                                try {
                                    Log.w("FirebaseCrashlytics", "Error serializing user metadata.", serializeError);
                                    break l1;
                                } catch (Throwable error) {
                                    finalError = error;
                                }
                                // Reached only if logging itself throws; the writer is closed
                                // before that error propagates.
                                Assertions.closeQuietly(metadataWriter, "Failed to close user metadata file.");
                                throw finalError;
                            }
                            Assertions.closeQuietly(metadataWriter, "Failed to close user metadata file.");
                        }
                        // Custom keys are written only when at least one is present.
                        if (!customKeys.isEmpty()) {
                            bridge.writeKeys(sessionId, customKeys, false);
                        }
                        // Rollout state is written only for a non-empty assignment list; with an
                        // empty list, any existing rollouts file is not touched here.
                        if (!rolloutAssignments.isEmpty()) {
                            File file = bridge.fileStore.getSessionFile(sessionId, "rollouts-state");
                            if (rolloutAssignments.isEmpty()) {
                                BridgeClient.deleteFileWithMessage(file, "Rollout state is empty for session: " + sessionId);
                            } else {
                                Writer rolloutsWriter = null;
                                l3: {
                                    Exception serializeError;
                                    Throwable finalError;
                                    l4: {
                                        String s;
                                        try {
                                            // The assignments are serialized to a string before
                                            // the file is opened, so a serialization failure
                                            // leaves the file unopened and unchanged until the
                                            // deletion below.
                                            s = BridgeClient.rolloutsToJson(rolloutAssignments);
                                            rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), BridgeClient.CHARSET));
                                        } catch (Exception error) {
                                            serializeError = error;
                                            break l4;
                                        } catch (Throwable error) {
                                            finalError = error;
                                            Assertions.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                                            throw finalError;
                                        }
                                        try {
                                            try {
                                                rolloutsWriter.write(s);
                                                rolloutsWriter.flush();
                                                break l3;
                                            } catch (Exception error) {
                                                serializeError = error;
                                            }
                                        } catch (Throwable error) {
                                            finalError = error;
                                            Assertions.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                                            throw finalError;
                                        }
                                    }
                                    // On an Exception, the failure is logged and the rollouts file
                                    // is deleted, so a half-written state is not left for the
                                    // session.
                                    try {
                                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", serializeError);
                                        BridgeClient.deleteFile(file);
                                        break l3;
                                    } catch (Throwable error) {
                                        finalError = error;
                                    }
                                    Assertions.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                                    throw finalError;
                                }
                                // Runs after a successful write or a logged failure; the close
                                // message names the rollouts file so close errors can be told
                                // apart from the user-data ones.
                                Assertions.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.");
                            }
                        }
                        return;
                    }
                case 19:
                    ViewOnClickListener.a((JSONObject) this.second, (String) this.first, (ViewOnClickListener) this.third, (String) this.fourth);
                    return;
                case 20:
                    VungleInitializer.a((VungleInitializer) this.second, (Context) this.first, (String) this.third, (VungleInitListener) this.fourth);
                    return;
                case 21:
                    com.mbridge.msdk.config.manager.a.a((com.mbridge.msdk.config.manager.a) this.second, (String) this.first, (Context) this.third, (String) this.fourth);
                    return;
                case 22:
                    {
                        com.applovin.impl.privacy.cmp.a cmp = (com.applovin.impl.privacy.cmp.a) this.second;
                        FormError formError = (FormError) this.first;
                        // The slots reach the helper in a different order: third, fourth, then the
                        // cmp and form error taken from second and first.
                        com.applovin.impl.privacy.cmp.a.f((com.applovin.impl.m0) this.third, (com.applovin.impl.privacy.cmp.a.a_2) this.fourth, cmp, formError);
                        return;
                    }
                case 23:
                    ((yads.co1) this.second).a((yads.do1) this.first, (yads.zn1) this.third, (yads.in1) this.fourth);
                    return;
                case 24:
                    // This is the kind the first constructor fixes; its slots are passed in their
                    // declared order.
                    com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.first, (File) this.second, (com.applovin.impl.sdk.d.c) this.third, (com.applovin.impl.sdk.d.a) this.fourth);
                    return;
                case 25:
                    com.applovin.impl.g1.c((com.applovin.impl.g1) this.second, (AppLovinNativeAdImpl) this.first, (Activity) this.third, (Uri) this.fourth);
                    return;
                case 26:
                    com.applovin.impl.g1.d((com.applovin.impl.g1) this.second, (com.applovin.impl.adview.a) this.first, (Activity) this.third, (Uri) this.fourth);
                    return;
                case 27:
                    com.applovin.impl.g2.a((com.applovin.impl.g2) this.second, (String) this.first, (com.applovin.impl.f2) this.third, (JSONObject) this.fourth);
                    return;
                case 28:
                    com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.second, (MaxAdapter.OnCompletionListener) this.first, (MaxAdapterInitializationParameters) this.third, (Activity) this.fourth);
                    return;
                default:
                    // Any kind other than 0 to 28 lands here, so a mistyped kind runs this helper
                    // instead of failing.
                    com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) this.second, (MaxAdapterResponseParameters) this.first, (MaxAdFormat) this.third, (Activity) this.fourth);
                    return;
            }
        } catch (Throwable error) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this
            // branch does not complete normally.
            throw sneakyThrow(error);
        }
    }

    /**
     * Fixes kind 1; the parameter order (third, fourth, first, second) matches the argument order
     * case 1 uses.
     */
    public DispatchRunnable2(DownloadRequest thirdValue, BaseAdLoader fourthValue,
            BaseAdLoader$assetDownloadListener$1 firstValue, AssetDownloadListener.DownloadError secondValue) {
        kind = 1;
        third = thirdValue;
        fourth = fourthValue;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Note that the first parameter fills the second slot and the second fills the first; for case
     * 4, new DispatchRunnable2(scheduler, event, callback, record, 4) leaves the scheduler in
     * second and the event in first, as run reads them.
     */
    public DispatchRunnable2(Object secondValue, Object firstValue, Object thirdValue, Object fourthValue, int kindValue) {
        kind = kindValue;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler demands no throws
     * clause, while the actual Throwable is rethrown unchanged; the cast is unchecked, so it does
     * not fail at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
