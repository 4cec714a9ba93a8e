/*
 * Turns the ActiveTournamentsEvent reply to an active tournaments subscription into a list of
 * IClubTournamentInfo wrappers and hands that list to the listener. subscribeActiveTournaments
 * keeps the listener registered only if the Boolean returned here is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;

import android.os.RemoteException;

final class ActiveTournamentsNotifier implements ResponseConverter {

    private ActiveTournamentsListener listener;

    ActiveTournamentsNotifier(ActiveTournamentsListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((ActiveTournamentsEvent) message);
    }

    /**
     * Returns false for a null event, a header that is not ok, or a RemoteException from the
     * listener. Each raw item must be a MessageMicro for the cast to succeed.
     */
    private Boolean handleEvent(ActiveTournamentsEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            try {
                List<IClubTournamentInfo> items = new ArrayList<IClubTournamentInfo>(event.items.size());
                for (Object src : event.items) {
                    items.add(new IClubTournamentInfo((MessageMicro) src));
                }
                listener.onActiveTournamentsList(items);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
