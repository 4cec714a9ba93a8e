/*
 * Dialog button handler for a pending friendship request. On click it reads the fragment's
 * friendship service, user id and nick at that moment and makes one remote call with them.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;

public final class FriendshipAcceptListener implements DialogInterface.OnClickListener {

    private PendingFriendshipRequestDialogFragment fragment;

    public FriendshipAcceptListener(PendingFriendshipRequestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PendingFriendshipRequestDialogFragment f = fragment;
        // Without a bound service the click does nothing at all.
        if (f.friendshipService != null) {
            try {
                // accepting = adding the requester to the roster (a mutual subscription)
                f.friendshipService.setRoomNickname(f.userId, f.userNick);
            } catch (RemoteException e) {
                // A RemoteException is swallowed, so a failed call gives the user no feedback.
                ;
            }
        }
    }

}
