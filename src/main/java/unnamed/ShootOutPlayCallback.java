/*
 * Routes many unrelated callback interfaces through one class whose behaviour is picked by the int
 * kind and by the object held in target. Each callback method casts target to the one type it
 * works on, so an instance can only serve the callbacks that match the object it was built with;
 * calling any other one fails at the cast or on a null target. The MRAID view callbacks forward to
 * a MraidInterstitialController and update its loaded, failed, shown and closed state, and the
 * mediation helpers read a NetworkConfig. parseBlock and parseIntegerElement write Matroska
 * element values into a MatroskaReader, and blockState carries a block's progress between steps.
 * The other methods pass results on to activities, fragments, ad and video objects, or expose a
 * byte array or a file descriptor.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.widget.Filter;

import androidx.media3.common.ParserException;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.protobuf.micro.MessageMicro;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.UserProfileTopEarnersAwardsListFragment;
import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.IOperationResult;
import com.renlano.client.android.services.tournaments.ITournamentShootOutPlayResponse;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.vast.activity.VastView;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One instance fills one role; the constructor or caller must pair kind and target so that the
 * interface method invoked finds the type it casts to.
 */
public final class ShootOutPlayCallback implements ResultListener, ByteSource, NetworkParamsSource, LoadCallback, MraidViewCallback, CloseClickListener, RefreshListener, NetworkConfigParams, FirstFrameListener, ResponseHandler, OnUserEarnedRewardListener, TaskFactory, RewardListener, ChannelSource, TextChangeListener, Callback2, ValueListener {
    /**
     * Chooses the branch in onResult, onPreFilterApply, onCloseClicked and createTask; isCanceled
     * gives false for every value.
     */
    public final int kind;
    /**
     * Public and mutable; each callback reads it fresh on every call, so replacing it redirects
     * later callbacks.
     */
    public Object target;

