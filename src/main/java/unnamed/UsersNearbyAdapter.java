package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.R;

public final class UsersNearbyAdapter extends ContactListAdapter<PlayerItem>
    implements View.OnClickListener, AdapterView.OnItemClickListener
{

    /**
     * Package-visible so items can ask it for subscription state by user id.
     */
    AdapterRosterListener rosterListener;
    private MessagingService2 service3;


    public UsersNearbyAdapter(Context context, long userId, ItemClickListener<PlayerItem> nick)
    {
        this(context, userId, nick, R.layout.users_list_row);
        rosterListener = new AdapterRosterListener(this);
    }


    public UsersNearbyAdapter(Context context, long userId, ItemClickListener<PlayerItem> nick,
        int resource)
    {
        super(context, resource, userId, nick);
        rosterListener = new AdapterRosterListener(this);
    }


    /**
     * Moves the roster listener from the old service to the new one; the same service does
     * nothing, and null only unregisters.
     */
    public final void setService(MessagingService2 service3)
    {
        if (this.service3 != service3)
        {
            if (this.service3 != null)
            {
                // Remote failures are ignored so the swap still completes.
                try
                {
                    this.service3.removeRosterListener(rosterListener);
                }
                catch (RemoteException e)
                {
                }
            }

            this.service3 = service3;

            if (this.service3 != null)
            {
                try
                {
                    this.service3.addRosterListener(rosterListener);
                }
                catch (RemoteException e)
                {
                }
            }
        }
    }
}
