/*
 * Merges a list of changed parameters into the snapshot's awards map, keyed by each descriptor's
 * name. It then redraws the info view from the updated snapshot.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.List;

final class ParametersUpdateTask implements Runnable {
   private TournamentUiListener listener;
   private List parameters;

   ParametersUpdateTask(TournamentUiListener listener, List parameters) {
      this.listener = listener;
      this.parameters = parameters;
   }

   @Override
   public final void run() {
      ITournamentInfo info = listener.info;

      // The raw list is cast to IParameter elements. A later parameter with the same name
      // overwrites an earlier one in the map, and an empty list only triggers the redraw.
      for (IParameter parameter : (List<IParameter>) parameters) {
         ParameterDescriptor descriptor =
            parameter.message;
         info.awards.put(descriptor.name, descriptor);
      }

      TournamentInfoView myTournamentView = listener.activity.infoView;

      myTournamentView.setTournamentInfo(info);
   }
}
