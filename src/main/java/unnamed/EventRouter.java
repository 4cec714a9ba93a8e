/*
 * Plays many unrelated callback roles through one object: each interface method casts payload to
 * the type its role expects, and kind picks the branch where one method serves several roles
 * (onResult, cancelPending and the int constructor). An instance must receive only the callbacks
 * that match the payload it was built with, or the cast fails with ClassCastException. Ad view
 * callbacks check once-only flags on the bridge state and then post tasks to the main thread.
 * Auction success updates a shared response cache under its lock before telling the request
 * listener. The static error helpers read the payload of sharedInstance and do nothing while it is
 * null.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.userprofile.IOperationResult;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.ui.R;
import io.bidmachine.protobuf.AdCachePlacementControl;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

//------------------------------------------------------------------------------
//
// Unified Event Router
// Routes various callbacks to the object held in payload; kind selects the behaviour
//
//------------------------------------------------------------------------------

public final class EventRouter implements ResultListener, MenuBuilderCallback, OperationResultCallback, ListUpdateListener, MenuPresenterCallback, FacebookCallback, TrackNameSource, BreadcrumbProvider, ContentQueryClient, AdViewCallbacks, AuctionResultListener, OwnerObserver, AnalyticsEventSink, CueTimeline, ImageSupportChecker, MessageResultHandler, RequestGuard, TaskFactory 
{
    /**
     * Used by the int constructor as the fallback factory when the reflective getInstance lookup
     * throws.
     */
    public static final BasicInfoFactory defaultFactory  = new BasicInfoFactory(1);
    /**
     * Built with kind 2 and no payload, so payload stays null until something assigns it;
     * dispatchEvent reads this instance's payload.
     */
    public static final EventRouter      sharedInstance = new EventRouter(2, false);

    /**
     * Fixed at construction; the shown code branches on it only in the int constructor, onResult
     * and cancelPending.
     */
    public final int   kind;
    /**
     * Mutable, because registerBreadcrumbHandler replaces it after construction.
     */
    public Object      payload;

    /**
     * Builds a kind 3 router holding an accessibility collection item, with the heading and
     * selected flags both false.
     */
    public static EventRouter fromCollectionItem(int row,int rowSpan,int col,int colSpan) {

        return new EventRouter(AccessibilityNodeInfo.CollectionItemInfo.obtain(row, rowSpan, col, colSpan,false, false), 3);
    }

    /**
     * Kind 9 holds an AtomicBoolean starting false, kind 12 holds an ObjectPool of capacity 25,
     * and any other kind builds the composite schema factory.
     */
    public EventRouter(int kind) {

        this.kind = kind;
        switch (kind) {

            case 9: this.payload = new AtomicBoolean(false); break;
            case 12: this.payload = new ObjectPool(null, 25); break;
            // Builds the composite message info factory, falling back when the descriptor factory is absent
            default: SchemaInfoFactory lite;
                try {

                    int classInit = com.explorestack.protobuf.k.a;
                    // Any exception here, including a missing class or method or a failed cast,
                    // falls back to defaultFactory, so construction does not fail on this step.
                    lite = (SchemaInfoFactory) com.explorestack.protobuf.k.class.getDeclaredMethod("getInstance",new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) { lite = defaultFactory; }

                // BasicInfoFactory.instance goes first in the array and the looked-up factory
                // second; the composite keeps them in that order.
                SchemaInfoFactory[] chain = new SchemaInfoFactory[] { BasicInfoFactory.instance, lite }; CompositeInfoFactory wire = new CompositeInfoFactory();
                wire.factories = chain; Charset charset = com.explorestack.protobuf.x3.a; this.payload = wire; 
                break;
        }
    }

    /**
     * General form: the caller supplies both the payload and the kind that later selects
     * behaviour.
     */
    public EventRouter(Object payload, int kind) {

        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 14 routes onResult and cancelPending to the purchase branch; the fragment is the
     * payload.
     */
    public EventRouter(BuyContentFragment fragment, PurchaseListener callback) {

        this.kind = 14; this.payload = fragment;
    }

    /**
     * Kind 26; the unstable client is null when no provider matches the uri, and query and close
     * both check for that.
     */
    public EventRouter(Context context, Uri uri) {

        this.kind = 26;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 24, with the view wrapped in a holder.
     */
    public EventRouter(TextView view) {

        this.kind = 24; this.payload = new TextViewHolder(view);
    }

    /**
     * Calling getClass on res throws NullPointerException for a null argument, so a null Resources
     * is rejected before it is stored.
     */
    public EventRouter(Resources res) {

        this.kind = 21; res.getClass();
        this.payload = res;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {

        // Forwards the mode change to the menu view's own callback, and only when one is set.
        MenuBuilderCallback cb = ((ActionMenuView) this.payload).w;
        if (cb != null) cb.onMenuModeChange(menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {

        // Tries the toolbar's item handler first, then falls back to the action bar window
        // callback with feature id 0; it returns false when the menu view has no click listener or
        // neither handler takes the item.
        Object menuView = this.payload;

        MenuItemClickListener listener = ((ActionMenuView) menuView).B;
        if (listener == null) return false;

        Toolbar toolbar = (Toolbar) ((ToolbarMenuClickAdapter) listener).toolbar;

        boolean handled;
        if (toolbar.H.onMenuItemSelected(item)) handled = true;
        else {
            ToolbarItemClickListener cb = toolbar.J;
            handled = cb != null ? ((ToolbarActionBarCore) ((ActionBarMenuClicker) cb).actionBar).windowCallback.onMenuItemSelected(0, item) : false;
        }

        return handled;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {

        DelegateImpl main = (DelegateImpl)this.payload;

        // A submenu is closed through its root menu, because the panels are matched by their root
        // menu.
        MenuModel rootMenu = menu.getRootMenu(); boolean closingSubmenu = rootMenu != menu;
        if (closingSubmenu) menu = rootMenu;

        PanelState parent = null;
        PanelState[] panels = main.panels;
        int count = (panels != null) ? panels.length : 0;

        // Takes the first panel whose menu is the root; when none matches, nothing is closed.
        for (int i = 0; i < count; i++) {

            PanelState pl = panels[i];
            if (pl != null && pl.menu == menu) {
                parent = pl;

                break;
            }
        }

        if (parent != null) {

            // Closing the root passes the caller's flag through, while closing a submenu first
            // reports the root as closed on the panel and then forces a full close.
            if (!closingSubmenu) main.closePanel(parent, allMenusAreClosing);
            else {

                    main.callOnPanelClosed(parent.featureId, parent, rootMenu);
                    main.closePanel(parent, true);
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {

        Object delegate = this.payload;

        // Only a root menu with an action bar notifies the window callback, and only while the
        // delegate is not destroyed; the method returns true in every case.
        if (menu == menu.getRootMenu() && ((DelegateImpl)delegate).hasActionBar) {

            Window.Callback win = ((DelegateImpl)delegate).window.getCallback();
            if (win != null && !((DelegateImpl)delegate).destroyed) win.onMenuOpened(108, menu);
        }

        return true;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler listener) {this.payload = listener;}

    @Override
    public void onEvent(Bundle params,String key) {

        BreadcrumbHandler report = (BreadcrumbHandler) this.payload;
        if (report == null) return;

        // Example: name "purchase" with a bundle holding value=5 gives "$A$:" followed by the JSON
        // text {"name":"purchase","parameters":{"value":5}}.
        try { String event = "$A$:" + bundleToJsonEvent(params, key);

            CrashSession self = report.session;
            // The breadcrumb time is relative to the session start, not wall-clock time.
            long timestamp = System.currentTimeMillis() - self.startTime;
            TaskWorker errors = (TaskWorker) self.workers.common;
            BreadcrumbWriteTask sender = new BreadcrumbWriteTask(self, timestamp, event, 0);

            // The write runs on the session's common worker, so onEvent returns without waiting
            // for it.
            errors.submit(sender);
        } catch (JSONException err) {

            // If serialisation fails, the event is dropped with a warning and nothing is
            // submitted.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    public void recordUncaughtException(SettingsProvider settings,Thread thread,Throwable exception) {

        CrashReporter crashlytics = (CrashReporter) this.payload;

        // Holding the reporter's monitor makes concurrent uncaught exceptions on different threads
        // get handled one after another.
        synchronized (crashlytics) {

            Objects.toString(exception);
            thread.getName();
            CrashLogger.getLogger();

            long timestamp = System.currentTimeMillis();

            TaskWorker errors = (TaskWorker) crashlytics.workers.common;

            UncaughtExceptionTask callback = new UncaughtExceptionTask(crashlytics, timestamp, exception, thread, settings);

            // The calling thread blocks until the submitted task finishes; a timeout or any other
            // failure is only logged, so the method still returns normally.
            Task task = errors.submitTask(callback);
            try {
                    TaskUtil.await(task);

            } catch (TimeoutException err) {
                    Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception err) {
                    Log.e("FirebaseCrashlytics", "Error handling uncaught exception", err);
            }
        }
    }

    /**
     * Copies every bundle entry into a nested "parameters" object next to "name"; JSONObject.put
     * throws JSONException for non-finite numbers, which onEvent catches.
     */
    public static String bundleToJsonEvent(Bundle params,String name) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : params.keySet()) {

            Object val = params.get(key);
            parameters.put(key, val);
        }

        root.put("name", name);
        root.put("parameters", parameters);

        return root.toString();
    }

    @Override
    public void onAuctionFailed(ApiError error)
    {
        // Clears the network auction state first, then reports the failure to a listener if one
        // exists, and always clears the handler at the end.
        AuctionRequestHandler bm = (AuctionRequestHandler) this.payload;
        NetworkAdUnitManager manager = (NetworkAdUnitManager) bm.adUnitManager;

        manager.notifyNetworkAuctionResult(null);
        manager.notifyNetworkClearAuction();

        AuctionListener uid = bm.getListener();

        if (uid != null) {

            io.bidmachine.b request = (io.bidmachine.b) uid;
            request.c.processApiRequestLoadedFail(request.b, error);
        }

        bm.clear();
    }

    /** ResultListener (kinds 14 and 17 are task dialog results); never cancelled. */
    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void onResult(Object obj) {
        // Kind 14 handles a purchase-dialog Boolean; every other kind treats obj as an operation
        // result for the complaint activity.
        int on = this.kind;
        StatusResponse2 error = null;

        switch (on)
        {
            case 14: {

                Boolean response = (Boolean) obj;

               BuyContentFragment fragment = (BuyContentFragment)this.payload;
               // The adapter reference is dropped before any purchase starts, whatever the
               // response was.
               fragment.priceAdapter = null;

               // A price exists: its purchase starts through the payment path.
               if (Boolean.TRUE.equals(response) && fragment.paymentHelper != null) {
                   // Requires at least one price whenever the response is TRUE, because the first
                   // entry is read without a size check.
                   fragment.paymentHelper.requestPurchase(fragment.prices.get(0), fragment.contentName, null);
               }

                int state = JackpotWheelActivity.NO_SELECTION;
            }
            return;

            default: {

                IOperationResult result = (IOperationResult) obj;
                boolean success = OperationResults.isSuccessful(result);

                ComplaintToUserActivity activity = (ComplaintToUserActivity) this.payload;

                String msg;
                if (success) {

                    // Example: remainingComplaints 3 shows 2, while 0 shows 0 because of the clamp
                    // rather than -1.
                    int shownCount = Math.max(0, activity.remainingComplaints - 1);
                    msg = activity.getString(com.renlano.client.android.app.base.R.string.complaint_to_user_send_success, Integer.valueOf(shownCount));

                    activity.finish();
                } else {

                    int errRes = com.renlano.client.android.app.base.R.string.complaint_to_user_send_err;
                    // A null result or a null message leaves the error text empty.
                    if (result != null) error = result.message;

                    msg = activity.getString(errRes, error != null ? error.message : "");
                }

                // The toast appears in both branches; on success the activity has already been
                // asked to finish.
                AppUtils.makeStyledToast(activity, msg, Toast.LENGTH_LONG).show();

                return;
            }
        }
    }

    @Override
    public void onCancel() {

        ((BaseLoginActivity) this.payload).showProgress(true);
    }

    @Override
    public void onSuccess(Object result) {

        LoginResult loginResult = (LoginResult) result;

        // A successful login resets authentication and moves on; the result value itself is not
        // inspected.
        BaseLoginActivity activity = (BaseLoginActivity) this.payload;
        activity.resetAuthAndProceed();
    }

    @Override 
    public void onError(FacebookException fe) 
    {

        BaseLoginActivity activity = (BaseLoginActivity) this.payload;

        // The exception object is passed as the format argument of the error string.
        String msg = activity.getString(com.renlano.client.android.app.base.R.string.facebook_err_alert_open_session_msg, fe);
        String[] paths = BaseLoginActivity.READ_PERMISSIONS;

        AppUtils.makeStyledToast(activity, msg, Toast.LENGTH_LONG).show();

        activity.showProgress(true);
    }

    /**
     * Each list update callback forwards its positions unchanged to the adapter held in payload.
     */
    @Override 
    public void onRemoved(int position, int count) {

        ((RecyclerAdapter) this.payload).notifyItemRangeRemoved(position, count);
    }

    @Override 
    public void onAdLoaded(Object adView) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        AdViewState state = bridge.state;
        // The load state is posted only when setLoaded(true) reports a change, so a repeated load
        // callback posts nothing.
        if (!state.setLoaded(true)) return;

        // Each lifecycle callback posts StateTask with its own code: 0 for close, 1 for
        // impression, 2 for load and 3 for expiry.
        MainThread.post(new StateTask(bridge, 2));
    }

    @Override
    public void onAdImpression(Object adview) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        AdViewState state = bridge.state;
        // The compareAndSet makes dispatch(8) run at most once per state, but the impression task
        // below is posted on every call.
        if (state.impressionSent.compareAndSet(false, true))
                state.dispatch(8);

        MainThread.post(new StateTask(bridge, 1));
    }
    
    @Override
    public void onAdAction(Object adView,AdAction e,ActionResult cb) 
    { 
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        // Actions that arrive after the state is finished are dropped.
        if (bridge.state.finished.get()) return;

        MainThread.post(new ActionTask(bridge,e,cb,15));
    }

    @Override 
    public void onAdClosed(Object adView) 
    {
         AdListenerBridge bridge = (AdListenerBridge) this.payload;

         // Tracking stops before any state changes, even on a repeated close.
         bridge.tracker.stop();

         AdViewState state = bridge.state;
         // A visible-to-hidden change is posted ahead of the close notification.
         if (state.setVisible(false)) MainThread.post(new VisibilityTask(bridge));

         // The closed code is dispatched and the close task posted only on the first close; later
         // calls stop after the visibility step.
         boolean managed = state.closedSent.compareAndSet(false, true);
         if (managed)
                 state.dispatch(11);

         if (!managed) return;

         MainThread.post(new StateTask(bridge, 0));
    }

    @Override
    public void onMoved(int fromPosition,int toPosition) {

        ((RecyclerAdapter) this.payload).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onAdExpired(Object adView)
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        boolean changed = false;
        AdViewState state = bridge.state;

        // Expiry is dispatched and posted only once per state.
        if (state.expiredSent.compareAndSet(false, true))
        {
            state.dispatch(12); changed = true;
        }

        if (!changed) return;

        MainThread.post(new StateTask(bridge, 3));
    }

    @Override
    public void onChanged(int position,int count, Object change) { ((RecyclerAdapter) this.payload).notifyItemRangeChanged(position, count, change);}

    @Override 
    public void onAdPayload(Object adview, AdPayload onPrepared) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        // Payloads that arrive after the state is finished are dropped, the same as actions.
        if (bridge.state.finished.get()) return;

        MainThread.post(new ListenerTask(1, bridge, onPrepared));
    }

    // Caches the response, evicting a matching one when the placement limits are reached
    @Override 
    public void onAuctionSuccess(AdResponse response) 
    {
        boolean invalidate;

        AuctionRequestHandler p = (AuctionRequestHandler) this.payload;
        // The response is marked invalid when the request was cancelled or destroyed, or its owner
        // has been garbage collected.
        invalidate = ((AtomicBoolean) p.cancelled).get() || ((AtomicBoolean) p.destroyed).get() || ((WeakReference) p.ownerRef).get() == null;

        // Invalid responses enter the cache as Idle, valid ones as Busy.
        ResponseStatus status = invalidate ? ResponseStatus.Idle : ResponseStatus.Busy;

        response.setStatus(status); io.bidmachine.d manager = io.bidmachine.d.a();
        // Breaking out of this labelled block skips adding the response to the cache but still
        // runs the delivery steps after it.
        cache: {
            if (response.canCache()) {

                BidLog.debug("AdResponseManager", new LazyMessage(18, response));
                Object lock = manager.a;

                // Every read and change of the cached list happens while holding this lock.
                synchronized (lock)
                {
                    AdRequestParameters params = response.getAdRequestParameters();

                    ArrayList responses = manager.b;
                    int count = responses.size();

                    AdResponse busyCandidate = null;
                    AdResponse idleCandidate = null;
                    int busyCount = 0;
                    int matched = 0;

                    int index = 0;
                    // Only cached entries whose parameters match are counted. Among idle matches
                    // the lowest price wins, and the first one wins a tie: idle prices 3, 1, 1
                    // choose the first 1. Among busy matches the first one found is kept.
                    while (index < count) {

                        AdResponse cached = (AdResponse) responses.get(index);
                        index++;

                        if (!params.isParametersMatched(cached.getAdRequestParameters())) {
                            continue;
                        }
                        matched++;

                        if (cached.getStatus() == ResponseStatus.Idle) {
                            if (idleCandidate != null && !(idleCandidate.getPrice() > cached.getPrice())) {
                                continue;
                            }
                            idleCandidate = cached;
                            continue;
                        }

                        if (cached.getStatus() == ResponseStatus.Busy) {
                            busyCount++;
                            if (busyCandidate == null) {
                                busyCandidate = cached;
                            }
                        }
                    }

                    AdResponse evictCandidate;
                    if (response.getStatus() == ResponseStatus.Busy && busyCandidate != null) {

                        String name = params.getAdsType().getName();
                        AdCachePlacementControl control = (AdCachePlacementControl) io.bidmachine.d.d.get(name);

                        int maxRetainCount = 0;
                        if (control != null)
                            maxRetainCount = control.getMaxRetainCount();

                        // The busy limit defaults to 2 when there is no control or its value is
                        // not positive. With two busy matches and no control, the first busy one
                        // is set to Idle and chosen for eviction, unless an idle candidate costs
                        // the same or less.
                        if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {

                            busyCandidate.setStatus(ResponseStatus.Idle);
                            evictCandidate = busyCandidate;
                            if (idleCandidate != null && !(idleCandidate.getPrice() > busyCandidate.getPrice()))
                                evictCandidate = idleCandidate;
                        } else {
                            evictCandidate = idleCandidate;
                        }
                    } else {
                        evictCandidate = idleCandidate;
                    }

                    String name = params.getAdsType().getName();
                    AdCachePlacementControl control = (AdCachePlacementControl) io.bidmachine.d.d.get(name);

                    int maxCache = 0;
                    if (control != null)
                        maxCache = control.getMaxCacheSize();

                    // The cache limit defaults to 8. At the limit the new response must cost at
                    // least the eviction candidate, or it is not cached. Example: candidate 1.0
                    // and new 0.5 means not cached, and a busy entry downgraded above stays Idle.
                    if (matched >= (maxCache <= 0 ? 8 : maxCache) && evictCandidate != null) {

                        if (!(response.getPrice() >= evictCandidate.getPrice()))
                            break cache;
                        // The evicted entry is told it expired before it is removed from the list.
                        evictCandidate.notifyExpired(true);
                        manager.b.remove(evictCandidate);
                    }

                    ArrayList list = manager.b;
                    list.add(response);
                }
            }
        }

        // An invalid response is released and returned early, so no listener is notified and the
        // handler is not cleared on this path.
        if (invalidate) { response.release();

            return;
        }

        AuctionRequestHandler p2 = (AuctionRequestHandler) this.payload;

        NetworkAdUnitManager base = (NetworkAdUnitManager) p2.adUnitManager;
        // The winning network ad unit is reported before the listener sees the response.
        base.notifyNetworkAuctionResult(response.getWinnerNetworkAdUnit());

        AuctionRequestHandler holder = (AuctionRequestHandler) this.payload;
        AuctionListener uid = holder.getListener();

        // With a listener, the request gets the auction url and the response; without one, the
        // response is set back to Idle so cache eviction can pick it.
        if (uid != null)
        {
            io.bidmachine.b request = (io.bidmachine.b) uid;
            AdRequest adRequest = request.c;
            adRequest.setAuctionUrl(request.a);
            adRequest.processApiRequestSuccess(response);
        }
        else
        {
            response.setStatus(ResponseStatus.Idle);
        }

        // The handler is cleared after every valid delivery.
        holder.clear();
    }

    @Override
    public void onAdNotice(Object adview, AdNotice onExpired) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;
        // Notices are posted without the finished check that actions and payloads use.
        MainThread.post(new ListenerTask(2, bridge, onExpired));
    }

    @Override 
    public void onAdShowFailed(Object adView, AdFailure cb) {

        AdListenerBridge bridge = (AdListenerBridge) this.payload;
        MainThread.post(new FailureTask(bridge,cb,0));
    }

 
    @Override 
    public void onAdLoadFailed(Object adView,AdFailure cb) 
    { 
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        // The failure is posted only when the loaded flag actually changes to false.
        if (!bridge.state.setLoaded(false)) return;

        MainThread.post(new FailureTask(bridge,cb,1));
    }

    @Override
    public void onAdAppeared(Object adview) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        if (!bridge.state.setVisible(true)) return;

        MainThread.post(new VisibilityTask(bridge));
    }

    @Override
    public void onAdDisappeared(Object adview) 
    {
        AdListenerBridge bridge = (AdListenerBridge) this.payload;

        if (!bridge.state.setVisible(false)) return;

        MainThread.post(new VisibilityTask(bridge));
    }

    @Override
    public void onInserted(int position,int count) { ((RecyclerAdapter) this.payload).notifyItemRangeInserted(position, count); }

    /**
     * Wraps the item in a kind 3 NotifyTask that carries this router.
     */
    @Override 
    public Runnable createTask(Object ref) 
    {
        NotifyItem nm = (NotifyItem) ref;

        return new NotifyTask(3, this,nm);
    }

    @Override
    public void onAdShown(Object adView) 
    {
        AdListenerBridge wrapper = (AdListenerBridge) this.payload;

        // Posts a visibility task only the first time markShown reports a change.
        if (wrapper.state.markShown())
            MainThread.post(new VisibilityTask(wrapper));}

    @Override
    public void onOwnerChanged(Object owner) 
    {
        DialogFragment fragment = (DialogFragment) this.payload;
        ViewOwner dlg = (ViewOwner) owner;

        // Nothing happens while the owner is null or the fragment does not show as a dialog.
        if (dlg == null || !fragment.mShowsDialog) return;

        View view = fragment.requireView();

        // The fragment's view must not already have a parent, because it is about to become the
        // dialog's content.
        if (view.getParent() != null) {
            ErrorUtil.throwIllegalState("DialogFragment can not be attached to a container view");
            return;
        }

        if (fragment.mDialog != null) {

            if (FragmentManager.isLoggingEnabled(3))
                Objects.toString(fragment.mDialog);

            // The view becomes the dialog content only when a dialog exists; otherwise the call
            // does nothing.
            fragment.mDialog.setContentView(view);
        }
    }

    @Override
    public boolean cancelPending() {

        // For kind 14 this drops the price adapter; every kind returns false.
        switch (this.kind) {
            case 0x0e: {

                BuyContentFragment fragment = (BuyContentFragment) this.payload;

                fragment.priceAdapter = null;

                int state = JackpotWheelActivity.NO_SELECTION;
            } return false;
            default: break;
        }

        return false;
    }

	@Override 
    public Object handleResult(MessageMicro message) 
    {
        ActiveTournamentsEvent proto = (ActiveTournamentsEvent) message;

        // Proceeds only for a non-null event whose header reports success; any other event yields
        // FALSE.
        if (proto != null && ClubsService.isResultOk(proto.header))
        {
            try {
                ActiveTournamentsListener self = (ActiveTournamentsListener) this.payload;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Hand-made binder call: the interface token, then the int -1, sent as
                    // transaction 1 with flag 0 and a reply. readException rethrows any error from
                    // the remote side, which leads to FALSE.
                    data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                    data.writeInt(-1);
                    self.asBinder().transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    // Both parcels are recycled even when the transaction throws.
                    data.recycle();
                }
                return Boolean.TRUE;
            }
            catch (RemoteException err)
            {
            }
        }

        return Boolean.FALSE;

    }

    /**
     * Leaves payload null; the flag argument is ignored.
     */
    public EventRouter(int kind, boolean unused) {

        this.kind = kind;
    }

    // Fonts
    @Override
    public Cursor query(Uri uir,String[] s,String[] s2) {

        ContentProviderClient query = (ContentProviderClient) this.payload;
        // A missing provider client gives a null cursor rather than an exception.
        if (query == null) return null;

        try {
            // The selection "query = ?" is filled from s2, with no sort order and no cancellation
            // signal.
            Cursor cursor = query.query(uir,s,"query = ?", s2,(String) null, null);
            return cursor;
        } catch (RemoteException err)
        {
            Log.w("FontsProvider", "Unable to query the content provider",err);
            return null;
        }
    }

    // Releases the provider client held in payload
    @Override
    public void close() {

        try {
            ContentProviderClient client = (ContentProviderClient) this.payload;
            if (client != null) {
                // The checks run in order: AutoCloseable first, then ExecutorService, then
                // release. On platform versions where the client is AutoCloseable, the first
                // branch handles it.
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                    return;
                }
                if (client instanceof ExecutorService) {
                    ExecutorUtil.shutdown((ExecutorService) client);
                    return;
                }
                client.release();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored id and stores the next one in one transaction, wrapping Integer.MAX_VALUE
     * to 0. Example: stored 5 with a limit of 100 returns 5 and stores 6; stored 101 returns 0 and
     * then stores 1.
     */
    public int nextJobSchedulerId(int result)
    {
	     int min;
	     int next;

	     // Locking on the class keeps id allocation in order across every instance of this router.
	     synchronized (EventRouter.class)
	     {
             WorkDatabase db = (WorkDatabase)this.payload;

		    db.beginTransaction();
            try {

		    Long seed = (db).preferenceDao().getLongValue("next_job_scheduler_id");
		    // With no stored value, allocation starts at 0.
		    min = (seed != null) ? seed.intValue() : 0;

		    int match = min;
		    next = (match == Integer.MAX_VALUE) ? 0 : match + 1;
		
            db.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", next));
		    db.setTransactionSuccessful();
            } finally {

            db.endTransaction();
            }

	        // A value that is negative or above the limit is replaced by 0, and the counter is
	        // reset so the next call returns 1.
	        if (min < 0 || min > result) { min = 0;

		        ((WorkDatabase) this.payload).preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", 1));
	        }
        }

	    return min;
    }

    /**
     * Acts as a timeline with a single event at time 0: any negative time points to index 0, and
     * any later time has no next event (-1).
     */
    @Override
    public int getNextEventTimeIndex(long t) { return (t < 0L) ? 0 : -1;}

    /**
     * Index 0 is the only valid argument.
     */
    @Override 
    public long getEventTime(int i) { Checks.checkArgument(i == 0); return 0L;}

    @Override
    public int getEventTimeCount() { return 1;}


    /**
     * The cue list in payload is active from time 0 onward; earlier times get an empty list.
     */
    @Override public List getCues(long time) { return (time >= 0L) ? (List) this.payload : Collections.emptyList(); }

    /**
     * Checks the role bits in a fixed order: 2 alternate, 4 supplementary, 8 commentary, and
     * either bit of 0x440 closed captions. Example: flags 2|8 join the alternate and commentary
     * strings.
     */
    public String buildRoleLabel(Format format) {

        Resources resources = (Resources) payload;

        String domain = ((format.roleFlags & 2) != 0) ? resources.getString(R.string.exo_track_role_alternate) : "";

         domain = ((format.roleFlags & 4) != 0) ? joinNonEmpty(domain, resources.getString(R.string.exo_track_role_supplementary)) : domain;
         domain = ((format.roleFlags & 8) != 0) ? joinNonEmpty(domain, resources.getString(R.string.exo_track_role_commentary)) : domain;
         domain = ((format.roleFlags & 0x440) != 0) ? joinNonEmpty(domain, resources.getString(R.string.exo_track_role_closed_captions)) : domain;

        return domain;
    }

    public String buildTrackLabel(Format fmt)
    {
        Resources resources = (Resources) payload;

        int bitrate = fmt.bitrate;
        int channels = fmt.channelCount;
        int height = fmt.height;
        int width = fmt.width;

        // When the mime type gives no track type, the codecs decide first, then the presence of a
        // width or height (type 2), then channels or sample rate (type 1); a track with none of
        // these stays -1.
        int trackType = MimeTypeUtil.getTrackType(fmt.sampleMimeType);
        if (trackType == -1) {
            if (MimeTypeUtil.getVideoMimeType(fmt.codecs) != null) trackType = 2;
            else if (MimeTypeUtil.getAudioMimeType(fmt.codecs) != null) trackType = 1;
            else if (width != -1 || height != -1) trackType = 2;
            else if (channels == -1 && fmt.sampleRate == -1) trackType = -1;
            else trackType = 1;
        }

        // Bits per second are shown in megabits, so 1500000 becomes 1.5; an unknown bitrate (-1)
        // adds nothing.
        String bitrateLabel = (bitrate != -1) ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F)) : "";

        String label;
        if (trackType == 2) {
            label = joinNonEmpty(buildRoleLabel(fmt),
                    (width != -1 && height != -1) ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrateLabel);
        } else if (trackType == 1) {
            // Channel counts map as 1 mono, 2 stereo, 6 or 7 5.1, 8 7.1, and any other count of 1
            // or more generic surround; unknown or zero counts add nothing.
            String channelLabel = (channels != -1 && channels >= 1)
                    ? ((channels != 1)
                        ? ((channels != 2)
                            ? ((channels != 6 && channels != 7)
                                ? ((channels != 8) ? resources.getString(R.string.exo_track_surround) : resources.getString(R.string.exo_track_surround_7_point_1))
                                : resources.getString(R.string.exo_track_surround_5_point_1))
                            : resources.getString(R.string.exo_track_stereo))
                        : resources.getString(R.string.exo_track_mono))
                    : "";
            label = joinNonEmpty(buildLanguageLabel(fmt), channelLabel, bitrateLabel);
        } else {
            label = buildLanguageLabel(fmt);
        }

        // An empty label falls back to the unknown-name string holding the raw language tag, then
        // to the plain unknown string.
        if (label.length() != 0) return label;

        String language = fmt.language;
        if (language != null && !language.trim().isEmpty())
            return resources.getString(R.string.exo_track_unknown_name, language);

        return resources.getString(R.string.exo_track_unknown);
    }

    public String buildLanguageLabel(Format format) {

        String language = format.language;
        String ownLabel = format.label;

        String languageName;

        // "und" counts as no language, the same as an empty tag.
        if (!TextUtils.isEmpty(language) && !"und".equals(language))
        {
            Locale desired = Locale.forLanguageTag(language);
            Locale displayLocale = PlatformUtil.getDefaultDisplayLocale();

            languageName = desired.getDisplayName(displayLocale);

            if (!TextUtils.isEmpty(languageName)) {
                // Capitalises the first code point
                try {
                    // Upper-cases only the first code point using the display locale, so a
                    // character outside the basic plane is handled whole; an index error leaves
                    // the name unchanged.
                    int firstEnd = languageName.offsetByCodePoints(0, 1);
                    languageName = languageName.substring(0, firstEnd).toUpperCase(displayLocale) + languageName.substring(firstEnd);
                } catch (IndexOutOfBoundsException e) {}
            } else {
                languageName = "";
            }
        }
        else
        {
            languageName = "";
        }

        String joined = joinNonEmpty(languageName, buildRoleLabel(format));

        // Uses the language and role text when present, otherwise the format's own label,
        // otherwise an empty string.
        return TextUtils.isEmpty(joined) ? (TextUtils.isEmpty(ownLabel) ? "" : ownLabel) : joined;
    }

    // Utilities
    public String joinNonEmpty(String... args) {

        String format = "";
        for (int j = 0; j < args.length; j++) {

            String part = args[j];
            if (part.length() > 0)
                if (TextUtils.isEmpty(format)) format = part;
                else format = ((Resources) this.payload).getString(R.string.exo_item_list, format, part);
        }

        return format;
    }

    public int getImageFormatSupport(Format format)
    {
        String mime = format.sampleMimeType;

        if (mime != null && MimeTypeUtil.isImage(mime))
        {
            // AVIF needs API 34 and HEIC or HEIF need API 26; JPEG, WebP, BMP and PNG pass on any
            // version.
            int sdkInt = PlatformUtil.SDK_INT;

            switch (mime)
            {
                case "image/avif":
                    if (sdkInt >= 34)
                        return CapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26)
                        return CapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return CapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            // The first argument is 4 for decodable images, 1 for other image types and 0 for
            // anything that is not an image.
            return CapabilityFlags.create(1, 0, 0, 0);
        }
        return CapabilityFlags.create(0, 0, 0, 0);
    }

    public void showScreenshotDialog(Bitmap inputOK) {

        GameFragment fragment = (GameFragment) this.payload;
        // Cleared before the readiness check, so it is reset even when no dialog is shown.
        fragment.screenshotRunning = false;
        if (fragment.isActivityReady()) {

            SaveScreenshotDialog dlg = new SaveScreenshotDialog();
            dlg.screenshot = inputOK;
            dlg.screenshotBytes = null;
            dlg.shareUri = null;
        { ImageView view = dlg.screenshotView;
           if (view != null) view.setImageBitmap(inputOK); }
            dlg.show(fragment.getFragmentManager(), "save_screenshot_dialog");
        }
    }

    public static void reportException(IgniteError error, Exception e) {

        // Turns the exception into descriptive text and passes it as the only event argument.
        dispatchEvent(error, ErrorText.describe(e, null));
    }

    public static void dispatchEvent(IgniteError error, Object... args) {

        DebugLog.debug("%s : dispatching event", "IgniteEventDispatcher");

        com.fyber.inneractive.sdk.ignite.events.wrappers.a wrapper = (com.fyber.inneractive.sdk.ignite.events.wrappers.a) sharedInstance.payload;
        // Returns silently until the shared instance's payload has been set.
        if (wrapper == null) return;

        com.fyber.inneractive.sdk.network.t reportError = com.fyber.inneractive.sdk.network.t.a(error);
        // Errors with no report mapping are logged and dropped.
        if (reportError == null) {

            IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", error);
            return;
        }

        new com.fyber.inneractive.sdk.network.w(reportError).a(args).a((String) null);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
