/*
 * Turns incoming tournament events into small Runnables posted to the activity's handler. Those
 * tasks, not the event callbacks, read and change the snapshot in info and the member, table and
 * prize adapters. The tasks call back into the package-level helpers at the bottom of the class,
 * which write the snapshot first and then refresh the info view, the lists and the activity.
 * Several events have empty handlers, and onUnsubscribed only logs.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.List;

public final class TournamentUiListener extends TournamentListenerAdapter {

   /**
    * Returned by getTournamentId; fixed at construction.
    */
   private long tournamentId;

   /**
    * Current tournament snapshot. InfoUpdateTask replaces it wholesale and the other tasks change
    * it in place, so it must be set before any task that dereferences it runs.
    */
   public ITournamentInfo info;
   /**
    * Package-visible so that the posted tasks can clear, fill and search the lists directly.
    */
   TournamentMembersAdapter memberAdapter;
   TournamentTablesAdapter tableAdapter;
   private TournamentPrizesAdapter prizeAdapter;

   /**
    * Supplies the handler that every event is posted to and the views that the helpers refresh.
    */
   final TournamentInfoActivity activity;

   public TournamentUiListener(TournamentInfoActivity activity, long id,
         TournamentMembersAdapter memberAdapter,
         TournamentTablesAdapter tableAdapter,
         TournamentPrizesAdapter prizeAdapter) {
      this.activity = activity;

      this.tournamentId = id;
      this.memberAdapter = memberAdapter;
      this.tableAdapter = tableAdapter;
      this.prizeAdapter = prizeAdapter;
   }

   @Override
   public final long getTournamentId() {
      return tournamentId;
   }

   @Override
   public final void onMemberStackChanged(long tournamentId, long memberId, long time) {
      // The time argument is passed on as the value that the task compares with and writes into
      // the member's stack.
      activity.handler.post(new MemberTimerUpdateTask(this, memberId, time));
   }

   @Override
   public final void onAddonPeriodStarted(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onAddonCompleted(long tournamentId) {
      activity.handler.post(new IncrementCounterI(this));
   }

   @Override
   public final void onRebuyPeriodEnded(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onTournamentInfo(ITournamentInfo tournamentInfo) {
      activity.handler.post(new InfoUpdateTask(this, tournamentInfo));
   }

   /** Not a TournamentEventListener event (no event type carries the prize alone); kept for callers. */
   public final void onScoreChanged(long tournamentId, long score) {
      activity.handler.post(new SubscriptionTimerTask(this, score));
   }

   @Override
   public final void onTableDestroyed(long tournamentId, long tableId) {
      activity.handler.post(new TableRemoveTask(this, tableId));
   }

   @Override
   public final void onMatchFinished(long tournamentId, long memberId) {
      activity.handler.post(new TableTimerStopTask(this, memberId));
   }

   @Override
   public final void onMemberRebuyAddonAvailabilityChanged(long tournamentId,
         IMemberRebuyInfo memberRebuyInfo) {
      activity.handler.post(new MemberRebuyUpdateTask(this, memberRebuyInfo));
   }

   @Override
   public final void onPropertiesChanged(long tournamentId, List<IParameter> parameters) {
      activity.handler.post(new ParametersUpdateTask(this, parameters));
   }

   @Override
   public final void onMatchStarted(long tournamentId, long memberId,
         long amount) {
      activity.handler.post(new TableTimeUpdateTask(this, memberId, amount));
   }

   @Override
   public final void onTournamentStatusChanged(long tournamentId, int prizeStatus,
         long time) {
      // The task decodes prizeStatus as a tournament status number.
      activity.handler.post(new StateChangeTask(this, prizeStatus, time));
   }

   @Override
   public final void onMembersAmountChanged(long tournamentId, int statusNumber,
         int stack) {
      activity.handler.post(new SeatChangeCheck(this, statusNumber, stack));
   }

   @Override
   public final void onBreakWaiting(long stackAvg) {
      activity.handler.post(new BreakWaitingTask(this));
   }

   @Override
   public final void onTableCreated(long tournamentId, ITournamentTableInfo table) {
      activity.handler.post(new TableAddTask(this, table));
   }

   @Override
   public final void onTableChanged(long tournamentId,
         ITournamentTableInfo table) {
      activity.handler.post(new TableChangeTask(this, table));
   }

   @Override
   public final void onMemberShow(long tournamentId, IMemberInfo member) {
      activity.handler.post(new MemberAddTask(this, member));
   }

   @Override
   public final void onMemberHide(long tournamentId, long memberId) {
      activity.handler.post(new MemberRemoveTask(this, memberId));
   }

   @Override
   public final void onMemberPrizeAccrued(long tournamentId, IMemberInfo memberInfo) {
      // Both prize-accrued events share the member-change path.
      activity.handler.post(new MemberChangeTask(this, memberInfo));
   }

   @Override
   public final void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo memberInfo) {
      activity.handler.post(new MemberChangeTask(this, memberInfo));
   }

   @Override
   public final void onRegistrationStatusChanged(long tournamentId, int openState) {
      activity.handler.post(new GameStatusTask(this, openState));
   }

   @Override
   public final void onPlayerTableChanged(long tournamentId, long memberId,
         long time) {
      activity.handler.post(new MemberTimeUpdateTask(this, memberId, time));
   }

   @Override
   public final void onRebuyCompleted(long tournamentId) {
      activity.handler.post(new IncrementCounterK(this));
   }

   @Override
   public final void onBreakStarted(long tournamentId, long tableId) {
      activity.handler.post(new BreakRunningTask(this, tableId));
   }

   @Override
   public final void onAddonPeriodEnded(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onTournamentInactive(long tournamentId) {
      // An inactive tournament closes the activity.
      activity.handler.post(new FinishActivityTask(this));
   }

   @Override
   public final void onTournamentActive(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onRebuyPeriodStarted(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onUnsubscribed() {
      Log.e(TournamentInfoActivity.TAG, "UNHANDLED UNSUBSCRIBED - FIXME");
   }

   @Override
   public final void onMemberStatusChanged(long tournamentId, int statusNumber) {
      activity.handler.post(new RegistrationStatusUpdate(this, statusNumber));
   }

   @Override
   public final void onBreakFinished(long tournamentId, long time) {
      activity.handler.post(new BreakStoppedTask(this, time));
   }

   /**
    * The dialog is shown from a posted task, which then posts its dismissal after delay
    * milliseconds. The toast path is posted as a whole.
    */
   @Override
   public final void onNotification(final String message, boolean dialog,
         final long delay) {
      TournamentInfoActivity host = activity;
      if (dialog) {
         activity.handler.post(new Runnable() {
            @Override
            public void run() {
               MessageAlertDialog msgDialog = AppUtils.showOkDialog(activity,
                  activity.getString(R.string.tournament_notification_title), message, null);

               // The dismissal is scheduled from inside the posted task, so the delay counts from
               // when the dialog is shown rather than from when the event arrived.
               activity.handler.postDelayed(
                  new DismissDialogTask2(msgDialog),
                  delay);
            }
         });
      } else {
         // A toast needs no dismissal, so the host activity is simply passed as the context.
         activity.handler.post(new ShowToastTask(host, message));
      }
   }

   @Override
   public final void onPrizePoolChanged(long tournamentId, long tableId,
         int opponentsInGame, int tableState) {
      activity.handler.post(new DeferredSeatUpdate(this, tableId, opponentsInGame,
         tableState));
   }

   @Override
   public final void onPrizeTableChanged(long tournamentId,
         List<ITournamentPrizePlaceInfo> prizePlaces) {
      activity.handler.post(new PrizesUpdateTask(this, prizePlaces));
   }

   /**
    * Pushes the status into the members adapter and notifies its observers only when the mode
    * changed. It then rebinds the members header and signals a member change on every call.
    */
   final void updateStatus(TournamentStatus status) {
      TournamentMembersAdapter adapter = (TournamentMembersAdapter)
         TournamentInfoActivity.getItemBinder(activity.membersList);

      boolean updateCount = adapter.mode != status;
      if (updateCount) {
         adapter.mode = status;
         adapter.notifyDataSetChanged();
      }

      activity.bindMembersHeader();
      activity.onMembersChanged();
   }

   /**
    * Stores the state into the snapshot, redraws the info view from it and requests a refresh.
    * Callers pass either a new state object or the same one changed in place.
    */
   final void updateTournamentData(GameState2 gameState) {
      info.message = gameState;
      activity.infoView.setTournamentInfo(info);
      activity.requestRefresh();
   }

   /**
    * Looks the id up in the snapshot's member map; callers treat a null result as an unknown
    * member.
    */
   final Member findMember(long id) {
      return info.members.get(id);
   }

   /**
    * Adds or replaces the list entry, then the snapshot record, then notifies the activity, so all
    * three see the same member.
    */
   final void updateMember(Member member) {
      AppUtils.addOrUpdate(memberAdapter, new TournamentMemberItem(member, info));
      info.addMember(member);
      activity.onMembersChanged();
   }

   /**
    * Searches the table list rather than the snapshot, using a key item built from the id; returns
    * null when no entry matches.
    */
   final Table3 findTable(long tableId) {
      TournamentTableItem item =
         AppUtils.findValue(tableAdapter, new TournamentTableItem(tableId));
      return item != null ? item.table : null;
   }

   /**
    * Writes the table into the snapshot's rebuys before the list, then refreshes; both new and
    * changed tables come through here.
    */
   final void updateTable(Table3 table) {
      info.addRebuy(table);

      TournamentTableItem searchItem = new TournamentTableItem(table);
      AppUtils.addOrUpdate(tableAdapter, searchItem);
      activity.requestRefresh();
   }

   final void updateBreakState(BreakState breakState, long time) {
      ITournamentInfo info = this.info;
      // The version is written only when it is absent or different; for example, a time of 42 with
      // a stored version of 42 leaves it alone.
      if (!info.message.hasVersion ||
            time != info.message.version) {
         info.message.setVersion(time);
      }
      // lastUpdateTime is stamped on every call, even when the version did not change.
      info.lastUpdateTime = SystemClock.elapsedRealtime();
      updateTournamentData(this.info.message.setRegion(breakState));

      TournamentInfoView view = activity.infoView;
      // The waiting state skips this second redraw, since updateTournamentData has already drawn
      // once.
      if (breakState != BreakState.BREAK_WAITING) {
         view.setTournamentInfo(info);
      }
   }

   /**
    * Rebuilds the prize list from scratch. An empty list leaves the adapter empty.
    */
   final void refreshPrizes(List<ITournamentPrizePlaceInfo> prizes) {
      prizeAdapter.clear();

      // These labels are read from the snapshot once and shared by every prize entry built below.
      String participationFee = TournamentUtils.getPrizeCurrency(info);
      String jackpotEntryFee = TournamentUtils.stringOf(TournamentUtils.findParameter(info, "additionalprizecashname"));
      String moneyIdent = null;
      String moneyTitle = null;
      Info metaInfo = info.message.meta.detail;

      // Without meta detail, both money strings stay null and are passed to each entry as null.
      if (metaInfo != null) {
         moneyIdent = metaInfo.title;
         moneyTitle = metaInfo.subtitle;
      }

      String guaranteedFund = TournamentUtils.getAwardId(info);
      String guaranteedFundValue = TournamentUtils.getAwardName(info);

      for (ITournamentPrizePlaceInfo prize: prizes) {
         PrizeEntry adapterItem = new PrizeEntry(prize,
            participationFee, jackpotEntryFee, moneyIdent,
            moneyTitle, guaranteedFund, guaranteedFundValue);

         prizeAdapter.add(adapterItem);
      }

   }
}
