/*
 * Copies the stats carried by a rebuy/addon availability event into the current tournament state
 * message, changing it in place. It then republishes that same state so that the info view and the
 * refresh pick up the change.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;

final class MemberRebuyUpdateTask implements Runnable {
   private TournamentUiListener listener;
   private IMemberRebuyInfo rebuyInfo;

   MemberRebuyUpdateTask(TournamentUiListener listener, IMemberRebuyInfo rebuyInfo) {
      this.listener = listener;
      this.rebuyInfo = rebuyInfo;
   }

   @Override
   public final void run() {
      GameState2 state =
         listener.info.message;
      state.setStats(rebuyInfo.message);

      listener.updateTournamentData(state);
   }
}
