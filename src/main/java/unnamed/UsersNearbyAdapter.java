/*
 * Contact adapter for nearby users that registers its AdapterRosterListener with whichever
 * messaging service is set. Roster changes then redraw the list, and PlayerItems can query
 * subscription state through that listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.R;

public final class UsersNearbyAdapter extends ContactListAdapter<PlayerItem>
    implements View.OnClickListener, AdapterView.OnItemClickListener
{

    AdapterRosterListener rosterListener;
    private MessagingService2 messagingService;


    public UsersNearbyAdapter(Context context, long userId, ItemClickListener<PlayerItem> clickListener)
    {
        this(context, userId, clickListener, R.layout.users_list_row);
        rosterListener = new AdapterRosterListener(this);
    }


    public UsersNearbyAdapter(Context context, long userId, ItemClickListener<PlayerItem> clickListener,
        int resource)
    {
        super(context, resource, userId, clickListener);
        rosterListener = new AdapterRosterListener(this);
    }


    public final void setService(MessagingService2 messagingService)
    {
        // Setting the same service again is a no-op. Otherwise the listener moves from the old
        // service to the new one, and null just detaches it.
        if (this.messagingService != messagingService)
        {
            if (this.messagingService != null)
            {
                try
                {
                    this.messagingService.removeRosterListener(rosterListener);
                }
                catch (RemoteException e)
                {
                }
            }

            // The new service is stored even if removal from the old one threw RemoteException; a
            // failed add is likewise ignored.
            this.messagingService = messagingService;

            if (this.messagingService != null)
            {
                try
                {
                    this.messagingService.addRosterListener(rosterListener);
                }
                catch (RemoteException e)
                {
                }
            }
        }
    }
}
