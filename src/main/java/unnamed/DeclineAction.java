package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.InfocenterActivity;

/** Declines an infocenter event (a friend request is turned down). */
public final class DeclineAction implements SelectionAction {
    public final InfocenterActivity activity;

    public DeclineAction(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(InfocenterItem item) throws RemoteException {
        if (item.groupType == GroupType.FRIEND_REQUEST && activity.gameService != null) {
            activity.gameService.closeRoomById(item.userId);
        }
        if (activity.eventsService != null) {
            activity.eventsService.requestSection(item.eventId);
        }
    }
}
