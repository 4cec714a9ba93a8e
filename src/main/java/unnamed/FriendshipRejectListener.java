/*
 * Dialog button handler that passes the request's user id to closeRoomById when the fragment's
 * friendship service is available; without a service the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;

public final class FriendshipRejectListener implements DialogInterface.OnClickListener {

    private PendingFriendshipRequestDialogFragment fragment;

    public FriendshipRejectListener(PendingFriendshipRequestDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The service and the id are read from the fragment when the click happens, not when the
        // listener is built.
        PendingFriendshipRequestDialogFragment requestFragment = fragment;
        if (requestFragment.friendshipService != null) {
            try {
                // declining = refusing the requester's subscription
                requestFragment.friendshipService.closeRoomById(requestFragment.userId);
            } catch (RemoteException e) {
                // A RemoteException is dropped without logging.
                ;
            }
        }
    }

}
