/*
 * A single class implements many unrelated callback interfaces. Each constructor fixes an
 * immutable kind and stores or builds one collaborator in the untyped payload. Every callback
 * casts payload to the type its role expects, so calling a method that belongs to another role
 * throws ClassCastException. The two menu callbacks also branch on kind, because two roles share
 * that interface. The static EMPTY instance supplies the logger used by logDebug and logWarning,
 * and trackAdEvent is a standalone helper that builds and posts an ad analytics event.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import antistatic.spinnerwheel.AbstractWheel;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKAuthException;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;
import io.bidmachine.rendering.ad.view.AdView;

import j$.util.DesugarCollections;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaggedHolder implements MenuCallback, AdLoadListener, InsetsListener, VKAuthCallback, MessageHandler,
        ContinueLoadingCallback, ApiResponseListener, WidgetClickListener, ViewabilityListener, EventBundleListener,
        ItemViewClickListener, AdFunction, BillingClientStateListener, SubtitleTrack, ListDialogListener {
    /**
     * Has kind 1 and no payload until one is assigned. logDebug and logWarning read its payload as
     * their logger, so logging is silently skipped while it is null.
     */
    public static final TaggedHolder EMPTY = new TaggedHolder(1, false);
    public static volatile TaggedHolder instance = null;
    /**
     * Fixed by the constructor. The menu callbacks treat 3 differently from every other value, and
     * the int constructor treats 21 differently.
     */
    public final int kind;
    /**
     * Not final, because disconnectService sets it to null after its first successful use.
     */
    public Object payload;

    /**
     * Sends an event only when the configuration lists this action and has a non-empty URL, and
     * then returns true once request() returns. Otherwise it returns false, including when
     * anything throws, because every throwable is logged and swallowed. For example, with listed
     * actions [1, 3] and action 2, nothing is logged or sent.
     */
    public static boolean trackAdEvent(AdExtension.EventConfiguration eventConfiguration, int action, boolean billable, long startTime, long finishTime, AdsType type,
                                       String network, Double price, Struct customParams, BidError error) {
        try {
            if (eventConfiguration != null && eventConfiguration.getActionsList().contains(Integer.valueOf(action))) {
                String url = eventConfiguration.getUrl();
                if (url != null && url.length() != 0) {
                    if (error == null) {
                        // The log entry is written before the event is built. Passing an error
                        // selects the error log entry instead of the plain action entry.
                        SdkLogger.log(new EventActionLog(action, 2));
                    } else {
                        SdkLogger.log(new EventErrorLog(action, error, 1));
                    }
                    SDKEvent.Builder eventBuilder = SDKEvent.newBuilder().setAction(action).setBillable(billable).setContext(eventConfiguration.getContext()).setStartTime(ProtoTime.toTimestamp(startTime)).setFinishTime(ProtoTime.toTimestamp(finishTime));
                    if (type != null) {
                        String name = type.name();
                        // These getClass() calls serve only as null checks. A null throws
                        // NullPointerException, and the outer catch turns that into a false
                        // return.
                        name.getClass();
                        StringValue.Builder adTypeBuilder = StringValue.newBuilder().setValue(name);
                        adTypeBuilder.getClass();
                        StringValue adTypeValue = adTypeBuilder.build();
                        adTypeValue.getClass();
                        eventBuilder.setAdType(adTypeValue);
                    }
                    // An empty network string is treated like null and left out of the event.
                    if (network != null && network.length() != 0) {
                        StringValue.Builder networkBuilder = StringValue.newBuilder().setValue(network);
                        networkBuilder.getClass();
                        StringValue networkValue = networkBuilder.build();
                        networkValue.getClass();
                        eventBuilder.setNetwork(networkValue);
                    }
                    if (price != null) {
                        eventBuilder.setPrice(price.doubleValue());
                    }
                    if (customParams != null) {
                        eventBuilder.setCustomParams(customParams);
                    }
                    if (error != null) {
                        io.bidmachine.protobuf.sdk.Error.Builder errorRoot = io.bidmachine.protobuf.sdk.Error.newBuilder();
                        io.bidmachine.protobuf.sdk.Error.Data errorData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(error.code).setDescription(error.description).build();
                        errorData.getClass();
                        io.bidmachine.protobuf.sdk.Error.Builder errorBuilder = errorRoot.setError(errorData);
                        errorBuilder.getClass();
                        // Only one level of cause is copied; any reason attached to the reason
                        // itself is not included.
                        BidError reason = error.reason;
                        if (reason != null) {
                            io.bidmachine.protobuf.sdk.Error.Data reasonData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(reason.code).setDescription(reason.description).build();
                            reasonData.getClass();
                            errorBuilder.setReason(reasonData);
                        }
                        eventBuilder.setError(errorBuilder);
                    }
                    new ApiRequest.Builder().url(url).setMethod(HttpMethod.Post).setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(eventBuilder.build()).request();
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            SdkLogger.logError(th);
            return false;
        }
    }

    /**
     * Builds the audio attributes for kind 9. The capture policy is set only on API 29 and above,
     * and the spatialization behavior only on API 32 and above, so older platforms never call
     * methods they lack. The config argument is not read.
     */
    public TaggedHolder(AudioConfig config) {
        this.kind = 9;
        AudioAttributes.Builder b = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int i = HandlerFactoryAlt.SDK_INT;
        if (i >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(b, 1);
        }
        if (i >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(b, 0);
        }
        this.payload = b.build();
    }

    /**
     * Leaves payload null. The boolean parameter exists only to tell this constructor apart from
     * the int one, which allocates a set or a map.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Holds the view weakly so this listener does not keep it alive. Every viewability callback
     * drops its event once the view has been collected.
     */
    public TaggedHolder(AdView adView) {
        this.kind = 5;
        this.payload = new WeakReference(adView);
    }

    /**
     * Stores the default instance as null, so users can test payload for null instead of comparing
     * against the default.
     */
    public TaggedHolder(AdExtension.EventConfiguration config) {
        this.kind = 23;
        this.payload = config == AdExtension.EventConfiguration.getDefaultInstance() ? null : config;
    }

    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Links in both directions: the output's writer points back at this holder, and
     * writeGroupMessage depends on that link when it writes nested messages.
     */
    public TaggedHolder(CodedOutput output) {
        this.kind = 16;
        InternalChecks.checkNotNull(output, "output");
        this.payload = output;
        output.writer = this;
    }

    public TaggedHolder(boolean isConnected) {
        this.kind = 8;
        this.payload = new AtomicBoolean(isConnected);
    }

    /**
     * Kind 21 gets a concurrent map with initial capacity 16. Every other kind gets a HashSet,
     * which is the type getUnmodifiableSet casts to.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.payload = new ConcurrentHashMap(16);
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    /**
     * Stores null if no provider matches the URI, and both query and close check for that. The
     * acquired client stays held until close() releases it.
     */
    public TaggedHolder(Context context, Uri contentUri) {
        this.kind = 24;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(contentUri);
    }

    public static void logDebug(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) TaggedHolder.EMPTY.payload;
        if (logger != null) {
            logger.d(message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) TaggedHolder.EMPTY.payload;
        if (logger != null) {
            logger.w(message, args);
        }
    }

    /**
     * Kind 3 forwards to the presenter's callback unless the menu is the presenter's own menu, and
     * returns false when there is nothing to forward to. Every other kind passes 108 and the menu
     * to the window callback's onMenuOpened. It reports true even when the window has no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        switch (this.kind) {
            case 3:
                MenuPresenterBase presenter = (androidx.appcompat.widget.b) this.payload;
                if (menu == presenter.menu) {
                    return false;
                }
                ((SubMenuModel) menu).menuItem.getClass();
                MenuCallback menuCallback = presenter.callback;
                if (menuCallback != null) {
                    return menuCallback.onOpenSubMenu(menu);
                }
                return false;
            default:
                CompatDelegate delegate = (CompatDelegate) this.payload;
                Window.Callback callback = delegate.window.getCallback();
                if (callback == null) {
                    return true;
                }
                callback.onMenuOpened(108, menu);
                return true;
        }
    }

    /**
     * For kind 3, a sub-menu first closes its whole root menu, and then the close is forwarded to
     * the presenter's callback if there is one.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 3:
                MenuCallback menuCallback;
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.payload;
                menuCallback = presenter.callback;
                if (menuCallback != null) {
                    menuCallback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
            default:
                CompatDelegate delegate = (CompatDelegate) this.payload;
                delegate.closeActionMenu(menu);
                return;
        }
    }

    @Override
    public void close() {
        // Works only when payload holds a ContentProviderClient (kind 24); a null client is
        // skipped.
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Object apply(Object obj) {
        return (CachedResult) this.payload;
    }

    /**
     * Runs the fixed selection "query = ?", with selectionArgs filling the placeholder. A null
     * client or a RemoteException yields null instead of an exception, so callers must handle a
     * null cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.payload;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Acts as one cue list that starts at time 0: any non-negative time returns the payload list,
     * and any earlier time returns an empty list.
     */
    @Override
    public List getCues(long timeUs) {
        if (timeUs >= 0L) {
            return (List) this.payload;
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * The only event time is 0, so index 0 is the only argument that passes the check.
     */
    @Override
    public long getEventTime(int index) {
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Before time 0 the next event is index 0. From time 0 on there is no further event, which is
     * reported as -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    /**
     * Every bundle goes to the analytics connector's logEvent with the fixed strings "clx" and
     * "_ae".
     */
    @Override
    public void onEvent(Bundle params) {
        ((AnalyticsConnectorImpl) (AnalyticsConnector) this.payload).logEvent("clx", "_ae", params);
    }

    /**
     * Forwards the event only while the weakly held view still exists.
     */
    @Override
    public void onViewabilityEventWithPayload(ViewabilityEvent viewability, PolynomialBase polynomialBase) {
        AdView adView = (AdView) ((WeakReference) this.payload).get();
        if (adView != null) {
            adView.a(viewability, polynomialBase);
        }
    }

    /**
     * The callback receives the merged period itself, not the child period that asked to continue
     * loading.
     */
    @Override
    public void onContinueLoadingRequested(LoadableSource source) {
        ChildMediaPeriod element = (ChildMediaPeriod) source;
        MergedMediaPeriod filteredMessages = (MergedMediaPeriod) this.payload;
        filteredMessages.callback.onContinueLoadingRequested(filteredMessages);
    }

    @Override
    public void onSuccess(AdResponse adResponse) {
        ((AdRequest) this.payload).processApiRequestSuccess(adResponse);
    }

    @Override
    public void onFail(BidError error) {
        ((AdRequest) this.payload).processApiRequestFail(error);
    }

    /**
     * The context-menu button hands the contact and five fixed menu keys to the writer as a
     * deferred call, and a tap on the contact row runs a different deferred call. Clicks on any
     * other view id are ignored.
     */
    @Override
    public void onItemViewClick(View view, ListItem adapter) {
        BuddiesFragment buddiesFragment = (BuddiesFragment) this.payload;
        ContactItem user = (ContactItem) adapter;
        int id = view.getId();
        if (id == R.id.btn_context_menu) {
            PrefsWriter prefsWriter = buddiesFragment.prefsWriter;
            String[] menuItems = {"profile", "invite_to_table", "where_is_playing", "remove_from_friends", "remove_from_ignored"};
            prefsWriter.getClass();
            prefsWriter.runFor(user, new DelayedCallRunnable(prefsWriter, user, menuItems, 14));
        } else if (id == R.id.contact) {
            PrefsWriter contactWriter = buddiesFragment.prefsWriter;
            contactWriter.getClass();
            contactWriter.runFor(user, new DispatchRunnable3(19, contactWriter, user));
        }
    }

    /** Kind 22, the table's local menu (ListDialogFragment): the picked key goes to onWidgetClick. */
    @Override
    public void onSelected(String key) {
        onWidgetClick(key);
    }

    /**
     * Keys are matched exactly, and a key that matches none of the three does nothing.
     */
    @Override
    public void onWidgetClick(String widgetKey) {
        GameFragment durakGameFragment = (DurakGameFragment) this.payload;
        if ("inviteToTable".equals(widgetKey)) {
            durakGameFragment.onActionClick(com.valvoro.client.android.app.durak.R.id.inviteToTable);
        } else if ("specrators".equals(widgetKey)) {
            durakGameFragment.onActionClick(com.valvoro.client.android.app.durak.R.id.spectators);
        } else if ("settings".equals(widgetKey)) {
            durakGameFragment.onActionClick(com.valvoro.client.android.app.durak.R.id.settings);
        }
    }

    /**
     * Acts only when the insets differ from those already held in the layout's k field. It then
     * stores them, records in l whether there is a top system inset, and lets the layout skip
     * drawing when there is neither a top inset nor a background. Finally it requests a new
     * layout. The same insets object is always returned.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        WindowInsetsCompat windowInsets = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        if (!Objects.equals(coordinatorLayout.k, insets)) {
            coordinatorLayout.k = insets;
            boolean willNotDraw = false;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.l = hasTopInset;
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!windowInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()
                            && ((androidx.coordinatorlayout.widget.b) childAt.getLayoutParams()).a != null
                            && windowInsets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Wraps the set while holding the set's own monitor. The wrapper is a live view, so later
     * reads through it run without this lock.
     */
    public Set getUnmodifiableSet() {
        HashSet hashSet = (HashSet) this.payload;
        synchronized (hashSet) {
            return DesugarCollections.unmodifiableSet(hashSet);
        }
    }

    /**
     * When the message is present and its result code is OK, it calls transaction 1 on the remote
     * listener, writing the interface token and then -1, and returns TRUE. A missing message, a
     * non-OK code or a RemoteException returns FALSE.
     */
    @Override
    public Object handleMessage(MessageMicro message) {
        PayloadMessage payloadMessage = (PayloadMessage) message;
        if (payloadMessage != null && ResultCodes.isOk(payloadMessage.payload)) {
            try {
                TablesListListener clubTablesListListener = (TablesListListener) this.payload;
                // A null listener throws NullPointerException here, and the RemoteException
                // handler below does not catch it.
                clubTablesListListener.getClass();
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                    parcel.writeInt(-1);
                    clubTablesListListener.asBinder().transact(1, parcel, reply, 0);
                    // Raises any exception reported by the remote side before TRUE is returned, so
                    // a remote RemoteException ends in the FALSE path.
                    reply.readException();
                    return Boolean.TRUE;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            } catch (RemoteException unused) {
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Success and failure lead to different steps in the activity. Neither the token nor the
     * exception is inspected.
     */
    @Override
    public void onLogin(VKAccessToken vKAccessToken) {
        ((BaseLoginActivity) this.payload).resetAuthAndProceed();
    }

    @Override
    public void onLoginFailed(VKAuthException vKAuthException) {
        ((BaseLoginActivity) this.payload).checkConnection();
    }

    /**
     * Both latch methods count the latch down by exactly one, so each call releases one count.
     */
    public void releaseLatch() {
        ((CountDownLatch) this.payload).countDown();
    }

    public void releaseLatchAlt() {
        ((CountDownLatch) this.payload).countDown();
    }

    /**
     * Each call decrements the pending count, and only the call that brings it to zero continues.
     * That call flattens every child's track groups, in child order, into one array and reports
     * the container as prepared. For example, children with 2 and 3 groups give 5 entries, with
     * the first child's groups at indices 0 and 1.
     */
    public void buildItemArray() {
        MergedMediaPeriod container = (MergedMediaPeriod) this.payload;
        int i = container.pendingPrepareCount - 1;
        container.pendingPrepareCount = i;
        if (i > 0) {
            return;
        }
        int totalCount = 0;
        // The first pass only counts the groups, so the array can be allocated once at its exact
        // size.
        for (ChildMediaPeriod child : container.children) {
            child.assertPrepared();
            totalCount += child.trackGroupArray.length;
        }
        MediaTrackGroup[] items = new MediaTrackGroup[totalCount];
        int index = 0;
        for (ChildMediaPeriod child2 : container.children) {
            child2.assertPrepared();
            int count = child2.trackGroupArray.length;
            for (int j = 0; j < count; j++) {
                child2.assertPrepared();
                items[index] = child2.trackGroupArray.get(j);
                index++;
            }
        }
        container.trackGroups = new MediaTrackGroupArray(items);
        container.callback.onPrepared(container);
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent viewability) {
        AdView adView = (AdView) ((WeakReference) this.payload).get();
        if (adView != null) {
            ViewLog.log(adView.b, "onViewabilityEvent (%s)", false, viewability);
            adView.a(viewability, (PolynomialBase) null);
        }
    }

    /**
     * A visible view passes false to b. A hidden view is logged and then h() is called.
     */
    @Override
    public void onScreenVisibilityChanged(boolean isVisible) {
        AdView adView = (AdView) ((WeakReference) this.payload).get();
        if (adView != null) {
            if (isVisible) {
                adView.b(false);
            } else {
                ViewLog.log(adView.b, "onViewOutOfScreen", false);
                adView.h();
            }
        }
    }

    /**
     * Unlike the visibility callback above, this one passes true to b.
     */
    @Override
    public void onViewabilityShown() {
        AdView adView = (AdView) ((WeakReference) this.payload).get();
        if (adView != null) {
            ViewLog.log(adView.b, "onViewabilityShown", false);
            adView.b(true);
        }
    }

    /**
     * A disconnect requested while setup was running takes priority: the client is disposed and
     * the setup result is ignored. Otherwise the client is ready only for response code 0 with the
     * client still present, and any other outcome shows the setup-problem alert before isReady is
     * set false.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        PlayBillingPayment playBillingPayment = (PlayBillingPayment) this.payload;
        boolean z = false;
        playBillingPayment.connecting = false;
        int responseCode = billingResult.getResponseCode();
        billingResult.getDebugMessage();
        if (playBillingPayment.pendingDisconnect) {
            Log.w("v12", "Disposing of billing client has been scheduled during setup, disposing it immediately.");
            playBillingPayment.disconnectIfIdle();
            return;
        }
        if (responseCode == 0 && playBillingPayment.billingClient != null) {
            z = true;
        }
        if (!z) {
            playBillingPayment.showAlert(playBillingPayment.application.getString(R.string.payment_billing_setup_problem));
        }
        playBillingPayment.isReady = z;
    }

    /**
     * Only marks the client as not ready; no reconnect is attempted here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        ((PlayBillingPayment) this.payload).isReady = false;
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), then the message's fields through
     * the output's linked writer, then an end-group tag (wire type 4) with the same field number.
     * A reader uses the end tag to find where the group stops, since a group has no length prefix.
     */
    public void writeGroupMessage(int index, Object value, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.payload;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) value;
        output.writeTag(index, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(index, 4);
    }

    /**
     * Adds delta to h, then splits h into whole item units (itemOffset) and a remainder. A
     * remainder of at most half a unit counts as zero. For example, with f() = 100 and h = 170,
     * itemOffset is 1 and the remainder of 70 is kept. When newItem stays in range, the remainder
     * rounds to one more unit, so itemOffset becomes 2 and h ends at 170 - 200 = -30.
     */
    public void scrollWheelBy(int delta) {
        AbstractWheel abstractWheel = (AbstractWheel) this.payload;
        abstractWheel.h += delta;
        int itemSize = abstractWheel.f();
        int itemOffset = abstractWheel.h / itemSize;
        int newItem = abstractWheel.b - itemOffset;
        int itemsCount = abstractWheel.k.getItemsCount();
        int remainder = abstractWheel.h % itemSize;
        if (Math.abs(remainder) <= itemSize / 2) {
            remainder = 0;
        }
        // When e is set and there are items, the index wraps around: with 10 items, -1 becomes 9
        // and 12 becomes 2.
        if (abstractWheel.e && itemsCount > 0) {
            if (remainder > 0) {
                newItem--;
                itemOffset++;
            } else if (remainder < 0) {
                newItem++;
                itemOffset--;
            }
            while (newItem < 0) {
                newItem += itemsCount;
            }
            newItem %= itemsCount;
        } else if (newItem < 0) {
            itemOffset = abstractWheel.b;
            newItem = 0;
        } else if (newItem >= itemsCount) {
            itemOffset = abstractWheel.b - itemsCount + 1;
            newItem = itemsCount - 1;
        } else if (newItem > 0 && remainder > 0) {
            newItem--;
            itemOffset++;
        } else if (newItem < itemsCount - 1 && remainder < 0) {
            newItem++;
            itemOffset--;
        }
        int scrollingOffset = abstractWheel.h;
        if (newItem != abstractWheel.b) {
            abstractWheel.setCurrentItem(newItem, false);
        } else {
            abstractWheel.invalidate();
        }
        // Subtracts the whole units consumed from h and folds h back when it exceeds e(). It then
        // clamps h to between -e() and e(), forcing the scroller to finish whenever either bound
        // is hit.
        int maxOffset = abstractWheel.e();
        int newOffset = scrollingOffset - (itemOffset * itemSize);
        abstractWheel.h = newOffset;
        if (newOffset > maxOffset) {
            abstractWheel.h = (newOffset % maxOffset) + maxOffset;
        }
        int limit = abstractWheel.e();
        int offset = abstractWheel.h;
        if (offset > limit) {
            abstractWheel.h = limit;
            abstractWheel.f.d.forceFinished(true);
        } else if (offset < (-limit)) {
            abstractWheel.h = -limit;
            abstractWheel.f.d.forceFinished(true);
        }
    }

    /**
     * Clears the listener before notifying it, so a second call returns false and sends no second
     * notification. Returns whether a listener was set, and ignores a RemoteException from the
     * notification.
     */
    public boolean disconnectService() {
        IInvitationListener iInvitationListener = (IInvitationListener) this.payload;
        boolean wasSet = iInvitationListener != null;
        if (wasSet) {
            this.payload = null;
            try {
                iInvitationListener.onReady();
            } catch (RemoteException unused) {
            }
        }
        return wasSet;
    }
}
