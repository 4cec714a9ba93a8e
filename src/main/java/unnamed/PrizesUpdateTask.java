/*
 * Replaces the snapshot's prize places with a new ArrayList copied from the event's entries, so
 * later changes to the event's list don't reach the snapshot. It then rebuilds the prize adapter
 * from the event list.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

import java.util.ArrayList;
import java.util.List;

final class PrizesUpdateTask implements Runnable {

   private TournamentUiListener listener;
   private List prizes;

   PrizesUpdateTask(TournamentUiListener listener, List prizes) {
      this.listener = listener;
      this.prizes = prizes;
   }

   @Override
   public final void run() {
      ITournamentInfo info = listener.info;

      info.prizePlaces = new ArrayList<ITournamentPrizePlaceInfo>(prizes);
      listener.refreshPrizes(prizes);
   }
}
