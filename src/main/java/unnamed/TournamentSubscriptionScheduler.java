/*
 * Serializes tournament subscriptions so that only one is in flight at a time.
 * scheduleSubscription either posts a request at once or appends it to the queue. A posted request
 * waits in a delayed message 1 until its deadline, and onMessage then asks the activity's handler
 * to dispatch it. onSubscriptionDone records the pending request as subscribed and posts the next
 * queued one. Requests for any other part are dropped until the general-info request (null
 * category) is in subscribed. The lists and the pending slot are read and changed under the queue
 * lock, and messages 2 and 3 re-sort the member and table lists with the activity's comparators.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class TournamentSubscriptionScheduler extends WeakHandler {

   /**
    * Milliseconds of initial delay read from resources, used when a caller asks for an initial
    * timeout.
    */
   private int timeoutThreshold;
   private List<SubscriptionRequest> queue = new ArrayList<SubscriptionRequest>();
   private List<SubscriptionRequest> subscribed = new ArrayList<SubscriptionRequest>();
   /**
    * The request that has been posted but not yet reported done; null when nothing is in flight.
    */
   private SubscriptionRequest pendingSubscription;

   /**
    * Key for the general info part: because its category is null, it equals any request whose part
    * is null.
    */
   private final SubscriptionRequest generalInfoRequest =
      new SubscriptionRequest(null, 0);

   public TournamentSubscriptionScheduler(TournamentInfoActivity activity) {
      super(activity);
      timeoutThreshold = activity.getResources().getInteger(
         R.integer.tournament_information_request_timeout_threshold);
   }

   public final void scheduleSubscription(Category category,
         boolean initialTimeout) {
      // With initialTimeout the deadline is now plus the threshold; otherwise it is now, so a
      // request that is posted immediately fires as soon as the handler runs the message.
      long asap = initialTimeout ? timeoutThreshold : 0;
      SubscriptionRequest request = new SubscriptionRequest(category, asap);
      synchronized(queue) {
         // if general info was asked at least once
         if (request.equals(generalInfoRequest) ||
               subscribed.contains(generalInfoRequest)) {
            // Duplicates are dropped, so a part that is already subscribed, already queued or
            // currently pending is not scheduled again.
            if (!subscribed.contains(request) &&
                  queue.indexOf(request) == -1 &&
                  !(pendingSubscription != null &&
                  pendingSubscription.part == category)) {
               // When anything is queued or in flight, this request waits its turn; otherwise it
               // is posted right away.
               if (!queue.isEmpty() || pendingSubscription != null) {
                  Log.d(TournamentInfoActivity.TAG,
                     "scheduleSubscription() placing to subscriptions queue " +
                     request);
                  queue.add(request);
               } else {
                  Log.d(TournamentInfoActivity.TAG,
                     "scheduleSubscription() immediate posting " + request);
                  postSubscription(request);
               }
            }
         }
      }
   }

   public final void unscheduleSubscriptionsToNotGeneralInfo() {
      synchronized (queue) {
         // The index only advances past kept general-info requests, because removing at i shifts
         // the next element into position i.
         for (int i = 0; i < queue.size();) {
            SubscriptionRequest r = queue.get(i);
            if (r.equals(generalInfoRequest)) {
               i++;
               continue;
            }
            queue.remove(i);
            Log.d(TournamentInfoActivity.TAG,
               "unscheduleSubscriptionsToNotGeneralInfo() " +
               "unscheduling " + r);
         }

         // cancel a still pending subscription unless it is the general info one
         if (!generalInfoRequest.equals(pendingSubscription) &&
               pendingSubscription != null &&
               hasMessages(1)) {
            // Only a pending request whose message has not fired yet is cancelled.
            // onSubscriptionDone then finds the slot empty, records nothing as subscribed and
            // posts the next queued request, which at this point can only be general info.
            removeMessages(1);
            pendingSubscription = null;
            onSubscriptionDone();
         }
      }
   }

   private void postSubscription(SubscriptionRequest r) {
      Log.d(TournamentInfoActivity.TAG, "postSubscription() " + r);
      pendingSubscription = r;
      // Delay until the deadline, clamped at 0. For example, a deadline 300 ms from now posts with
      // a delay of 300, and an overdue request fires at once.
      long delay = r.deadline - SystemClock.elapsedRealtime();
      sendMessageDelayed(obtainMessage(1), Math.max(0, delay));
   }

   public final void onSubscriptionDone() {
      synchronized (queue) {
         // Marks the finished request as subscribed only once. A request already in subscribed, or
         // an empty slot, skips both the add and the tab refresh.
         if (pendingSubscription != null &&
               !subscribed.contains(pendingSubscription)) {
            subscribed.add(pendingSubscription);

            // if this is general subscription information
            if (pendingSubscription.part == null) {
               // ref.get() may yield null, in which case the tab refresh is skipped.
               TournamentInfoActivity activity = (TournamentInfoActivity) ref.get();
               if (activity != null) {
                  activity.showTab(activity.tabHost.getCurrentTabTag(), false);
               }
            }
         }

         // The slot is cleared before dequeuing so that postSubscription can fill it with the next
         // request.
         pendingSubscription = null;

         if (!queue.isEmpty()) {
            SubscriptionRequest next = queue.remove(0);
            Log.d(TournamentInfoActivity.TAG,
               "onSubscriptionDone() posting subscription from queue top " +
               next);
            postSubscription(next);
         }
      }
   }

   @Override
   public final void onMessage(Object owner, Message msg) {
      TournamentInfoActivity activity = (TournamentInfoActivity) owner;
      switch (msg.what) {
      // deliver the pending subscription
      case 1:
         synchronized (queue) {
            // The slot is re-read under the lock because it may have been cleared meanwhile; in
            // that case nothing is dispatched.
            if (pendingSubscription != null) {
               Category part = pendingSubscription.part;
               Log.d(TournamentInfoActivity.TAG, "subscribeToTournamentEvents()");
               activity.handler.post(new DispatchRunnable3(9, activity, part));
            }
         }
         break;
      // members data
      case 2:
         ((TournamentMembersAdapter) TournamentInfoActivity.getItemBinder(activity.membersList))
            .sort(activity.membersComparator);
         break;
      // tables data
      case 3:
         ((TournamentTablesAdapter) TournamentInfoActivity.getItemBinder(activity.tablesList))
            .sort(activity.tablesComparator);
         break;
      default:
         break;
      }
   }
}
