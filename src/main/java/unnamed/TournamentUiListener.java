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

/**
 * Events that change state are posted to the activity's UI handler, so the posted tasks, not these
 * callbacks, touch info, the adapters and the views.
 */
public final class TournamentUiListener extends TournamentListenerAdapter {

   private long tournamentId;

   /**
    * Null until the first tournament info task runs. The other tasks read it without a check, so
    * they assume it is set.
    */
   public ITournamentInfo info;
   TournamentMembersAdapter memberAdapter;
   TournamentTablesAdapter tableAdapter;
   private TournamentPrizesAdapter prizeAdapter;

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
      activity.uiHandler.post(new MemberTimerUpdateTask(this, memberId, time));
   }

   @Override
   public final void onAddonPeriodStarted(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onAddonCompleted(long tournamentId) {
      activity.uiHandler.post(new IncrementCounterI(this));
   }

   @Override
   public final void onRebuyPeriodEnded(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onTournamentInfo(ITournamentInfo tournamentInfo) {
      activity.uiHandler.post(new InfoUpdateTask(this, tournamentInfo));
   }

   /** Not a TournamentEventListener event (no event type carries the prize alone); kept for callers. */
   public final void onScoreChanged(long tournamentId, long score) {
      activity.uiHandler.post(new SubscriptionTimerTask(this, score));
   }

   @Override
   public final void onTableDestroyed(long tournamentId, long tableId) {
      activity.uiHandler.post(new TableRemoveTask(this, tableId));
   }

   @Override
   public final void onMatchFinished(long tournamentId, long memberId) {
      activity.uiHandler.post(new TableTimerStopTask(this, memberId));
   }

   @Override
   public final void onMemberRebuyAddonAvailabilityChanged(long tournamentId,
         IMemberRebuyInfo memberRebuyInfo) {
      activity.uiHandler.post(new MemberRebuyUpdateTask(this, memberRebuyInfo));
   }

   @Override
   public final void onPropertiesChanged(long tournamentId, List<IParameter> parameters) {
      activity.uiHandler.post(new ParametersUpdateTask(this, parameters));
   }

   @Override
   public final void onMatchStarted(long tournamentId, long memberId,
         long amount) {
      activity.uiHandler.post(new TableTimeUpdateTask(this, memberId, amount));
   }

   @Override
   public final void onTournamentStatusChanged(long tournamentId, int prizeStatus,
         long time) {
      activity.uiHandler.post(new StateChangeTask(this, prizeStatus, time));
   }

   @Override
   public final void onMembersAmountChanged(long tournamentId, int statusNumber,
         int stack) {
      activity.uiHandler.post(new SeatChangeCheck(this, statusNumber, stack));
   }

   @Override
   public final void onBreakWaiting(long stackAvg) {
      activity.uiHandler.post(new BreakWaitingTask(this));
   }

   @Override
   public final void onTableCreated(long tournamentId, ITournamentTableInfo table) {
      activity.uiHandler.post(new TableAddTask(this, table));
   }

   @Override
   public final void onTableChanged(long tournamentId,
         ITournamentTableInfo table) {
      activity.uiHandler.post(new TableChangeTask(this, table));
   }

   @Override
   public final void onMemberShow(long tournamentId, IMemberInfo member) {
      activity.uiHandler.post(new MemberAddTask(this, member));
   }

   @Override
   public final void onMemberHide(long tournamentId, long memberId) {
      activity.uiHandler.post(new MemberRemoveTask(this, memberId));
   }

   @Override
   public final void onMemberPrizeAccrued(long tournamentId, IMemberInfo memberInfo) {
      activity.uiHandler.post(new MemberChangeTask(this, memberInfo));
   }

   @Override
   public final void onTournamentMemberPrizeAccrued(long tournamentId, IMemberInfo memberInfo) {
      activity.uiHandler.post(new MemberChangeTask(this, memberInfo));
   }

   @Override
   public final void onRegistrationStatusChanged(long tournamentId, int stack) {
      activity.uiHandler.post(new RegistrationStatusUpdate(this, stack));
   }

   @Override
   public final void onPlayerTableChanged(long tournamentId, long memberId,
         long time) {
      activity.uiHandler.post(new MemberTimeUpdateTask(this, memberId, time));
   }

   @Override
   public final void onRebuyCompleted(long tournamentId) {
      activity.uiHandler.post(new IncrementCounterK(this));
   }

   @Override
   public final void onBreakStarted(long tournamentId, long tableId) {
      activity.uiHandler.post(new BreakRunningTask(this, tableId));
   }

   @Override
   public final void onAddonPeriodEnded(long tournamentId) {
      ;// empty
   }

   @Override
   public final void onTournamentInactive(long tournamentId) {
      activity.uiHandler.post(new FinishActivityTask(this));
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
      activity.uiHandler.post(new GameStatusTask(this, statusNumber));
   }

   @Override
   public final void onBreakFinished(long tournamentId, long time) {
      activity.uiHandler.post(new BreakStoppedTask(this, time));
   }

   /**
    * The dialog is shown directly on the calling thread, and only its dismissal is posted, after
    * delay milliseconds. The toast path is posted as a whole.
    */
   @Override
   public final void onNotification(String message, boolean dialog,
         long delay) {
      TournamentInfoActivity host = activity;
      if (dialog) {
         MessageAlertDialog msgDialog = AppUtils.showOkDialog(activity,
            R.string.tournament_notification_title, message, null);

         activity.uiHandler.postDelayed(
            new DismissDialogTask2(msgDialog),
            delay);
      } else {
         activity.uiHandler.post(new ShowToastTask(host, message));
      }
   }

   @Override
   public final void onPrizePoolChanged(long tournamentId, long tableId,
         int opponentsInGame, int tableState) {
      activity.uiHandler.post(new DeferredSeatUpdate(this, tableId, opponentsInGame,
         tableState));
   }

   @Override
   public final void onPrizeTableChanged(long tournamentId,
         List<ITournamentPrizePlaceInfo> prizePlaces) {
      activity.uiHandler.post(new PrizesUpdateTask(this, prizePlaces));
   }

   /**
    * The members adapter is notified only when the status differs. The status refresh and members
    * callback always run.
    */
   final void updateStatus(TournamentStatus status) {
      TournamentMembersAdapter adapter = (TournamentMembersAdapter)
         TournamentInfoActivity.getListAdapter(activity.membersListView);

      boolean updateCount = adapter.tournamentState != status;
      if (updateCount) {
         adapter.tournamentState = status;
         adapter.notifyDataSetChanged();
      }

      activity.refreshStatus();
      activity.onMembersChanged();
   }

   /**
    * Writes the state back into info before pushing info to the view, so the view sees the new
    * state.
    */
   final void updateTournamentData(GameState2 gameState) {
      info.setGameState(gameState);
      activity.tournamentInfoView.setTournamentInfo(info);
      activity.onTablesChanged();
   }

   final Member findMember(long id) {
      return info.members.get(id);
   }

   /**
    * The adapter item is built with info before the member is stored into info.
    */
   final void updateMember(Member member) {
      AppUtils.addOrUpdate(memberAdapter, new TournamentMemberItem(member, info));
      info.addMember(member);
      activity.onMembersChanged();
   }

   /**
    * Looks up by a table id only. Returns null when the table is not listed in the adapter.
    */
   final Table3 findTable(long tableId) {
      TournamentTableItem item =
         AppUtils.findValue(tableAdapter, new TournamentTableItem(tableId));
      return item != null ? item.table : null;
   }

   /**
    * Info is updated before the adapter, so the adapter item is built after the change.
    */
   final void updateTable(Table3 table) {
      info.addRebuy(table);

      TournamentTableItem searchItem = new TournamentTableItem(table);
      AppUtils.addOrUpdate(tableAdapter, searchItem);
      activity.onTablesChanged();
   }

   /**
    * The break time is written only when it is missing or differs. The state timestamp is taken
    * from elapsedRealtime on every call.
    */
   final void updateBreakState(BreakState breakState, long time) {
      ITournamentInfo info = this.info;
      if (!((GameState2) info.gameState).hasBreakTime ||
            time != ((GameState2) info.gameState).breakTime) {
         ((GameState2) info.gameState).setBreakTime(time);
      }
      info.breakStateTime = SystemClock.elapsedRealtime();
      updateTournamentData(((GameState2) this.info.gameState).setBreakState(breakState));

      TournamentInfoView view = activity.tournamentInfoView;
      // The break timer view is refreshed for every state except waiting.
      if (breakState != BreakState.BREAK_WAITING) {
         view.updateBreakTimer(view.breakTimerView);
      }
   }

   /**
    * Rebuilds the prize list from scratch. An empty list leaves the adapter empty, but the prizes
    * callback still runs.
    */
   final void refreshPrizes(List<ITournamentPrizePlaceInfo> prizes) {
      prizeAdapter.clear();

      String participationFee = IntentFactory.getParticipationFee(info);
      String jackpotEntryFee = IntentFactory.getJackpotEntryFee(info);
      String moneyIdent = null;
      String moneyTitle = null;
      // Without meta info, the money title and subtitle stay null for every entry.
      Info metaInfo = ((GameState2) info.gameState).meta.info;

      if (metaInfo != null) {
         moneyIdent = metaInfo.title;
         moneyTitle = metaInfo.subtitle;
      }

      String guaranteedFund = IntentFactory.getGuaranteedFund(info);
      String guaranteedFundValue = IntentFactory.getGuaranteedFundValue(info);

      // Every entry shares the fee and fund strings computed once above.
      for (ITournamentPrizePlaceInfo prize: prizes) {
         PrizeEntry adapterItem = new PrizeEntry(prize,
            participationFee, jackpotEntryFee, moneyIdent,
            moneyTitle, guaranteedFund, guaranteedFundValue);

         prizeAdapter.add(adapterItem);
      }

      TournamentInfoActivity.onPrizesChanged();
   }
}
