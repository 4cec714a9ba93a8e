/*
 * Replaces the listener's whole tournament snapshot with a freshly received one and rebuilds every
 * dependent view from it. The table and member adapters are cleared and refilled from the
 * snapshot's maps. Status, prizes, the info view, the rating label and the registration button are
 * then refreshed from the stored snapshot.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

final class InfoUpdateTask implements Runnable {
   private TournamentUiListener listener;

   private ITournamentInfo info;

   InfoUpdateTask(TournamentUiListener listener,
         ITournamentInfo tournamentInfo) {
      this.listener = listener;
      this.info = tournamentInfo;
   }

   @Override
   public final void run() {
      // The snapshot must be stored first, because updateTournamentData and the later refresh
      // calls read listener.info rather than this task's field.
      listener.info = info;

      listener.updateTournamentData(listener.info.message);

      // tables
      listener.tableAdapter.clear();
      // Clearing before refilling makes entries that are absent from the new snapshot disappear
      // from the list; an empty rebuys map leaves the table list empty.
      for (Table3 rebuy: info.rebuys.values()) {
         TournamentTableItem searchItem = new TournamentTableItem(rebuy);
         listener.tableAdapter.add(searchItem);
      }
      listener.activity.requestRefresh();

      // members
      listener.memberAdapter.clear();
      // Each member item is built with the new snapshot, so member rows are bound to the current
      // info rather than the replaced one.
      for (Member member: info.members.values()) {
         TournamentMemberItem item = new TournamentMemberItem(member, info);
         listener.memberAdapter.add(item);
      }

      listener.updateStatus(
            listener.info.message.mode);
      listener.refreshPrizes(listener.info.prizePlaces);

      listener.activity.infoView.setTournamentInfo(listener.info);

      listener.activity.updateRatingLabel();
      listener.activity.updateRegistrationButton(listener.info);
      listener.activity.updateRegistrationButton(listener.info);
   }
}