    /**
     * Kind 20 gets a StateHolder(6) and kind 25 keeps a null target; every other kind gets an
     * SdkValueConverter(7), which is what toStringValue and parseFloat need.
     */
    public ShootOutPlayCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.target = new StateHolder(6);
                return;
            // Target stays null here, so it must be assigned before any method that dereferences
            // it is called.
            case 25:
                return;
            default:
                this.target = new SdkValueConverter(7);
                return;
        }
    }

    private final void noOp() {
    }

    private final void skip() {
    }

    /**
     * Wraps a non-null ShootOutPlayResponseProto in an ITournamentShootOutPlayResponse inside a
     * ParcelableObject, and passes a null response on as null; the payload must be that proto type
     * or the cast throws.
     */
    @Override
    public Object handleResponse(MessageMicro responsePayload) {
        ShootOutPlayResponseProto response = (ShootOutPlayResponseProto) responsePayload;
        ParcelableObject parcelableResponse = response != null ? new ParcelableObject(new ITournamentShootOutPlayResponse(response)) : null;
        // A RemoteException from the handler is swallowed, so the caller gets no failure signal;
        // the method returns null on every path.
        try {
            ((ISyncResponseHandler) this.target).onResponse(parcelableResponse);
        } catch (RemoteException e) {
        }
        return null;
    }

    /**
     * General constructor: any target with any kind, used when no default target has to be built.
     */
    public ShootOutPlayCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 18 and picks the insets controller by API level; on API 30 and higher the view is
     * also written into the controller's view field after construction.
     */
    public ShootOutPlayCallback(View view) {
        this.kind = 18;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Fixes kind 12 and keeps only the session ID as target.
     */
    public ShootOutPlayCallback(UUID sessionID, int version, byte[] privateKey, UUID[] keyIds) {
        this.kind = 12;
        this.target = sessionID;
    }

    /**
     * new HashMap(map) copies the entries, so edits to the returned map do not reach the config's
     * networkParams.
     */
    @Override
    public Map obtainNetworkParams() {
        return new HashMap(((NetworkConfig) this.target).networkParams);
    }

    /**
     * Works on the live networkParams map, so the key is removed from the config itself; returns
     * the old value cast to String, or null if absent.
     */
    @Override
    public String removeFromNetworkParams(String key) {
        return (String) ((NetworkConfig) this.target).networkParams.remove(key);
    }

    @Override
    public String getFromNetworkParams(String key) {
        return (String) ((NetworkConfig) this.target).networkParams.get(key);
    }

    /**
     * Null or empty input gives null, not an empty map; for example
     * obtainNetworkMediationConfigs("a", "b") prepares configs for codes "a" and "b".
     */
    public Map obtainNetworkMediationConfigs(String... affinityNetworkCodes) {
        if (affinityNetworkCodes == null || affinityNetworkCodes.length == 0) {
            return null;
        }
        return prepareMediationConfigs(Arrays.asList(affinityNetworkCodes));
    }

    /**
     * Turns each format into its remote name, prepares configs under those names, then maps each
     * name back with AdsFormat.byRemoteName; names that map back to null are dropped, so the
     * EnumMap can be empty even when prepared configs existed.
     */
    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormats) {
        Map<String, List<Map<String, String>>> prepareMediationConfigs;
        if (adsFormats == null || adsFormats.length == 0) {
            return null;
        }
        List<String> formatRemoteNames = new ArrayList<>();
        for (AdsFormat adsFormat : adsFormats) {
            formatRemoteNames.add(adsFormat.getRemoteName());
        }
        if ((prepareMediationConfigs = prepareMediationConfigs(formatRemoteNames)) != null) {
            EnumMap<AdsFormat, List<Map<String, String>>> resultMap = new EnumMap<>(AdsFormat.class);
            for (Map.Entry<String, List<Map<String, String>>> entry : prepareMediationConfigs.entrySet()) {
                AdsFormat remoteFormat = AdsFormat.byRemoteName(entry.getKey());
                if (remoteFormat != null) {
                    resultMap.put(remoteFormat, entry.getValue());
                }
            }
            return resultMap;
        }
        return null;
    }

    /** Groups the prepared typed mediation configs by network code; null when none were prepared. */
    public HashMap prepareMediationConfigs(List affinityNetworkCodes) {
        // Each code looks up its typed config list; null entries and entries whose
        // prepareTypedMediationConfig result is null are skipped, and the list and the map are
        // created only on first use, so a code with nothing prepared gets no key at all.
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        HashMap preparedByCode = null;
        // Example: codes ["x","y"], where x holds [c1, null] and c1 prepares to p1 and y has no
        // list, give {x=[p1]}; a code listed twice is put twice and the second list replaces the
        // first.
        for (String affinityNetworkCode : (List<String>) affinityNetworkCodes) {
            List<Map<String, String>> typedConfigs = (List) networkConfig.typedMediationConfigs.get(affinityNetworkCode);
            ArrayList preparedConfigs = null;
            if (typedConfigs != null) {
                for (int i = 0; i < typedConfigs.size(); i++) {
                    Map<String, String> typedConfig = typedConfigs.get(i);
                    Map<String, String> preparedConfig = null;
                    if (typedConfig != null) {
                        preparedConfig = networkConfig.prepareTypedMediationConfig(typedConfig);
                    }
                    if (preparedConfig != null) {
                        if (preparedConfigs == null) {
                            preparedConfigs = new ArrayList();
                        }
                        preparedConfigs.add(preparedConfig);
                    }
                }
            }
            if (preparedConfigs != null) {
                if (preparedByCode == null) {
                    preparedByCode = new HashMap();
                }
                preparedByCode.put(affinityNetworkCode, preparedConfigs);
            }
        }
        return preparedByCode;
    }

    /**
     * The MRAID view callbacks log, then forward to the controller's listener with the controller
     * in place of the view; a null listener means the event is only logged.
     */
    @Override
    public void onCalendarEventUpdated(MraidView view, String data, ClickCallback callback) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onCalendarEvent (%s)", new Object[]{data}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onCalendarEventUpdated(controller, data, callback);
        }
    }

    @Override
    public void onExpired(MraidView view, AdViewError error) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onExpired (%s)", new Object[]{error}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onExpired(controller, error);
        }
    }

    /**
     * Null input gives null; otherwise the converter's asString is tried first and String.valueOf
     * is the fallback, whose exceptions (from a throwing toString) are reported and turned into
     * null.
     */
    public String toStringValue(Object v) {
        if (v == null) {
            return null;
        }
        String strResult = ((SdkValueConverter) this.target).asString(v);
        if (strResult != null) {
            return strResult;
        }
        try {
            return String.valueOf(v);
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Tries in order: asFloat, asInteger widened to float, then Float.valueOf on toStringValue's
     * text; if neither converter matches, a value whose text is "2.5" gives 2.5f, while "abc"
     * makes Float.valueOf throw, which is reported and gives null.
     */
    public Float parseFloat(Object v) {
        SdkValueConverter converter = (SdkValueConverter) this.target;
        if (v != null) {
            Float floatResult = converter.asFloat(v);
            if (floatResult != null) {
                return floatResult;
            }
            Integer intResult = converter.asInteger(v);
            if (intResult != null) {
                return Float.valueOf(intResult.floatValue());
            }
            String strValue = toStringValue(v);
            if (strValue != null) {
                try {
                    return Float.valueOf(strValue);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * cleanUp runs before the flags change, and loaded=false with failed=true are both set before
     * the listener hears of the failure.
     */
    @Override
    public void onLoadFailed(MraidView view, AdViewError error) {
        Object[] args = {error};
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onLoadFailed (%s)", args, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        MraidInterstitialController.cleanUp(controller);
        controller.loaded = false;
        controller.failed = true;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onLoadFailed(controller, error);
        }
    }

    /**
     * closed is set before cleanUp; closeNotified makes listener.onClose and the destroyAfterClose
     * check happen at most once, so a second close (for instance after onCloseClicked delivers
     * onShowFailed then onClose) only repeats cleanUp.
     */
    @Override
    public void onClose(MraidView view) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onClose", new Object[0], 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        controller.closed.set(true);
        MraidInterstitialController.cleanUp(controller);
        if (!controller.closeNotified) {
            controller.closeNotified = true;
            InterstitialListener listener = controller.listener;
            if (listener != null) {
                listener.onClose(controller);
            }
            if (controller.destroyAfterClose) {
                controller.destroy();
            }
        }
    }

    @Override
    public void onPlayVideo(MraidView view, String url) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onPlayVideo (%s)", new Object[]{url}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onPlayVideo(controller, url);
        }
    }

    /**
     * shown is set before the listener is called, so a listener that reads the flag sees true.
     */
    @Override
    public void onShown(MraidView view) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onShown", new Object[0], 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        controller.shown.set(true);
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onShown(controller);
        }
    }

    @Override
    public void onOpenPrivacySheet(MraidView view, PrivacySheetParams params) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onOpenPrivacySheet (%s)", new Object[]{params.toString()}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onOpenPrivacySheet(controller, params);
        }
    }

    @Override
    public void onCalendarEvent(MraidView view, String data, ClickCallback callback) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onCalendarEvent (%s)", new Object[]{data}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onCalendarEvent(controller, data, callback);
        }
    }

    @Override
    public void onOpenBrowser(MraidView view, String url, ClickCallback callback) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onOpenBrowser (%s)", new Object[]{url}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onOpenBrowser(controller, url, callback);
        }
    }

    /**
     * Stores the loaded ad in the cache's ConcurrentHashMap under the request key;
     * ConcurrentHashMap rejects null keys and values, so both key and ad must be set when this
     * runs.
     */
    @Override
    public void onAdLoaded() {
        PendingAdLoad pendingLoad = (PendingAdLoad) this.target;
        ((ConcurrentHashMap) ((AdCache) pendingLoad.cache).entries).put(((AdRequestKey) pendingLoad.request).key, (LoadedAd) pendingLoad.ad);
    }

    /**
     * The RewardItem's type and amount are not passed on; the wrapper's listener only hears that a
     * reward was earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdWrapper) this.target).listener.onUserEarnedReward();
    }

    @Override
    public void onDetached() {
        int currentKind = this.kind;
    }

    @Override
    public boolean isCanceled() {
        switch (this.kind) {
            case 0:
            default:
                return false;
        }
    }

    /**
     * Kind 0 expects a Boolean for the avatar screen; any other kind expects an IOperationResult
     * for the password-reminder screen.
     */
    @Override
    public void onResult(Object msg) {
        switch (this.kind) {
            case 0: {
                Boolean result = (Boolean) msg;
                MakeAvatarActivity makeAvatarActivity = (MakeAvatarActivity) this.target;
                // Nothing is shown when the activity is no longer active; a null or false result
                // counts as failure, and only success closes the activity.
                if (makeAvatarActivity.isActive()) {
                    boolean success = Boolean.TRUE.equals(result);
                    AppUtils.makeToast(makeAvatarActivity, success ? R.string.refresh_avatar_from_social_success : R.string.refresh_avatar_from_social_err, 1).show();
                    if (success) {
                        makeAvatarActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ProtoParcelable responsePayload = (IOperationResult) msg;
                RemindPasswordActivity remindPasswordActivity = (RemindPasswordActivity) this.target;
                Result response = responsePayload != null ? (Result) responsePayload.message : null;
                String responseMessage;
                // A null payload, a null message or any code other than OK takes the error text;
                // its argument is the server message when one exists, else an empty string.
                if (response == null || response.code != ResultCode.OK) {
                    int errorResId = R.string.remind_password_err;
                    Object[] formatArgs = new Object[1];
                    Result failedResponse = responsePayload != null ? (Result) responsePayload.message : null;
                    if (failedResponse != null) {
                        formatArgs[0] = failedResponse.message;
                    } else {
                        formatArgs[0] = "";
                    }
                    responseMessage = remindPasswordActivity.getString(errorResId, formatArgs);
                } else {
                    responseMessage = remindPasswordActivity.getString(R.string.remind_password_ok);
                }
                if (responseMessage != null) {
                    AppUtils.makeStyledToast(remindPasswordActivity, responseMessage, 1).show();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void execute(Object msg) {
        GeneralUtils.deliverResult(this, msg);
    }

    /**
     * The value is ignored; the only effect is telling the ClickCallback target the click was
     * handled.
     */
    @Override
    public void throwResult(Object value) {
        ((ClickCallback) this.target).onHandled();
    }

    @Override
    public void seekToStart() {
        ((androidx.media3.exoplayer.video.a) this.target).D0(0, 1);
    }

    /**
     * Kind 8 re-sorts the nearby players list; any other kind re-runs the contact dialog's filter.
     */
    @Override
    public void onPreFilterApply() {
        switch (this.kind) {
            case 8: {
                int loaderId = NearbyPlayersListFragment.LOADER_ID;
                NearbyPlayersAdapter playersListAdapter = ((NearbyPlayersListFragment) this.target).playersAdapter;
                Filter filter = playersListAdapter.getFilter();
                Comparator comparator = null;
                // Sorts only when the adapter's filter is an AdapterFilter holding a non-null
                // comparator; otherwise the list order is left as it is.
                if (filter instanceof AdapterFilter) {
                    comparator = ((AdapterFilter) filter).comparator;
                }
                if (comparator != null) {
                    playersListAdapter.sort(comparator);
                    return;
                }
                return;
            }
            default: {
                PickContactDialog pickContactDialog = (PickContactDialog) this.target;
                android.text.TextWatcher filterWatcher = pickContactDialog.filterWatcher;
                // Replays the current input text through the watcher, so the filter is applied
                // again without the user typing anything.
                if (filterWatcher != null) {
                    filterWatcher.afterTextChanged(pickContactDialog.filterInput.getEditableText());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Marks the renderer's surface as rendered, then posts a VideoEventTask(3, ...) carrying that
     * surface and a timestamp taken at posting time; W0 is set to true even when the dispatcher
     * has no handler and nothing is posted.
     */
    @Override
    public void onRenderedFirstFrame() {
        androidx.media3.exoplayer.video.a renderer = (androidx.media3.exoplayer.video.a) this.target;
        PlayerUtil.markSurfaceRendered(renderer.T0);
        VideoEventDispatcher dispatcher = renderer.I0;
        Surface surface = renderer.T0;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new VideoEventTask(3, SystemClock.elapsedRealtime(), dispatcher, surface));
        }
        renderer.W0 = true;
    }

    /**
     * Restarts loader 0 with the fragment as its callbacks, so the earlier results are dropped and
     * the list reloads.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        UserProfileTopEarnersAwardsListFragment fragment = (UserProfileTopEarnersAwardsListFragment) this.target;
        fragment.getLoaderManager().restartLoader(0, null, fragment);
    }

    /**
     * Kind 7 treats a close click on an MraidView as an error with code 5; any other kind passes
     * the same error to the VastView target.
     */
    @Override
    public void onCloseClicked() {
        switch (this.kind) {
            case 7: {
                MraidView mraidView = (MraidView) this.target;
                AdViewError error = new AdViewError(5, "Close button clicked", 0);
                // The error is reported to the view's UiViewController first, then the view's
                // callback gets onShowFailed followed by onClose; the callback field is read again
                // before each call, so a change made by onShowFailed is seen.
                UiViewController uiViewController = mraidView.p;
                if (uiViewController != null) {
                    uiViewController.reportError(error);
                }
                MraidViewCallback viewCallback = mraidView.o;
                if (viewCallback != null) {
                    viewCallback.onShowFailed(mraidView, error);
                }
                MraidViewCallback closeCallback = mraidView.o;
                if (closeCallback != null) {
                    closeCallback.onClose(mraidView);
                    return;
                }
                return;
            }
            default: {
                VastView vastView = (VastView) this.target;
                vastView.k(vastView.w, vastView.u, new AdViewError(5, "Close button clicked", 0));
                return;
            }
        }
    }

    /**
     * Exposes the byte[] target as a byte source; byteAt with an index outside 0..size()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int size() {
        return ((byte[]) this.target).length;
    }

    @Override
    public byte byteAt(int index) {
        return ((byte[]) this.target)[index];
    }

    @Override
    public void onError(Throwable error) {
    }

    /**
     * getStatSize returns -1 when the descriptor is not a file; a real file is handed to an
     * AutoCloseInputStream, which closes the descriptor when the stream is closed, and closing the
     * returned channel closes that stream.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.target;
        if (pfd.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
        }
        // Otherwise the descriptor is closed here before the "Not a file: " error is raised; null
        // is returned only if that helper returns normally.
        pfd.close();
        ModeDispatcher.throwIllegalArgument(pfd, "Not a file: ");
        return null;
    }

    /**
     * The request must be a TaskListener for kind 4 and a TaskCallback for any other kind, or the
     * cast throws.
     */
    @Override
    public Runnable createTask(Object request) {
        switch (this.kind) {
            case 4: {
                TaskListener listener = (TaskListener) request;
                return new ListenerTask(12, this, listener);
            }
            default: {
                TaskCallback callback = (TaskCallback) request;
                return new CallbackTask(this, callback, false, 3);
            }
        }
    }

    /**
     * Resets state like onLoadFailed, but the error goes out through controller.notifyShowFailed
     * instead of the listener directly.
     */
    @Override
    public void onShowFailed(MraidView view, AdViewError error) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onShowFailed (%s)", new Object[]{error}, 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        MraidInterstitialController.cleanUp(controller);
        controller.loaded = false;
        controller.failed = true;
        controller.notifyShowFailed(error);
    }

    @Override
    public void onReady(MraidView view) {
    }

    /**
     * loaded is set before the listener is told, so the listener sees the controller as loaded.
     */
    @Override
    public void onLoaded(MraidView view) {
        AdLog.debug("MraidInterstitial", new LogMessage("ViewListener - onLoaded", new Object[0], 0));
        MraidInterstitialController controller = (MraidInterstitialController) this.target;
        controller.loaded = true;
        InterstitialListener listener = controller.listener;
        if (listener != null) {
            listener.onLoaded(controller);
        }
    }

    /** Handles a binary element; SimpleBlock (163) and Block (161) are split into samples by their lacing. */
    public void parseBlock(int id, int contentSize, MediaInput input) throws ParserException {
        // blockState survives between calls: 0 means the track number is still to be read, 1 means
        // the header and lacing are still to be read, 2 means samples are being written.
        MatroskaReader extractor = (MatroskaReader) this.target;
        VarintReader reader = extractor.varintReader;
        SparseArray<TrackInfo> sparseArray = extractor.tracks;
        ParsableBuffer seekIdScratch = extractor.seekEntryIdBytes;
        ParsableBuffer scratch = extractor.scratch;
        if (id == 161 || id == 163) {
            if (extractor.blockState == 0) {
                // The varint's byte length is kept so later size sums can subtract it from
                // contentSize; the block duration is reset so an earlier block's duration element
                // (id 155) does not carry over.
                extractor.blockTrackNumber = (int) reader.readUnsignedVarint(input, false, true, 8);
                extractor.blockTrackNumberLength = reader.lastVarintLength;
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                // Emptied so the header bytes land from index 0: bytes 0-1 are the timecode, byte
                // 2 the flags, byte 3 the lace count.
                scratch.reset(0);
            }
            TrackInfo track = sparseArray.get(extractor.blockTrackNumber);
            // A block for an unknown track is skipped whole (its size minus the track number bytes
            // already read) and the state machine starts over.
            if (track == null) {
                input.skipFully(contentSize - extractor.blockTrackNumberLength);
                extractor.blockState = 0;
                return;
            }
            // Throws NullPointerException right away if the track has no output yet.
            track.output.getClass();
            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3);
                // Bits 1-2 of the flags byte give the lacing: 0 none, 1 Xiph, 2 fixed-size, 3
                // EBML; for example flags 0x06 give 3.
                int lacing = (scratch.data[2] & 6) >> 1;
                // Unlaced: one sample filling the rest of the block; contentSize 100 with a 1-byte
                // track number gives 100 - 1 - 3 = 96.
                if (lacing == 0) {
                    extractor.blockSampleCount = 1;
                    int[] sampleSizes = extractor.blockSampleSizes;
                    // The size array is reused across blocks and replaced only when too small,
                    // growing to the larger of double its length and the need.
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    extractor.blockSampleSizes = sampleSizes;
                    sampleSizes[0] = (contentSize - extractor.blockTrackNumberLength) - 3;
                } else {
                    extractor.readScratch(input, 4);
                    // The fourth byte stores the count minus one, so 0..255 means 1..256 samples.
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    extractor.blockSampleCount = sampleCount;
                    int[] sampleSizes = extractor.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    extractor.blockSampleSizes = sampleSizes;
                    if (lacing == 2) {
                        // Fixed-size lacing: all samples share the remaining size equally.
                        int totalSize = (contentSize - extractor.blockTrackNumberLength) - 4;
                        int count = extractor.blockSampleCount;
                        // Integer division drops any remainder: 102 bytes over 4 samples gives 25
                        // each.
                        Arrays.fill(sampleSizes, 0, count, totalSize / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                        int sampleIndex = 0;
                        int totalSamplesSize = 0;
                        int headerSize = 4;
                        // Every sample but the last takes its size from the lace bytes; headerSize
                        // grows by one for each byte read, and a byte of -1 (0xFF unsigned) means
                        // another byte follows.
                        while (sampleIndex < extractor.blockSampleCount - 1) {
                            extractor.blockSampleSizes[sampleIndex] = 0;
                            do {
                                headerSize++;
                                extractor.readScratch(input, headerSize);
                                totalSamplesSize = (scratch.data[headerSize - 1] & 255) + totalSamplesSize;
                                int[] sizes = extractor.blockSampleSizes;
                                sizes[sampleIndex] = sizes[sampleIndex] + (scratch.data[headerSize - 1] & 255);
                            } while (scratch.data[headerSize - 1] == -1);
                            sampleIndex++;
                        }
                        // The last size is what remains: contentSize 300, a 1-byte track number
                        // and lace bytes [255,10] and [20] give headerSize 7 and a sum of 285, so
                        // 300 - 1 - 7 - 285 = 7.
                        extractor.blockSampleSizes[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - headerSize) - totalSamplesSize;
                    } else if (lacing == 3) {
                        // EBML lacing: first size is a varint, later ones are signed differences.
                        int sampleIndex = 0;
                        int headerSize = 4;
                        int totalSamplesSize = 0;
                        while (sampleIndex < extractor.blockSampleCount - 1) {
                            extractor.blockSampleSizes[sampleIndex] = 0;
                            // The first byte of each varint is read alone to find its length
                            // marker; a zero byte has none and the block is rejected.
                            int nextOffset = headerSize + 1;
                            extractor.readScratch(input, nextOffset);
                            if (scratch.data[headerSize] != 0) {
                                int varintEnd = nextOffset;
                                long readValue = 0;
                                // The highest set bit at position bit means bit extra bytes
                                // follow; the marker bit is cleared and those bytes are appended
                                // big-endian.
                                for (int bit = 0; bit < 8; bit++) {
                                    int lengthMask = 1 << (7 - bit);
                                    if ((scratch.data[headerSize] & lengthMask) != 0) {
                                        varintEnd = nextOffset + bit;
                                        extractor.readScratch(input, varintEnd);
                                        readValue = scratch.data[headerSize] & 255 & ~lengthMask;
                                        for (int position = nextOffset; position < varintEnd; position++) {
                                            readValue = (readValue << 8) | (scratch.data[position] & 255);
                                        }
                                        if (sampleIndex > 0) {
                                            // After the first lace the value is a signed
                                            // difference, biased by 2^(7*bit+6)-1; a one-byte 0x85
                                            // gives 5 - 63 = -58.
                                            readValue -= (1L << ((bit * 7) + 6)) - 1L;
                                        }
                                        break;
                                    }
                                }
                                // Checked before the int cast so a huge varint cannot wrap into a
                                // plausible size.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.b(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] sizes = extractor.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // Differences add onto the previous size: a previous 500 with
                                    // -58 gives 442.
                                    sampleSize += sizes[sampleIndex - 1];
                                }
                                sizes[sampleIndex] = sampleSize;
                                totalSamplesSize += sampleSize;
                                sampleIndex++;
                                // The next varint starts right after this one.
                                headerSize = varintEnd;
                            } else {
                                throw ParserException.b(null, "No valid varint length mask found");
                            }
                        }
                        // As in Xiph lacing, the last sample takes the bytes left after the header
                        // and the earlier samples.
                        extractor.blockSampleSizes[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - headerSize) - totalSamplesSize;
                    } else {
                        throw ParserException.b(null, "Unexpected lacing value: " + lacing);
                    }
                }
                byte[] header = scratch.data;
                // header[0] is a signed byte, so the shift gives a signed 16-bit timecode: bytes
                // 0xFF 0xFE give -2, which is scaled and added to the cluster time.
                int timecode = (header[1] & 255) | (header[0] << 8);
                long clusterTimecodeUs = extractor.clusterTimecodeUs;
                extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                int flags = 0;
                // Flag 1 is set for every sample when the track's type is 2, or for a SimpleBlock
                // whose top flag bit (0x80) is set.
                if (track.type == 2 || (id == 163 && (scratch.data[2] & 128) == 128)) {
                    flags = 1;
                }
                extractor.blockFlags = flags;
                extractor.blockState = 2;
                extractor.blockSampleIndex = 0;
            }
            // Each SimpleBlock sample is written and committed here; sample i is stamped
            // blockTimeUs + i * defaultSampleDurationNs / 1000, so i=2 with 20,000,000 ns adds
            // 40,000 us.
            if (id == 163) {
                while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                    int writtenSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[extractor.blockSampleIndex], false);
                    long blockTimeUs = extractor.blockTimeUs;
                    extractor.commitSampleToOutput(track, (extractor.blockSampleIndex * track.defaultSampleDurationNs) / 1000 + blockTimeUs, extractor.blockFlags, writtenSize, 0);
                    extractor.blockSampleIndex++;
                }
                // Reset so the next block element starts again with its track number.
                extractor.blockState = 0;
                return;
            }
            // For a Block, samples are only written, not committed; each size is replaced with the
            // byte count actually written, and blockState stays 2 so a following block addition
            // (id 165) is accepted.
            while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                int[] sizes = extractor.blockSampleSizes;
                int sampleIndex = extractor.blockSampleIndex;
                sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true);
                extractor.blockSampleIndex++;
            }
        } else if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id == 30322) {
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.projectionData = new byte[contentSize];
                                    input.readFully(extractor.currentTrack.projectionData, 0, contentSize);
                                    return;
                                }
                                throw ParserException.b(null, "Unexpected id: " + id);
                            }
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.codecPrivate = new byte[contentSize];
                            input.readFully(extractor.currentTrack.codecPrivate, 0, contentSize);
                            return;
                        }
                        // SeekID must be 0-4 bytes; they are right-aligned in the zeroed buffer,
                        // so 2 bytes 12 34 become 00 00 12 34 before the read.
                        if (contentSize < 0 || contentSize > 4) {
                            throw ParserException.b(null, "SeekID size " + contentSize + " not supported");
                        }
                        Arrays.fill(seekIdScratch.data, (byte) 0);
                        input.readFully(seekIdScratch.data, 4 - contentSize, contentSize);
                        seekIdScratch.setPosition(0);
                        extractor.seekEntryId = (int) seekIdScratch.readUnsignedInt();
                        return;
                    }
                    // The key ID is read from the input before the track-entry check, so the bytes
                    // are consumed even if that check throws.
                    byte[] contentEncryptionKeyId = new byte[contentSize];
                    input.readFully(contentEncryptionKeyId, 0, contentSize);
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.cryptoData = new CryptoData(1, contentEncryptionKeyId, 0, 0);
                    return;
                }
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.sampleStrippedBytes = new byte[contentSize];
                input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, contentSize);
                return;
            }
            extractor.assertInTrackEntry(id);
            // Only these two block-add ID types keep the payload; any other type skips the bytes.
            if (extractor.currentTrack.blockAddIdType == 1685485123 || extractor.currentTrack.blockAddIdType == 1685480259) {
                extractor.currentTrack.dolbyVisionConfigBytes = new byte[contentSize];
                input.readFully(extractor.currentTrack.dolbyVisionConfigBytes, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        } else if (extractor.blockState == 2) {
            TrackInfo track = sparseArray.get(extractor.blockTrackNumber);
            ParsableBuffer blockAdditionalData = extractor.blockAdditionalData;
            if (extractor.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                blockAdditionalData.reset(contentSize);
                input.readFully(blockAdditionalData.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        }
    }

    /**
     * Encoding-related ids only validate their value and throw on unsupported ones; most track ids
     * call assertInTrackEntry before writing into currentTrack.
     */
    public void parseIntegerElement(int id, long value) throws ParserException {
        MatroskaReader extractor = (MatroskaReader) this.target;
        if (id == 20529) {
            if (value != 0) {
                throw ParserException.b(null, "ContentEncodingOrder " + value + " not supported");
            }
        } else if (id == 20530) {
            if (value != 1) {
                throw ParserException.b(null, "ContentEncodingScope " + value + " not supported");
            }
        } else {
            switch (id) {
                case 131:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.type = (int) value;
                    return;
                case 136:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.flagDefault = value == 1L;
                    return;
                case 155:
                    // Sets the duration that parseBlock resets at the start of each block.
                    extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                    return;
                case 159:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.channelCount = (int) value;
                    return;
                case 176:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.width = (int) value;
                    return;
                case 179:
                    extractor.assertInCues(id);
                    // Cue times and cluster positions fill two parallel lists;
                    // seenClusterPositionForCurrentCuePoint keeps only the first position of each
                    // cue point until the flag is cleared.
                    extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                    return;
                case 186:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.height = (int) value;
                    return;
                case 215:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.number = (int) value;
                    return;
                case 231:
                    // Base time that parseBlock adds each block's relative timecode to.
                    extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                    return;
                case 238:
                    extractor.blockAdditionalId = (int) value;
                    return;
                case 241:
                    if (!extractor.seenClusterPositionForCurrentCuePoint) {
                        extractor.assertInCues(id);
                        extractor.cueClusterPositions.add(value);
                        extractor.seenClusterPositionForCurrentCuePoint = true;
                    }
                    return;
                case 251:
                    // Only the element's presence is recorded; its value is ignored.
                    extractor.blockHasReferenceBlock = true;
                    return;
                case 16871:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.blockAddIdType = (int) value;
                    return;
                case 16980:
                    if (value != 3) {
                        throw ParserException.b(null, "ContentCompAlgo " + value + " not supported");
                    }
                    return;
                case 17029:
                    if (value < 1 || value > 2) {
                        throw ParserException.b(null, "DocTypeReadVersion " + value + " not supported");
                    }
                    return;
                case 17143:
                    if (value != 1) {
                        throw ParserException.b(null, "EBMLReadVersion " + value + " not supported");
                    }
                    return;
                case 18401:
                    if (value != 5) {
                        throw ParserException.b(null, "ContentEncAlgo " + value + " not supported");
                    }
                    return;
                case 18408:
                    if (value != 1) {
                        throw ParserException.b(null, "AESSettingsCipherMode " + value + " not supported");
                    }
                    return;
                case 21420:
                    // Seek positions are relative to the segment content: value 1000 with segment
                    // content at 4096 gives 5096.
                    extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                    return;
                case 21432: {
                    int rawStereoMode = (int) value;
                    int stereoMode;
                    extractor.assertInTrackEntry(id);
                    // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value returns early and
                    // leaves the track's stereoMode unchanged.
                    if (rawStereoMode != 0) {
                        if (rawStereoMode == 1) {
                            stereoMode = 2;
                        } else if (rawStereoMode == 3) {
                            stereoMode = 1;
                        } else if (rawStereoMode != 15) {
                            return;
                        } else {
                            stereoMode = 3;
                        }
                    } else {
                        stereoMode = 0;
                    }
                    extractor.currentTrack.stereoMode = stereoMode;
                    return;
                }
                case 21680:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.displayWidth = (int) value;
                    return;
                case 21682:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.displayUnit = (int) value;
                    return;
                case 21690:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.displayHeight = (int) value;
                    return;
                case 21930:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.flagForced = value == 1L;
                    return;
                case 21938: {
                    extractor.assertInTrackEntry(id);
                    TrackInfo track = extractor.currentTrack;
                    track.hasColorInfo = true;
                    track.bitsPerChannel = (int) value;
                    return;
                }
                case 21998:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.maxBlockAdditionId = (int) value;
                    return;
                case 22186:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.codecDelayNs = value;
                    return;
                case 22203:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.seekPreRollNs = value;
                    return;
                case 25188:
                    extractor.assertInTrackEntry(id);
                    extractor.currentTrack.audioBitDepth = (int) value;
                    return;
                case 30114:
                    extractor.discardPaddingNs = value;
                    return;
                case 30321: {
                    extractor.assertInTrackEntry(id);
                    int rawProjectionType = (int) value;
                    // Values 0 to 3 are stored as they are; any other value leaves projectionType
                    // unchanged.
                    if (rawProjectionType != 0) {
                        if (rawProjectionType == 1) {
                            extractor.currentTrack.projectionType = 1;
                            return;
                        } else if (rawProjectionType == 2) {
                            extractor.currentTrack.projectionType = 2;
                            return;
                        } else if (rawProjectionType != 3) {
                            return;
                        } else {
                            extractor.currentTrack.projectionType = 3;
                            return;
                        }
                    } else {
                        extractor.currentTrack.projectionType = 0;
                        return;
                    }
                }
                case 2352003:
                    extractor.assertInTrackEntry(id);
                    // Per-sample offset that parseBlock uses when a SimpleBlock holds several
                    // samples.
                    extractor.currentTrack.defaultSampleDurationNs = (int) value;
                    return;
                case 2807729:
                    extractor.timecodeScale = value;
                    return;
                default:
                    // Second range of colour ids; any id not matched in either switch is ignored
                    // without error.
                    switch (id) {
                        case 21945: {
                            extractor.assertInTrackEntry(id);
                            int range = (int) value;
                            // Range 1 is stored as 2 and range 2 as 1; other values leave
                            // colorRange unchanged.
                            if (range != 1) {
                                if (range == 2) {
                                    extractor.currentTrack.colorRange = 1;
                                    return;
                                }
                                return;
                            }
                            extractor.currentTrack.colorRange = 2;
                            return;
                        }
                        case 21946: {
                            extractor.assertInTrackEntry(id);
                            int colorTransfer = ColorInfoUtil.toColorTransfer((int) value);
                            // -1 means the raw value has no mapping, so the previous colorTransfer
                            // stays.
                            if (colorTransfer != -1) {
                                extractor.currentTrack.colorTransfer = colorTransfer;
                                return;
                            }
                            return;
                        }
                        case 21947: {
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.hasColorInfo = true;
                            int colorSpace = ColorInfoUtil.toColorSpace((int) value);
                            if (colorSpace != -1) {
                                extractor.currentTrack.colorSpace = colorSpace;
                                return;
                            }
                            return;
                        }
                        case 21948:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.maxContentLuminance = (int) value;
                            return;
                        case 21949:
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                            return;
                        default:
                            return;
                    }
            }
        }
    }
}
