/*
 * Adapter for the roster list view. Its single nested Handler, an AbstractRosterHandler, is
 * registered with at most one MessagingService2 at a time. Each roster callback the handler gets
 * triggers notifyDataSetChanged, so the list redraws. UserListItem asks the same handler for
 * subscription state.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Adapter for list view of user's roster.
 */
public final class UserListAdapter extends ContactListAdapter<UserListItem> implements View.OnClickListener, AdapterView.OnItemClickListener {
    private MessagingService2 service2;
    /**
     * The nested Handler below, not the Android one, built around this adapter so its callbacks
     * can refresh it.
     */
    Handler listener = new Handler(this);

    public UserListAdapter(Context context, long currentUserId, ItemClickListener<UserListItem> itemClickListener) {
        super(context, R.layout.users_list_row, currentUserId, itemClickListener);
    }

    public final void setService(MessagingService2 service) {
        // Setting the same service does nothing. Otherwise the listener leaves the old service
        // before joining the new one, and null only detaches it. A RemoteException in either call
        // is ignored, and the swap still proceeds.
        if (this.service2 != service) {
            if (this.service2 != null) {
                try {
                    this.service2.removeRosterListener(this.listener);
                } catch (RemoteException e) {
                }
            }
            this.service2 = service;
            if(this.service2 != null){
                try {
                    this.service2.addRosterListener(listener);
                } catch (RemoteException e) {
                }
            }
        }
    }

    /**
     * Invoked then user's roster changes.
     */
    static final class Handler extends AbstractRosterHandler {
        private UserListAdapter owner;

        public Handler(UserListAdapter owner){
            this.owner = owner;
        }

        @Override
        protected final void onEntryAdded2(IRosterEntry entry) {
            owner.notifyDataSetChanged();
        }

        @Override
        protected final void onEntryRemoved(IRosterEntry entry) {
            owner.notifyDataSetChanged();
        }

        @Override
        protected final void onEntryUpdated2(IRosterEntry entry) {
            owner.notifyDataSetChanged();
        }

        @Override
        protected final void onPresenceUpdated(IRosterEntry entry, int type) {
            owner.notifyDataSetChanged();
        }
    }
}
