/*
 * List item for one roster contact, backed by a user profile whose record is cast to ProfileRecord
 * for its title and enabled flag. Lock and pending-subscription state come from the owner
 * adapter's roster handler, looked up by jid.
 */
package unnamed;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Extends {@link ContactItem} with access to profile object.
 */
public final class UserListItem extends ContactItem {
    private UserListAdapter owner2;
    private IUserProfile profile;

    /**
     * ownerAdapter supplies the roster handler for the state queries, while parentAdapter is
     * handed to the ContactItem constructor.
     */
    public UserListItem(UserListAdapter ownerAdapter, IUserProfile userProfile, UserListAdapter parentAdapter, String jid) {
        super(parentAdapter);
        this.owner2 = ownerAdapter;
        this.profile = userProfile;
        setJid(jid);
        // The enabled flag is read once here; later record changes do not reach this item.
        setEnabled(((ProfileRecord)userProfile.record).enabled);
    }

    @Override
    public final String getDisplayName() {
        return ((ProfileRecord)this.profile.record).title;
    }

    @Override
    public final String toString()
    {
        return getDisplayName() + " " + jid;
    }

    @Override
    public final boolean getLock()
    {
        return owner2.listener.isBothSubscribed(jid);
    }

    @Override
    public final boolean isSubscriptionPending()
    {
        return this.owner2.listener.isPendingSubscribe(jid);
    }
}
