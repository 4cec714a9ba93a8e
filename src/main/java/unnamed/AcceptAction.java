package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.InfocenterActivity;

/** Accepts an infocenter event; kind 1: a friend request (the user becomes a friend). */
public final class AcceptAction implements SelectionAction {
    private final InfocenterActivity activity;
    public final int kind;

    public AcceptAction(InfocenterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void apply(InfocenterItem item) throws RemoteException {
        if (item.groupType == GroupType.FRIEND_REQUEST && activity.gameService != null) {
            activity.gameService.setRoomNickname(item.userId, item.extras.getString("contactName"));
        }
        if (activity.eventsService != null) {
            activity.eventsService.requestSection(item.eventId);
        }
    }
}
