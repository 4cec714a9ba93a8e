/*
 * Packs many unrelated small jobs into one Runnable. kind is fixed at construction and selects a
 * branch of run. Each branch casts target and payload to the types it expects, so a kind paired
 * with the wrong objects fails with ClassCastException when run. Kind 28, built from a
 * SequentialExecutor, acts as that executor's worker: it drains the queue under the queue lock and
 * keeps the running task in payload so toString can report it. Kind 9 also rewrites payload, there
 * to carry the next task of its loop.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IOperationResult;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable
{
    /**
     * Final, so one instance always performs the same branch each time it is run.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kinds 9 and 28 overwrite it with whichever task is currently running.
     */
    public Object payload;

    /* constructors */
    public TaskRunnable(Object payload, Object target, boolean unused, int kind)
    {
        this.kind    = kind;
        this.payload = payload;
        this.target  = target;
    }

    public TaskRunnable(int kind, Object target, Object payload)
    {
        this.kind    = kind;
        this.target  = target;
        this.payload = payload;
    }

    /**
     * Worker form for a serial executor. payload stays null until drainQueue takes a task, so
     * until then toString reports the executor's state.
     */
    public TaskRunnable(SequentialExecutor executor)
    {
        this.kind   = 28;
        this.target = executor;
    }

    @Override
    public final void run()
    {
        // Any kind value not listed below, including negative ones, falls to the default branch.
        switch (this.kind)
        {
            case 0:
            {
                RosterHolder holder = (RosterHolder) this.target;
                IPresence presence = (IPresence) this.payload;
                // Presence for a jid that is not in the roster is dropped. A known entry gets the
                // new presence, then the entry is updated and the list refreshed, in that order.
                IRosterEntry entry = holder.roster.get(presence.jid);
                if (entry != null)
                {
                    entry.presence = presence;
                    holder.updateEntry(entry);
                    holder.refresh();
                }
                break;
            }
            case 1:
            {
                Activity activity = (Activity) this.payload;
                int layoutId = R.layout.enter_password_dialog;
                View view = ViewUtils.inflateLayout(activity, layoutId, new FrameLayout(activity));
                EditText passwordEditor = (EditText) view.findViewById(R.id.passwordEditor);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog);
                builder.setTitle(R.string.enter_password_dialog_title);
                builder.view = view;
                // The OK handler receives this runnable and the password editor.
                builder.setPositiveButton(R.string.btn_ok, new DialogClickHandler(2, this, passwordEditor));
                builder.setNegativeButton(R.string.btn_cancel, null);
                builder.dismissListener = new DialogDismissHandler(this, 2);
                builder.create().show();
                break;
            }
            case 2:
            {
                TableHolder holder = (TableHolder) this.target;
                // Tables that arrive after the controller has detached are discarded.
                if (holder.controller.attached) {
                    holder.controller.updateTables((Table[]) this.payload);
                }
                break;
            }
            case 3:
            {
                StatusCode2 ok = StatusCode2.OK;
                // The career handler is reached through the EventRouter's payload. careerService
                // and serviceHost are the same handler.service object viewed through two types.
                CareerHandler handler = (CareerHandler) ((EventRouter) this.target).payload;
                CareerEvent event = (CareerEvent) this.payload;
                CareerServiceClient careerService = handler.service;
                ServiceHost serviceHost = handler.service;
                int what = event.what;
                BaseBundle data = event.data;
                // Only event codes 1 and 3 are handled; any other what value does nothing.
                if (what == 1)
                {
                    handler.setState(2);
                    Session2 response = careerService.requestCareerInfo();
                    AppUtils2.toDebugString(handler.careerInfo);
                    if (response != null)
                    {
                        Status status = response.status;
                        if (status != null && status.status == ok)
                        {
                            Reading info = response.reading;
                            handler.careerInfo = info;
                            // Only the case where both coordinates are zero counts as no location.
                            // For example, longitude 0 with latitude 12 is accepted, while 0 with
                            // 0 is not.
                            boolean hasLocation = info.hasLongitude && info.hasLatitude
                                    && (info.longitude != 0.0 || info.latitude != 0.0);
                            if (hasLocation)
                            {
                                double longitude = info.longitude;
                                double latitude = info.latitude;
                                // The Location object is created on first use and then reused, so
                                // later fixes overwrite it in place.
                                if (handler.location == null) {
                                    handler.location = new Location("");
                                }
                                handler.location.setLongitude(longitude);
                                handler.location.setLatitude(latitude);
                            }
                            if (hasLocation) {
                                handler.setState(5);
                            } else {
                                handler.setState(3);
                            }
                        }
                        else
                        {
                            handler.setState(4);
                            Log.w("mz1", "Can't receive user career information from server");
                        }
                    }
                    else
                    {
                        handler.setState(4);
                        Log.w("mz1", "Can't receive user career information from server");
                    }
                    // This broadcast is sent on every path of this branch, whether the request
                    // succeeded, failed or returned nothing.
                    serviceHost.getHostService().getApplicationContext()
                        .sendBroadcast(IntentFactory.createIntent("ACTION_CAREER_INFO_RECEIVED"));
                }
                else if (what == 3)
                {
                    // State 8 is set before the geocoding and network calls, which all run
                    // synchronously on this thread.
                    handler.setState(8);
                    double longitude = data.getDouble("longitude");
                    double latitude = data.getDouble("latitude");
                    String locality;
                    // Without a Geocoder, or when lookup fails or finds nothing, locality stays
                    // empty, but the server location update below still runs.
                    if (Geocoder.isPresent())
                    {
                        Context appContext = serviceHost.getHostService().getApplicationContext();
                        Geocoder geocoder = new Geocoder(appContext, Locale.ENGLISH);
                        Address address;
                        try
                        {
                            // Asks for at most one address. An IOException is treated the same as
                            // an empty result.
                            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                address = addresses.get(0);
                            } else {
                                address = null;
                            }
                        }
                        catch (IOException e)
                        {
                            address = null;
                        }
                        if (address != null)
                        {
                            address.toString();
                            String cityName = address.getLocality();
                            String countryName = address.getCountryName();
                            boolean noCity = StringUtils.isEmpty(cityName);
                            boolean noCountry = StringUtils.isEmpty(countryName);
                            // Picks the richest template: country and city together, else
                            // whichever one is present, else an empty string. For example, a city
                            // with no country name gives the short template filled with the city.
                            if (!noCity && !noCountry) {
                                locality = appContext.getString(R.string.locality_template_full, countryName, cityName);
                            } else if (!noCity) {
                                locality = appContext.getString(R.string.locality_template_short, cityName);
                            } else if (!noCountry) {
                                locality = appContext.getString(R.string.locality_template_short, countryName);
                            } else {
                                locality = "";
                            }
                            // A RemoteException from the profile service is caught here, so a
                            // failed locality change never stops the location update that follows.
                            try
                            {
                                IOperationResult result = ((UserProfileService2) handler.userProfileConnection
                                    .getRemoteService()).changeLocality(locality);
                                if (UserSessionHandler.isResultOk(result)) {
                                    StatusResponse2 profileResponse = result.message;
                                }
                            }
                            catch (RemoteException e)
                            {
                            }
                        }
                        else
                        {
                            locality = "";
                        }
                    }
                    else
                    {
                        Log.w("mz1", "Geocoder is not present on this device");
                        locality = "";
                    }
                    Session2 update = careerService.updateLocation(longitude, latitude);
                    AppUtils2.toDebugString(update);
                    Status status;
                    // Success needs a non-null response whose status is non-null and equal to OK.
                    // Anything else sets state 9 and leaves the stored location untouched.
                    if (update != null && (status = update.status) != null && status.status == ok)
                    {
                        if (handler.location == null) {
                            handler.location = new Location("");
                        }
                        handler.location.setLongitude(longitude);
                        handler.location.setLatitude(latitude);
                        handler.setState(5);
                    }
                    else
                    {
                        handler.setState(9);
                    }
                    // The receiver always gets code 1. The bundle is empty when the server
                    // returned nothing; otherwise it carries the status, both coordinates and the
                    // locality.
                    if (event.resultReceiver != null)
                    {
                        Bundle bundle = new Bundle();
                        if (update != null)
                        {
                            bundle.putParcelable("result",
                                new com.renlano.client.android.services.career.IOperationResult(update.status));
                            bundle.putDouble("longitude", longitude);
                            bundle.putDouble("latitude", latitude);
                            bundle.putString("locality", locality);
                        }
                        event.resultReceiver.send(1, bundle);
                    }
                }
                break;
            }
            case 4:
            {
                // Bundles are processed one at a time, in list order, on the running thread.
                for (Bundle bundle : (List<Bundle>) this.payload) {
                    ((BundleHandler) this.target).processBundle(bundle);
                }
                break;
            }
            case 5:
                ((BundleHandler) target).processBundle((Bundle) payload);
                break;
            case 6:
            {
                BundleBatchHandler handler = (BundleBatchHandler) target;
                List<Bundle> request = (List<Bundle>) payload;
                // The handler's cache is cleared before the batch, and only bundles whose
                // processing returns true are counted.
                handler.cache.clear();
                int count = 0;
                for (Bundle bundle : request) {
                    if (handler.processBundle(bundle)) {
                        ++count;
                    }
                }
                // The reported number is offset by baseCount. For example, 5 bundles with 4
                // accepted and a baseCount of 1 report 3.
                handler.notifyCount(count - handler.baseCount);
                break;
            }
            case 7:
            {
                BundleBatchHandler handler = (BundleBatchHandler) target;
                handler.processBundle((Bundle) payload);
                // A single bundle always reports 1, whatever processBundle returns.
                handler.notifyCount(1);
                break;
            }
            case 8:
            {
                ((PurchaseHolder) target).payload.setJmPurchaseBonusInfo(
                    (IJmPurchaseTournamentBonusInfo) payload);
                break;
            }
            case 9:
            {
                // Runs tasks back to back. Any Throwable from a task goes to the coroutine
                // exception handler with an empty context. Whatever owner.x() returns becomes the
                // next payload, and a null return ends the method.
                int i = 0;
                kotlinx.coroutines.internal.a owner = (kotlinx.coroutines.internal.a) this.target;
                TaskDispatcher dispatcher = owner.d;
                do
                {
                    try
                    {
                        ((Runnable) this.payload).run();
                    }
                    catch (Throwable e)
                    {
                        AppUtils2.handleCoroutineException(CoroutineContexts.EMPTY, e);
                    }
                    Runnable next = owner.x();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    i++;
                }
                // yield to the dispatcher after 16 tasks if it asks for it
                while (i < 16 || !dispatcher.isDispatchNeeded(owner));
                // Re-dispatching this same runnable keeps the pending task in payload, so the loop
                // resumes later without losing it. Before 16 tasks have run, the loop never
                // yields; after that, it keeps going until isDispatchNeeded returns true.
                dispatcher.dispatch(owner, this);
                break;
            }
            case 10:
            {
                // A value from get resumes the continuation directly.
                ResultContinuation continuation = (ResultContinuation) this.payload;
                try {
                    continuation.resumeWith(((FutureResult) this.target).get());
                } catch (Throwable throwable) {
                    // A failure is unwrapped to its cause when there is one, so an exception
                    // wrapping an IOException resumes with a FailureResult holding the
                    // IOException. Cancellation is tested on the thrown exception itself, not on
                    // its cause, and it cancels the continuation instead of resuming it.
                    Throwable failure = throwable.getCause();
                    if (failure == null) {
                        failure = throwable;
                    }
                    if (throwable instanceof CancellationException) {
                        continuation.cancel(failure);
                    } else {
                        continuation.resumeWith(new FailureResult(failure));
                    }
                }
                break;
            }
            case 11:
            {
                // Shows the payload string as a long styled toast through the service's
                // application context.
                AppUtils.makeStyledToast(((MessagingService) target).service.getApplicationContext(), (String) payload, Toast.LENGTH_LONG).show();
                break;
            }
            case 12:
            {
                // Any Exception raised while handling the message is logged here and goes no
                // further; Errors still propagate.
                try {
                    ((MessagingService) ((DelegatingAdapter) target).target).handleServiceEvent(
                        (MessagingMessage) payload);
                } catch (Exception e) {
                    Log.e("g93", "Error during handling messaging service message", e);
                }
                break;
            }
            case 13:
                BaseApplication app = (BaseApplication) payload;
                AppUtils.makeStyledToast(app, app.getString(R.string.auto_friending_success_msg, ((Payload) target).nick), Toast.LENGTH_LONG).show();
                break;
            case 14:
            {
                LoaderTask task = (LoaderTask) target;
                Object result = payload;
                // The cancelled flag is read once, so exactly one of the two callbacks runs for
                // this result.
                boolean cancelled = task.cancelled.get();
                AsyncLoader loader = task.loader;
                if (cancelled) {
                    loader.dispatchOnCancelled(task, result);
                } else {
                    loader.dispatchOnLoadComplete(task, result);
                }
                // Status 3 is set after either callback, including when the task was cancelled.
                task.status = 3;
                break;
            }
            case 15:
            {
                AdSessionHolder holder = (HtmlAdSessionHolder) target;
                try
                {
                    Partner partner = OmidHelper.partner;
                    // A session is created only when a partner is configured and no session exists
                    // yet, so repeated runs do nothing. Any Throwable from the ad-session calls is
                    // logged rather than thrown.
                    if (partner != null && holder.session == null)
                    {
                        CreativeType creativeType = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner = Owner.NATIVE;
                        holder.createSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false),
                            AdSessionContext.createHtmlAdSessionContext(partner, (WebView) payload, "", ""));
                    }
                }
                catch (Throwable e)
                {
                    ErrorLogger.logError(e);
                }
                break;
            }
            case 16:
            {
                // The adapter is taken from the nearby-players fragment that target holds.
                NearbyPlayersAdapter adapter = ((NearbyPlayersListFragment) ((FragmentHolder) target).fragment).playersAdapter;
                Location location = (Location) payload;
                // Distances are recomputed for every item only when the new location differs from
                // the last one by objectsEqual, and the list is then redrawn once.
                if (!AppUtils.objectsEqual(adapter.lastLocation, location))
                {
                    adapter.lastLocation = location;
                    int size = adapter.items.size();
                    for (int i = 0; i < size; i++)
                    {
                        ((NearbyPlayerItem) adapter.items.get(i)).updateDistance(location);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 17:
            {
                // Blank names are skipped. The rest are subscribed in list order, with duplicates
                // subscribed again.
                List<String> names = (List) payload;
                int len = names.size();
                for (int i = 0; i < len; i++)
                {
                    String name = names.get(i);
                    if (!StringUtils2.isBlank(name)) {
                        ((PresenceSubscriber) target).subscribe(name);
                    }
                }
                break;
            }
            case 18:
            {
                String name = (String) payload;
                if (!StringUtils2.isBlank(name)) {
                    ((PresenceSubscriber) target).subscribe(name);
                }
                break;
            }
            case 19:
            {
                SessionTracker sessionTracker = (HtmlSessionTracker) target;
                try
                {
                    Partner partner = OmidHelper.partner;
                    // Same rule as kind 15, applied to an HtmlSessionTracker target.
                    if (partner != null && sessionTracker.session == null)
                    {
                        CreativeType creativeType = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner = Owner.NATIVE;
                        sessionTracker.createSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false),
                            AdSessionContext.createHtmlAdSessionContext(partner, (WebView) payload, "", ""));
                    }
                }
                catch (Throwable e)
                {
                    ErrorLogger.logError(e);
                }
                break;
            }
            case 20:
                SessionTracker tracker = (SessionTracker) target;
                try
                {
                    // With no session yet, the view is simply not registered, unlike kind 21.
                    AdSession session = tracker.session;
                    if (session != null)
                    {
                        session.registerAdView((ViewGroup) payload);
                        tracker.log("registerView");
                    }
                }
                catch (Throwable e)
                {
                    ErrorLogger.logError(e);
                }
                break;
            case 21:
            {
                ViewGroup adView = (ViewGroup) payload;
                try
                {
                    AdSessionHolder holder = (AdSessionHolder) target;
                    AdSession session = holder.session;
                    if (session != null)
                    {
                        session.registerAdView(adView);
                        AdSessionHolder.log("registerAdView");
                    }
                    else
                    {
                        // Without a session, the view is kept only through a WeakReference as
                        // pendingAdView, so holding it does not stop the view from being garbage
                        // collected.
                        holder.pendingAdView = new WeakReference<>(adView);
                    }
                }
                catch (Throwable e)
                {
                    ErrorLogger.logError(e);
                }
                break;
            }
            case 22:
            {
                PendingDialogActivity activity = (PendingDialogActivity) target;
                // A finishing activity is left alone. An active one dismisses the dialog;
                // otherwise the activity is finished. An IllegalStateException from dismiss also
                // finishes the activity.
                if (!activity.isFinishing())
                {
                    try
                    {
                        if (activity.isActive()) {
                            ((DialogFragment) payload).dismiss();
                        } else {
                            activity.finish();
                        }
                    }
                    catch (IllegalStateException e)
                    {
                        activity.finish();
                    }
                }
                break;
            }
            // Here payload is the consumer and target is the value handed to it.
            case 23:
                ((Consumer) payload).accept(target);
                break;
            case 24:
                ((ResultContinuation) target).handleResult((ResultValue) payload);
                break;
            case 25:
            {
                SaveScreenshotDialog dialog = (SaveScreenshotDialog) target;
                // Saving needs the external storage write permission.
                if (AppUtils.hasPermission((Context) payload, "android.permission.WRITE_EXTERNAL_STORAGE"))
                {
                    Context ctx = (Context) payload;
                    byte[] jpegBytes = dialog.getScreenshotBytes();
                    if (jpegBytes != null)
                    {
                        // The folder is a subfolder named after the app inside the public Pictures
                        // directory, and it is created when it does not exist yet.
                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + dialog.getString(R.string.app_name) + File.separator);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The file name embeds the current time in the dialog's date format:
                        // screenshot, then the formatted date, then .jpg.
                        String fileName = "screenshot" + dialog.dateFormat.format(new Date()) + ".jpg";
                        Uri uri = AppUtils.writeFileToUri(ctx, new File(dir, fileName), jpegBytes);
                        // On a successful write, the save button is hidden and the saved path is
                        // shown in a long toast. A null uri gives no feedback.
                        if (uri != null)
                        {
                            ViewUtils.setVisible(dialog.saveButton, false);
                            AppUtils.makeStyledToast(ctx, dialog.getString(R.string.save_screenshot_dialog_save_to_album_ok, uri.getPath()), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // The screenshot reference is cleared on every path: saved, not saved, or without
                // the permission.
                dialog.screenshot = null;
                break;
            }
            case 26:
                ((ShareHolder) target).payload.show((Activity) payload);
                break;
            case 27:
            {
                ScrollingTabContainerView container = (ScrollingTabContainerView) target;
                View selectedTab = (View) payload;
                // Centers the selected tab. With the tab's left edge at 300, tab width 100 and
                // container width 400, the scroll x is 300 - (400 - 100) / 2 = 150. Integer
                // division truncates odd differences.
                container.smoothScrollTo(selectedTab.getLeft() - (container.getWidth() - selectedTab.getWidth()) / 2, 0);
                container.b = null;
                break;
            }
            case 28:
            {
                try {
                    // Only Errors are intercepted here. The executor's state is set back to 1,
                    // which toString names IDLE, under the queue lock before rethrowing, so it is
                    // not left marked RUNNING.
                    this.drainQueue();
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw e;
                }
                break;
            }
            default:
            {
                // Any other kind runs target as a Runnable and releases payload in finally, so the
                // release happens even when run throws.
                Releasable releasable = (Releasable) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    releasable.release();
                }
                break;
            }
        }
    }

    @Override
    public String toString()
    {
        // Only the executor worker has a custom description. While a task runs, that task is
        // shown; otherwise the executor's numeric state is named.
        if (this.kind == 28)
        {
            Runnable runnable = (Runnable) payload;
            if (runnable != null) {
                return "SequentialExecutorWorker{running=" + runnable + "}";
            }
            String s;
            switch (((SequentialExecutor) this.target).state) {
                case 1:
                    s = "IDLE";
                    break;
                case 2:
                    s = "QUEUING";
                    break;
                case 3:
                    s = "QUEUED";
                    break;
                case 4:
                    s = "RUNNING";
                    break;
                // Any state value outside 1 to 4 prints the text null.
                default:
                    s = "null";
                    break;
            }
            return "SequentialExecutorWorker{state=" + s + "}";
        }
        return super.toString();
    }

    /**
     * Worker loop for kind 28. On the first pass under the queue lock, it returns at once if the
     * state is already 4 (RUNNING); otherwise it increments runCount and sets RUNNING. Every pass
     * then polls one task, and on an empty queue it sets IDLE and returns while still holding the
     * lock.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (!started) {
                        if (((SequentialExecutor) this.target).state == 4) {
                            return;
                        }
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                        sequentialExecutor.runCount = sequentialExecutor.runCount + 1;
                        ((SequentialExecutor) this.target).state = 4;
                        started = true;
                    }
                    // The task is stored in payload so toString can name it while it runs.
                    this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll();
                    if (this.payload == null) {
                        ((SequentialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // leak into the next. Any interrupt seen is restored on the thread in the outer
                // finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; Errors
                    // escape to run.
                    SequentialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after every task, so toString reverts to reporting the executor
                    // state.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
