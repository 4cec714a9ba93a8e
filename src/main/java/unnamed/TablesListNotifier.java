/*
 * Turns the TablesListEvent reply to a tables subscription into IClubTableInfo wrappers and gives
 * them to onTablesList. Its Boolean tells subscribeTablesList whether to keep the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clubs.IClubTableInfo;

import android.os.RemoteException;

final class TablesListNotifier implements ResponseConverter {

    private TablesListListener listener;

    TablesListNotifier(TablesListListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((TablesListEvent) message);
    }

    /**
     * Returns false for a null event, a header that is not ok, or a RemoteException from the
     * listener. Items are cast to MessageMicro before wrapping.
     */
    private Boolean handleEvent(TablesListEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            try {
                List<IClubTableInfo> items = new ArrayList<IClubTableInfo>(event.items.size());
                for (Object src : event.items) {
                    items.add(new IClubTableInfo((MessageMicro) src));
                }
                listener.onTablesList(items);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
