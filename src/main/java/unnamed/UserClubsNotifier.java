/*
 * Converts the UserClubsEvent reply to the user clubs subscription into IClubInfo wrappers and
 * passes them to onClubsList. subscribeUserClubs keeps the listener only when this returns true.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.ArrayList;
import java.util.List;

final class UserClubsNotifier implements ResponseConverter {

    private UserClubsListener listener;

    UserClubsNotifier(UserClubsListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((UserClubsEvent) message);
    }

    /**
     * A null event, a header that is not ok, or a RemoteException from the listener gives false.
     * An ok event with no items still delivers an empty list and returns true.
     */
    private Boolean handleEvent(UserClubsEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            List<IClubInfo> clubs = new ArrayList<IClubInfo>(event.items.size());
            for (ClubInfoData src: event.items) {
                clubs.add(new IClubInfo(src));
            }
            try {
                listener.onClubsList(clubs);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
