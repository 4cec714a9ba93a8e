/*
 * Bundles many small deferred jobs into one Runnable: taskType selects a branch of run(), and
 * target and argument hold that branch's two operands, cast inside the branch to the types it
 * expects, so a type number paired with the wrong operands fails with ClassCastException only when
 * run. The branches complete future callbacks, update roster and contact loaders, open an overflow
 * menu popup, apply action-service notifications, stop an activity during recreation, commit list
 * diffs, drive executors and refresh cashier, wheel, statistics and bonus-card views. Two
 * constructors fix the type themselves (21 and 22); the other two take it as given.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.activities.TableEventsStub;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.views.BwpView;
import com.renlano.client.android.views.DoubleBonusCardView;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run() and in toString(); 0 to 28 have their own cases and any other
     * number falls to the default roster removal.
     */
    public final int taskType;

    /**
     * The object the branch acts on; its type depends on taskType, e.g. a FutureCallback for 0 or
     * an AtomicInteger counter for 21.
     */
    public final Object target;

    /**
     * The branch's second operand, such as the future, list, string or info record it applies to
     * target.
     */
    public final Object argument;

    /**
     * Under the ActionService lock, READY and INVITER_BONUS_CHANGED both replace giftInfo with one
     * built from the notification's request, then gift listeners are told true for READY and false
     * for a bonus change; every other type leaves the service untouched.
     */
    private void applyGiftInfo() {
        synchronized (((ActionService) this.target).lock) {
            NotifyMessage result = (NotifyMessage) this.argument;
            NotifyType state = result.notifyType;
            if (state == NotifyType.READY || state == NotifyType.INVITER_BONUS_CHANGED) {
                ((ActionService) this.target).giftInfo = new IGiftInfo(result.request);
            }
            if (state == NotifyType.READY) {
                ((ActionService) this.target).notifyGiftListeners(true);
            } else if (state == NotifyType.INVITER_BONUS_CHANGED) {
                ((ActionService) this.target).notifyGiftListeners(false);
            }
        }
    }

    /**
     * Under the lock held in the worker's c field, a true d flag completes the future in e with a
     * RetryResult; otherwise e is made to follow the future passed as argument.
     */
    private void flushPendingWork() {
        synchronized (((ConstraintTrackingWorker) this.target).c) {
            boolean flag = ((ConstraintTrackingWorker) this.target).d;
            ResultFuture worker;
            try {
                worker = ((ConstraintTrackingWorker) this.target).e;
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            if (flag) {
                worker.set(new RetryResult());
            } else {
                worker.setFuture((PendingFuture) this.argument);
            }
        }
    }

    /**
     * The boolean is accepted but not stored; only taskType, target and argument are kept.
     */
    public TaskRunnable2(Object value, Object value2, boolean flag, int taskType) {
        this.taskType = taskType;
        this.target = value;
        this.argument = value2;
    }

    @Override
    public final void run() {
        // nullText stays null and is the message text case 15 sets when no wheel info exists;
        // index is the loop counter for case 19.
        int taskType = this.taskType;
        String nullText = null;
        int index = 0;

        switch(taskType) {
            case 0:
                final FutureCallback callback = (FutureCallback) this.target;
                final PendingFuture future = (PendingFuture) this.argument;
                final Object result;
                try {
                    // getDone reads the result of a future that has already finished.
                    result = FutureUtils.getDone(future);
                } catch (final ExecutionException executionException) {
                    // The ExecutionException is unwrapped so the callback sees the failure that
                    // the future's computation threw.
                    callback.onFailure(executionException.getCause());
                    break;
                } catch (final Throwable throwable) {
                    // Any other throwable, such as a cancellation, is passed to onFailure as it
                    // is.
                    callback.onFailure(throwable);
                    break;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback itself is
                // not reported back to it as onFailure.
                callback.onSuccess(result);
                break;
            case 1:
                final RosterEntryTracker contactsLoader = (RosterEntryTracker) this.target;
                // Each entry is registered and then added, in list order.
                for (IRosterEntry rosterEntry : (List<IRosterEntry>) this.argument) {
                    contactsLoader.registerEntry(rosterEntry);
                    contactsLoader.addEntry(rosterEntry);
                }
                break;
            case 2:
                RosterEntryTracker tracker = (RosterEntryTracker) this.target;
                // The string is turned into a roster key before removal, and onEntryRemoved runs
                // only when an entry was actually removed.
                String contactId = StringUtils2.toRosterKey((String) this.argument);
                final IRosterEntry entry = tracker.entries.remove(contactId);
                if (entry != null) {
                    tracker.onEntryRemoved(entry);
                }
                break;
            case 3:
                final OverflowMenuPopup popup = (OverflowMenuPopup) this.argument;
                final androidx.appcompat.widget.ActionMenuPresenter actionMenuPresenter =
                        (androidx.appcompat.widget.ActionMenuPresenter) this.target;
                final ActionMenu subMenuPopup = actionMenuPresenter.mMenu;
                // The menu's callback hears of the mode change before the popup is considered; a
                // missing menu or callback just skips this step.
                if (subMenuPopup != null) {
                    final ActionMenuCallback menuCallback = subMenuPopup.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(subMenuPopup);
                    }
                }
                final View view = (View)actionMenuPresenter.mMenuView;
                // The popup is handled only while the menu view is attached to a window, shown by
                // a non-null window token.
                if (view != null && view.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // A popup without an anchor view is neither shown nor recorded as the
                        // overflow popup.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            actionMenuPresenter.mOverflowPopup = popup;
                        }
                    }
                    else {
                        actionMenuPresenter.mOverflowPopup = popup;
                    }
                }
                // The posted open runnable is cleared whatever happened above, marking this posted
                // open as done.
                actionMenuPresenter.mPostedOpenRunnable = null;
                break;
            case 4:
                synchronized (((ActionService) this.target).lock) {
                    // Only the reward type with ordinal 0 is acted on, by handing this runnable to
                    // DeferredRunnable with code 5 on another thread; every other type is only
                    // logged.
                    if (((RewardEvent) this.argument).type.ordinal() != 0) {
                        Log.w("j6", "Unhandled bonus card notification: " + AppUtils2.toDebugString((RewardEvent) this.argument));
                    } else {
                        AbstractServiceClient.runInThread(new DeferredRunnable(this, 5));
                    }
                }
                break;
            case 5:
                applyGiftInfo();
                break;
            case 6:
                // The toast text is the chips-bonus string with the request's amount formatted
                // into it, shown for Toast.LENGTH_LONG.
                Context context = ((ActionService) this.target).service;
                AppUtils.makeStyledToast(
                                context,
                                context.getString(R.string.action_service_app_download_chips_bonus_notification,
                                        Integer.valueOf(
                                                ((TableCreationParametersRequest) this.argument)
                                                        .amount)),
                                Toast.LENGTH_LONG)
                        .show();
                break;
            case 7:
                SelectItemHost selectHost = (SelectItemHost) this.target;
                SelectItemAdapter supportSelectItemAdapter = selectHost.adapter;
                ItemsFilter itemsFilter = selectHost.filter;
                String user = (String) this.argument;
                // A null or empty user changes nothing; otherwise the user is added to the filter
                // and the list is redrawn.
                if (!StringUtils.isEmpty(user)) {
                    itemsFilter.add(user);
                    supportSelectItemAdapter.setFilter(itemsFilter);
                    supportSelectItemAdapter.notifyDataSetChanged();
                    // Chat controllers are keyed by the lowercased bare JID, and a removed
                    // controller is detached by clearing its callback.
                    String userId = StringUtils2.toBareJid(user).toLowerCase();
                    ChatController chatController =
                            selectHost.chatControllers.remove(userId);
                    if (chatController != null) {
                        chatController.setCallback(null);
                    }
                }
                break;
            // Records target as the activity being recreated in the given callbacks object.
            case 8:
                ((RecreationCallbacks) this.argument).recreatingActivity = this.target;
                break;
            // Unregisters the recreation callbacks from the application.
            case 9:
                ((Application) this.argument)
                        .unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                break;
            case 10:
                Object activity = this.target;
                Object callbackContainer = this.argument;
                try {
                    Method perform = ActivityRecreatorCompat.performStopWithReason;
                    // The stop method that takes a reason is used when present; otherwise the
                    // older one is invoked with the same arguments minus the reason.
                    if (perform != null) {
                        perform.invoke(
                                callbackContainer, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorCompat.performStop.invoke(callbackContainer, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and every other exception are logged and swallowed.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                break;
            case 11:
                Bundle args = new Bundle();
                ProtoParcelable banner = (IHomeAdsBanner) this.argument;
                // The banner travels to the dialog fragment in its arguments under the "banner"
                // key.
                args.putParcelable("banner", banner);
                AdsService adsService = (AdsService) this.target;
                // The banner's title and message serve as the notification title and text; the
                // entry has priority 6 and no expiry limit.
                adsService.appService.appHelper.enqueueDialog(
                        PendingHomeAdsDialogFragment.class,
                        args,
                        ((HomeAdsBannerData) banner.message).title,
                        ((HomeAdsBannerData) banner.message).message,
                        MiscUtils.priorityOf(6),
                        Long.MAX_VALUE);
                break;
            case 12:
                ListDiffTask loadStateLatest = (ListDiffTask) this.target;
                ListDiffer pagingDataPresenter = (ListDiffer) loadStateLatest.differ;
                // The diff is applied only if its generation is still the newest scheduled one, so
                // a result from an older list is dropped.
                if (pagingDataPresenter.maxScheduledGeneration == loadStateLatest.generation) {
                    List list = loadStateLatest.newList;
                    DiffOutcome itemCallback =
                            (DiffOutcome) this.argument;
                    Runnable commitCallback = (Runnable) loadStateLatest.commitCallback;
                    List previousList = pagingDataPresenter.readOnlyList;
                    // The new list and its read-only view are set before updates are dispatched,
                    // so the update callback already sees the new list; the previous list is kept
                    // for onCurrentListChanged.
                    pagingDataPresenter.list = list;
                    pagingDataPresenter.readOnlyList =
                            DesugarCollections.unmodifiableList(list);
                    itemCallback.dispatchUpdatesTo(pagingDataPresenter.updateCallback);
                    pagingDataPresenter.onCurrentListChanged(previousList, commitCallback);
                }
                break;
            case 13:
                SerialExecutor executor = (SerialExecutor) this.target;
                // scheduleNext runs in finally, so a task that throws still lets the executor move
                // on to its next task.
                try {
                    ((Runnable) this.argument).run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            case 14:
                final TrackingExecutor simpleExecutor = (TrackingExecutor) this.target;
                final Runnable command = (Runnable) this.argument;
                try {
                    // The command is removed from pendingTasks before it runs; a failure while
                    // removing is ignored and the command still runs.
                    final Future removedFuture = (Future) simpleExecutor.pendingTasks.remove(command);
                } catch (Throwable ignored) {}
                command.run();
                break;
            case 15:
                CashierAdapter cashierAdapter = (CashierAdapter) ((OwnerReference) this.target).owner;
                IFortuneWheelInfo fortuneWheelInfo = (IFortuneWheelInfo) this.argument;
                cashierAdapter.fortuneWheelInfo = fortuneWheelInfo;
                // The view is touched only while the adapter still holds it; the info is stored
                // either way.
                if (cashierAdapter.fortuneWheelMessageView != null) {
                    // With info present and the wheel not locked, the first item of type 3 is
                    // selected and the view reference is dropped, so later updates skip the view.
                    if (fortuneWheelInfo != null
                            && !ActionServiceImpl.isWheelLocked(
                                    fortuneWheelInfo.message.state)) {
                        for (CashierItem cashierItem : cashierAdapter.items) {
                            if (cashierItem.type == 3) {
                                cashierAdapter.selectItem(cashierItem);
                                break;
                            }
                        }
                        cashierAdapter.fortuneWheelMessageView = null;
                    } else {
                        Context wheelContext = cashierAdapter.context;
                        IFortuneWheelInfo wheelInfo = cashierAdapter.fortuneWheelInfo;
                        // Otherwise the view shows the wheel message with the formatted max value,
                        // or null text when there is no info.
                        String notFreeSpinText =
                                wheelInfo
                                        != null
                                        ? wheelContext.getString(
                                                R.string.fortune_wheel_msg,
                                                StringUtils.formatCount(wheelContext, wheelInfo.getMaxValue(), 3))
                                        : nullText;
                        cashierAdapter.fortuneWheelMessageView.setText(notFreeSpinText);
                    }
                }
                break;
            case 16:
                PlayerStatisticsLoader playerStatisticsLoader = (PlayerStatisticsLoader) this.target;
                BwpView statisticsView = playerStatisticsLoader.view;
                IPlayerStatisticsRecord statsRecord =
                        (IPlayerStatisticsRecord) this.argument;
                long loaderUserId = playerStatisticsLoader.userId;
                // The record is applied only if the view still shows the loader's user, so a view
                // that has moved on to another user keeps its own data.
                if (statisticsView.userId == loaderUserId) {
                    statisticsView.setPlayerStatisticsRecord(statsRecord);
                }
                break;
            case 17:
                DelegatingAdapter listenerHolder = (DelegatingAdapter) this.argument;
                Typeface typeface = (Typeface) this.target;
                TypefaceListener typefaceListener = (TypefaceListener) listenerHolder.target;
                // A null listener means no one waits for the typeface and it is dropped.
                if (typefaceListener != null) {
                    typefaceListener.onTypefaceLoaded(typeface);
                }
                break;
            case 18:
                TableEventsStub tableEventsStub = (TableEventsStub) this.target;
                ReportSummary receivedInfo =
                        ((ITableInfo) this.argument).message;
                // The table list is updated with an entry keyed by the table id, then the
                // fragment, if one is attached, is asked to refresh.
                AppUtils.addOrUpdate(
                        tableEventsStub.tableList,
                        tableEventsStub.newEntry(receivedInfo.id, receivedInfo));
                CashTablesListActivity.CashTablesListFragment fragment =
                        tableEventsStub.notifyFragment;
                if (fragment != null) {
                    fragment.scheduleRefresh(true);
                }
                break;
            case 19:
                ArrayList views = (ArrayList) this.argument;
                int count = views.size();
                // Each observer stores the source's current value as its last value and then
                // dispatches it to its owner, in list order.
                while (index < count) {
                    ValueObserver slidingPanelSection = (ValueObserver) views.get(index);
                    index++;
                    Object value = slidingPanelSection.lastValue = ((ValueSource) this.target).value;
                    slidingPanelSection.dispatch(slidingPanelSection.owner, value);
                }
                break;
            case 20:
                flushPendingWork();
                break;
            case 21:
                // The counter starts at the constructor's callsUntilRun. With 3 the request first runs
                // on the third call, and again on every later call, since the test is <= 0.
                if (((AtomicInteger) this.target).decrementAndGet() <= 0) {
                    ((BuyInRequest) this.argument).run();
                }
                break;
            case 22:
                View anchor = (View) this.argument;
                // Applies the rect to the view through ViewBoundsUtil.
                ViewBoundsUtil.applyBounds((Rect) this.target, anchor);
                break;
            case 23:
                PendingCompletion fragmentLifecycleCallbacksHolder = (PendingCompletion) this.argument;
                // Completion happens before, and regardless of, the logging check that follows.
                fragmentLifecycleCallbacksHolder.complete();
                if (androidx.fragment.app.s.F(2)) {
                    Objects.toString((androidx.fragment.app.x) this.target);
                }
                break;
            case 24:
                Logger3 logger = Logger3.getInstance();
                int logLevel = TrackedEventDispatcher.logLevel;
                TrackedEvent event = (TrackedEvent) this.argument;
                logger.trace();
                ((TrackedEventDispatcher) this.target).sink.accept(event);
                break;
            case 25:
                DoubleBonusCardView bonusView = ((DoubleBonusCardController) this.target).cardView;
                IDoubleBonusCardInfo bonusInfo = (IDoubleBonusCardInfo) this.argument;
                // Remaining time is the duration minus time since receipt: duration 60000 received
                // 20000 ms ago leaves 40000; null info gives 0 and hides the view.
                long timeActive =
                        bonusInfo != null
                                ? bonusInfo.message.duration
                                        - (System.currentTimeMillis() - bonusInfo.receiveTime)
                                : 0L;
                if (timeActive > 0) {
                    bonusView.setVisibility(View.VISIBLE);
                    bonusView.setImageResource(R.drawable.btn_double_bonus_card);
                    // Pending messages are removed first so timers from an earlier run do not fire
                    // alongside the new ones. With 40000 left and a 10000 warning, message 1 fires
                    // at 30000 and message 0 at 40000.
                    bonusView.handler.removeMessages(1);
                    bonusView.handler.removeMessages(0);
                    // Message 1 fires expirationWarningMs before expiry, clamped to fire at once if
                    // less time remains; message 0 fires at expiry.
                    bonusView.handler.sendEmptyMessageDelayed(
                            1, Math.max(timeActive - bonusView.expirationWarningMs, 0L));
                    bonusView.handler.sendEmptyMessageDelayed(0, timeActive);
                } else {
                    bonusView.setVisibility(View.GONE);
                }
                break;
            case 26:
                List placeNotifications = (List) this.argument;
                TopEarnersPlaceHandler placeHandler =
                        (TopEarnersPlaceHandler) this.target;
                // The message appears only if none has been shown and a rematch is available.
                // Today's place takes precedence over the week's.
                if (!placeHandler.shown && placeHandler.isWinner()) {
                    IUserTopEarnersPlaceNotification placeInfo =
                            TopEarnersPlaceHandler.findPlaceNotification(
                                    TopType.EARNERS_TOP_TODAY, placeNotifications);
                    // The week lookup runs only when no today notification exists.
                    if (placeInfo != null) {
                        placeHandler.showPlaceNotification(placeInfo);
                    } else {
                        placeInfo =
                                TopEarnersPlaceHandler.findPlaceNotification(
                                        TopType.EARNERS_TOP_WEEK, placeNotifications);
                        if (placeInfo != null) {
                            placeHandler.showPlaceNotification(placeInfo);
                        }
                    }
                }
                break;
            case 27:
                FortuneWheelDialogFragment dialogFragment =
                        (FortuneWheelDialogFragment) ((OwnerReference) this.target).owner;
                dialogFragment.wheelInfo = (IFortuneWheelInfo) this.argument;
                // The loader restarts only with wheel info present and spinsAllowed exactly TRUE,
                // so null counts as not allowed; the wheel is refreshed in every case.
                if (dialogFragment.wheelInfo != null
                        && Boolean.TRUE.equals(dialogFragment.spinsAllowed)
                        && dialogFragment.wheelInfo != null) {
                    dialogFragment.getLoaderManager().restartLoader(0, null, dialogFragment);
                }
                dialogFragment.refreshWheel();
                break;
            case 28:
                RosterContactsLoader rosterLoader = (RosterContactsLoader) this.target;
                // All three collections are cleared first, so the new list replaces the old
                // contents instead of merging, and refresh runs once after all entries are added.
                rosterLoader.entries.clear();
                rosterLoader.entryViews.clear();
                rosterLoader.entryStates.clear();
                for (IRosterEntry rosterEntry : (List<IRosterEntry>) this.argument) {
                    rosterLoader.addEntry(rosterEntry);
                }
                rosterLoader.refresh();
                break;
            default:
                RosterContactsLoader loader = (RosterContactsLoader) this.target;
                String contactName = (String) this.argument;
                // With &&, entryViews is touched only if entries held the name; states are removed
                // and the list refreshed only when both removals succeed.
                if (loader.entries.remove(contactName) != null
                        && loader.entryViews.remove(contactName) != null) {
                    loader.entryStates.remove(contactName);
                    loader.refresh();
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only task 0 has its own description; every other type uses Object.toString.
        switch (taskType) {
            case 0:
                ProxyHandler proxyHandler =
                        new ProxyHandler(TaskRunnable2.class.getSimpleName(), 4);
                FutureCallback callback = (FutureCallback) this.target;
                DatabaseCallback databaseCallback = new DatabaseCallback(11, false);
                ((DatabaseCallback) proxyHandler.tertiary).next = databaseCallback;
                proxyHandler.tertiary = databaseCallback;
                databaseCallback.value = callback;
                return proxyHandler.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Task 21: target is a fresh counter starting at callsUntilRun and argument is the request it
     * runs.
     */
    public TaskRunnable2(final int callsUntilRun, final BuyInRequest buyInRequest) {
        this.taskType = 21;
        this.argument = buyInRequest;
        this.target = new AtomicInteger(callsUntilRun);
    }

    /**
     * Task 22: the rect is the target and the view the argument; boundsUtil is not stored.
     */
    public TaskRunnable2(final ViewBoundsUtil boundsUtil, final View view, final Rect rect) {
        this.taskType = 22;
        this.argument = view;
        this.target = rect;
    }

    /**
     * Here argument comes before target in the parameters, the reverse of the four-argument
     * constructor.
     */
    public TaskRunnable2(final int taskType, final Object argument, final Object target) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }
}
