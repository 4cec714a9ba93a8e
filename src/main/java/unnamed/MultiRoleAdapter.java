/*
 * A single class that implements many callback interfaces, where the int kind selects the role an
 * instance plays. target holds the object that role works on, and each method casts it to the type
 * that role expects. The int constructor pre-fills target for a few kinds; other constructors wrap
 * an AdView weakly, build audio attributes, wrap an EditText, or take target as given. Most
 * callbacks cast target and forward the event: a fortune-wheel spin, app set id capture,
 * crash-report startup, ad load notices, state updates through compare-and-set, club list replies,
 * cascading menu timing, WebView message conversion and install-referrer handling. Calling a
 * method on an instance whose target has another type fails with a ClassCastException.
 */
package unnamed;

import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.media3.exoplayer.drm.DrmSession;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.payment.IContentBuyResponse;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;
import io.bidmachine.rendering.ad.view.AdView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;

public final class MultiRoleAdapter implements WebMessageListenerBoundaryInterface, AdStateListener, ViewabilityListener, ActionCallback, ResultListener, OnSuccessListener, EntryWorkFactory, MenuHoverListener,
        AttributeResolver, SuccessContinuation, ValueFlow, InstanceFactory, FilterHost, InstallReferrerStateListener, DataChangeListener {

    /**
     * Kind 1 has no case in the int constructor, so this shared instance keeps a null target.
     */
    public static final MultiRoleAdapter INSTANCE = new MultiRoleAdapter(1);

    public final int kind;
    /**
     * The meaning of this field depends on kind. Constructors assign it after the int constructor
     * has run.
     */
    public Object target;

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        // Kinds without a case here leave target null unless a secondary constructor sets it
        // afterwards.
        switch (kind) {
            case 9:
                this.target = new CopyOnWriteArrayList<>();
                break;
            case 16:
                this.target = new TimedStore(TimeoutDefaults.maxDuration);
                break;
            case 18:
                // Starts at the ABSENT marker, which updateState always replaces.
                this.target = StateFlows.create(StateMarkers.ABSENT);
                break;
            case 19:
                this.target = new Object();
                break;
            case 20:
                // Kind 20 gets an asynchronous Handler on the main looper. API 28 has a public
                // factory for it, and older levels go through reflection.
                Looper looper = Looper.getMainLooper();
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = HandlerApi28.createAsync(looper);
                } else {
                    try {
                        // Handler(Looper, Callback, boolean async) is hidden before API 28
                        this.target = Handler.class
                                .getDeclaredConstructor(
                                        Looper.class,
                                        Handler.Callback.class,
                                        Boolean.TYPE)
                                .newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous Handler
                        // is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        this.target = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Failures thrown inside the constructor are unwrapped, so callers see the
                        // real cause.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        ExceptionUtil.rethrow(cause);
                        // This only ends the path for the compiler. If the rethrow ever returned,
                        // it would raise a NullPointerException.
                        throw null;
                    }
                }
                break;
        }
    }

    public MultiRoleAdapter(AdView adView) {
        // The weak reference means this adapter alone does not keep the view reachable. The notify
        // methods therefore check for null.
        this(4);
        this.target = new WeakReference<>(adView);
    }

    public MultiRoleAdapter(AudioUsageSpec attrs) {
        this(8);
        // Kind 8 starts from content type 0, no flags and usage media, then applies the API 29 and
        // API 32 helpers on devices at those levels.
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1); // USAGE_MEDIA
        int sdkInt = PlatformUtil.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesApi29.apply(builder);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.apply(builder);
        }
        this.target = builder.build();
    }

    /**
     * Bypasses the int constructor, so no default target is created for this kind.
     */
    public MultiRoleAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiRoleAdapter(EditText editText) {
        this(22);
        this.target = new SharedHolder(editText);
    }

    // Always ends in a NullPointerException.
    public static SpecResult create(SourceSpec spec) {
        new SpecBuilder();
        new HashMap<>();
        throw null;
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 2: {
                IContentBuyResponse response = (IContentBuyResponse) result;
                ((ProfileUpdateCallback) this.target).deliver(response);
                return;
            }
            default: {
                Integer prize = (Integer) result;
                FortuneWheelDialogFragment fragment = (FortuneWheelDialogFragment) this.target;
                // A null or non-positive prize, or a dead activity, unlocks the wheel without
                // spinning.
                if (prize != null && prize.intValue() > 0 && fragment.isActivityAlive()) {
                    List sectorValues = fragment.wheelAdapter.values;
                    String defaultTag = ValueUtils.DEFAULT_TAG;
                    // Index of the sector holding the prize, or -1
                    int prizeIndex = -1;
                    // prizeIndex stays -1 when the sector list is null or no sector equals the
                    // prize.
                    if (sectorValues != null) {
                        for (int i = 0; i < sectorValues.size(); i++) {
                            if (ValueUtils.areEqual(sectorValues.get(i), prize)) {
                                prizeIndex = i;
                                break;
                            }
                        }
                    }
                    int itemsCount = fragment.wheelView.viewAdapter.getItemsCount();
                    // Random start item in the range [0, itemsCount).
                    int startItem = (int) (Math.random() * itemsCount);
                    fragment.wheelView.setCurrentItem(startItem);
                    // Adding itemsCount keeps the step positive when the prize lies before the
                    // start. For example, with 8 items, prize index 3 and start 5, the offset is 3
                    // - 5 + 8 = 6, and 5 + 6 = 11 lands on item 3 modulo 8.
                    int offset = prizeIndex % itemsCount - startItem + itemsCount;
                    // Spin 10 to 20 full turns before stopping on the prize
                    int distance = ((int) (Math.random() * 11.0) + 10) * itemsCount + offset;
                    // For example, 12 turns of 8 items plus offset 6 gives a scroll of 102. The
                    // bonus sound starts together with the scroll.
                    fragment.wheelView.scroll(distance, 5350);
                    fragment.soundPlayer.play(R.raw.bonus_wheel, null, 0, 350);
                } else {
                    fragment.setWheelBusy(false);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 5 passes the rendering event tasks, or null if any link in the chain is null. Other
        // kinds store an app set id.
        switch (this.kind) {
            case 5: {
                RenderingTaskPermission permission = (RenderingTaskPermission) result;
                RenderingTaskPermission.Response response;
                List<Rendering.Phase.Event.Task> eventTasks;
                ArrayList tasks;
                if (permission != null && (response = permission.getResponse()) != null
                        && (eventTasks = response.getEventTasksList()) != null) {
                    tasks = CollectionUtil.toArrayList(eventTasks);
                } else {
                    tasks = null;
                }
                ((ResultFunction) this.target).invoke(tasks);
                break;
            }
            default: {
                AppSetIdInfo info = (AppSetIdInfo) result;
                // Only an id with scope 2 is stored; any other scope leaves the holder unchanged.
                if (info.getScope() == 2) {
                    ((AppSetIdHolder) this.target).appSetId = info.getId();
                }
                break;
            }
        }
    }

    @Override
    public Task then(Object result) {
        SharedHolder holder = (SharedHolder) this.target;
        AppSettings settings = (AppSettings) result;

        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        } else {
            CrashController controller = holder.value;
            // Startup is marked before cached reports are sent. Only after that is the startup
            // task completed.
            CrashController.markStartup(controller);

            controller.reporter.sendCachedReports(controller.source.current, null);
            controller.startupComplete.trySetResult(null);
            return Tasks.forResult(null);
        }
    }

    @Override
    public boolean isCanceled() {
        switch (this.kind) {
            case 2:
                ((ProfileUpdateCallback) this.target).deliver(null);
                return false;
        }
        ((com.renlano.client.android.fragments.FortuneWheelDialogFragment) this.target).setWheelBusy(false);
        return false;
    }

    public void notifyAdFailToLoad(AdRenderer renderer, AdFailure failure) {
        AdView adView = (AdView) ((WeakReference) this.target).get();
        // Posts to the main thread only while the view is still reachable and adView.f.c(false)
        // returns true.
        if (adView != null && adView.f.c(false)) {
            AdLogger.log(adView.b, "notifyAdFailToLoad - %s", true, failure);
            MainThread.post(new FailToLoadTask(adView, failure, 1));
        }
    }

    public void notifyAdLoaded(AdRenderer renderer) {
        AdView adView = (AdView) ((WeakReference) this.target).get();
        // Same gate as the failure path, with c(true).
        if (adView != null && adView.f.c(true)) {
            AdLogger.log(adView.b, "notifyAdLoaded", false);
            MainThread.post(new AdViewTask(adView, 4));
        }
    }

    public ValueType getAttributes(AttributeRequest request) {
        // Returns U8 for every request.
        return ValueType.U8;
    }
    @Override
    public Object newInstance() {
        // The new ImageView uses the parent view's context.
        return new android.widget.ImageView(((ImageHost)this.target).parentView.getContext());
    }
    public DefaultProvider getDefault() {
        return null;
    }
    // Replaces the current state unless it is settled or outranks the new one.
    public void updateState(LoadState newState) {
        MutableState state = (MutableState) this.target;
        Object expected;
        LoadState next;
        // Compare-and-set loop: it retries only when another thread changed the value between the
        // read and the write.
        do {
            expected = state.getValue();
            next = (LoadState) expected;
            // Per the code, a TerminalState or the ABSENT marker is replaced by newState.
            if (!(next instanceof TerminalState) && !Checks.areEqual(next, StateMarkers.ABSENT)) {
                if (!(next instanceof RankedState)) {
                    // A `continue` inside a do-while still runs the condition. That writes back
                    // the unchanged value, so a SuspendedState is kept.
                    if (next instanceof SuspendedState) {
                        continue;
                    }
                    Unreachable.fail();
                    return;
                }
                // A RankedState is replaced only by a strictly higher priority. For example,
                // current 2 and new 3 gives replacement, while new 2 keeps the current state.
                if (newState.priority <= next.priority) {
                    continue;
                }
            }
            next = newState;
        } while (!state.compareAndSet(expected, next));
    }
    public LoadState getCurrentState() {
        return ((MutableState) this.target).getValue();
    }
    @Override
    public Object collect(ValueCollector collector, kotlin.coroutines.Continuation continuation) {
        // The upstream flow is collected through a forwarding collector. The suspension marker is
        // passed through so the coroutine can resume later; any other outcome maps to Unit.
        Object result = ((ValueFlow) this.target).collect(new ForwardingCollector(collector, 1), continuation);
        return (result == SuspendMarkers.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
    }
    @Override
    public void onViewabilityChanged(VisibilityTarget visibilityTarget, ViewabilityState state) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(visibilityTarget, new ErrorInfo(108, state.reason));
    }
    @Override
    public void onViewabilityEvent(VisibilityTarget visibilityTarget) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(visibilityTarget, null);
    }
    @Override
    public void onClose() {}
    @Override
    public CancelableWork createEntryRequest(IRosterEntry entry) {
        // A null entry yields work with no entry set.
        CancelableWork work = new RosterEntryWork(((BuddiesFragment) this.target).friendsService);
        if (entry != null) {
            work.setEntry(entry);
        }
        return work;
    }
    @Override
    public void invokeAction(ActionEvent action) {
        ((ResultFunction) this.target).invoke(null);
    }
    @Override
    public void clearFilter() {
        ((GameFragment) this.target).chatAdapter.filter.filter(null);
    }
    /** Kind 27, the table chat adapter's change listener: the chat is filtered again. */
    @Override
    public void onDataChanged() {
        clearFilter();
    }

    @Override
    public Object handleResponse(MessageMicro response) {
        switch (this.kind) {
            case 14: {
                MembersListEvent membersResponse = (MembersListEvent) response;
                if (membersResponse != null && ClubsService.isResultOk(membersResponse.header)) {
                    try {
                        MembersListListener proxy = (MembersListListener) this.target;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                            data.writeInt(-1);
                            // Transaction code 1 is sent with the interface token and a single
                            // int, -1.
                            proxy.asBinder().transact(1, data, reply, 0);
                            // Rethrows any exception the remote side wrote into the reply.
                            reply.readException();
                        } finally {
                            // Both parcels are recycled even when the transaction throws.
                            reply.recycle();
                            data.recycle();
                        }
                        return Boolean.TRUE;
                    } catch (RemoteException e) {
                        // The remote listener is unreachable.
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                ItemsMessage listResponse = (ItemsMessage) response;
                if (listResponse != null && ResultCodes.isOk(listResponse.header)) {
                    int size = listResponse.items.size();
                    // Each ClubMessage is wrapped in an IClubInfo, keeping the order of the items.
                    ArrayList clubs = new ArrayList<>(size);
                    for (ClubMessage club : (List<ClubMessage>) listResponse.items) {
                        clubs.add(new IClubInfo(club));
                    }
                    try {
                        ((UserClubsListener) this.target).onClubsList(clubs);
                        return Boolean.TRUE;
                    } catch (RemoteException e) {
                        // The remote listener is unreachable.
                    }
                }
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Intentionally empty, as is onUpdate below.
     */
    public void onStateChanged(StateEvent event) {}

    public void onUpdate(StateEvent event) {}

    @Override
    public void setUnifiedAdEnabled(boolean enabled) {
        ((AdObjectImpl) this.target).getUnifiedAd().e(enabled);
    }

    @Override
    public void cancelPending(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void scheduleNext(MenuModel menu, MenuEntry entry) {
        CascadingPopup adapter = (CascadingPopup) this.target;
        Handler handler = adapter.handler;

        // A null token removes every pending callback and message, so at most one delayed open is
        // pending.
        handler.removeCallbacksAndMessages(null);
        // Find the index of the current item
        int index = -1;
        ArrayList mData = adapter.mData;
        for (int i = 0; i < mData.size(); i++) {
            if (menu == ((PopupMenuInfo) mData.get(i)).menu) {
                index = i;
                break;
            }
        }
        // A menu that is not in the list schedules nothing.
        if (index == -1) return;

        PopupMenuInfo nextItem = null;
        // For the last menu nextItem stays null.
        if (index + 1 < mData.size()) {
            nextItem = (PopupMenuInfo) mData.get(index + 1);
        }
        // Posted with the menu as token, 200 ms from now on the uptime clock, so cancelPending can
        // remove it.
        handler.postAtTime(new SubmenuOpenRunnable(this, nextItem, entry, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises message listening and array-buffer payloads to the WebView boundary.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler postMessagePayload, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxy) throws JSONException {
        // Each boundary port is wrapped in a MessagePortAdapter, keeping the order of the ports.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, postMessagePayload);
        InvocationHandler[] boundaryInterfaces = webMessageBoundaryInterface.getPorts();
        MessagePortAdapter[] ports = new MessagePortAdapter[boundaryInterfaces.length];
        for (int i = 0; i < boundaryInterfaces.length; i++) {
            MessagePortAdapter port = new MessagePortAdapter();
            port.boundary = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, boundaryInterfaces[i]);
            ports[i] = port;
        }

        WebMessageData message = null;
        // With array-buffer support the payload is typed: 0 is a string and 1 is an array buffer.
        // Any other type leaves message null, so the listener is not called.
        if (WebFeatures.ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                message = new WebMessageData(payload.getAsString(), ports);
            } else if (type == 1) {
                message = new WebMessageData(payload.getAsArrayBuffer(), ports);
            }
        } else {
            // Without that feature only the legacy string data is read.
            message = new WebMessageData(webMessageBoundaryInterface.getData(), ports);
        }

        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, jsReplyProxy);
            // The boundary proxy supplies the ReplyProxy peer, built through the factory when none
            // exists yet.
            ReplyProxy replyProxy = jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(jsReplyProxyBoundaryInterface, 1));
            ((MessageListener) this.target).onPostMessage(webView, message, sourceOrigin, isMainFrame, replyProxy);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // no op
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The referrer work runs on a new thread, so the setup callback returns at once.
        new Thread(new ReferrerTask(responseCode, 6, this)).start();
    }

    public DrmSession.DrmSessionException getSessionException() {
        // target is returned as the session exception, so it must hold one.
        return (DrmSession.DrmSessionException) this.target;
    }

    public UUID getUuid() {
            return DrmUuids.DEFAULT_UUID;
        }

    public int getVersion() {
        return 1;
    }

}
