/*
 * Turns the MembersListEvent reply to a members subscription into a list of IClubMemberInfo
 * wrappers, one per item in order, and gives it to the listener's onMembersList.
 * subscribeMembersList keeps its listener only when this returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clubs.IClubMemberInfo;

import android.os.RemoteException;

final class MembersListNotifier implements ResponseConverter {

    private MembersListListener listener;

    MembersListNotifier(MembersListListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((MembersListEvent) message);
    }

    /**
     * A null event or a header that is not ok yields false without calling the listener, as does a
     * RemoteException from onMembersList.
     */
    private Boolean handleEvent(MembersListEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            try {
                List<IClubMemberInfo> items = new ArrayList<IClubMemberInfo>(event.items.size());
                for (Object src : event.items) {
                    items.add(new IClubMemberInfo((MessageMicro) src));
                }
                listener.onMembersList(items);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
