package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * Declines an infocenter event (a friend request is turned down); as the rows' button listener
 * it asks to confirm accepting or declining the row's event.
 */
public final class DeclineAction implements SelectionAction, View.OnClickListener {
    public final InfocenterActivity activity;

    public DeclineAction(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(EventItem item) throws RemoteException {
        if (item.groupType == GroupType.FRIEND_REQUEST && activity.gameService != null) {
            activity.gameService.closeRoomById(item.userId);
        }
        if (activity.eventsService != null) {
            activity.eventsService.requestSection(item.eventId);
        }
    }

    @Override
    public final void onClick(View v) {
        EventItem item = (EventItem) ((View) v.getTag(R.id.tag_value)).getTag(R.id.tag_value);
        ArrayList<EventItem> items = new ArrayList<EventItem>();
        items.add(item);
        activity.showConfirmation(items, v.getId() == R.id.btn_accept ? activity.acceptAction : activity.declineAction);
    }
}
