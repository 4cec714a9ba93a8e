/*
 * Users-nearby list item that takes its display name from a player's info and answers subscription
 * questions by asking the owning adapter's roster listener about the inherited userId.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

/**
 * UsersNearby item bean
 */
public final class PlayerItem extends ContactItem
{

    private IPlayerInfo playerInfo;
    private UsersNearbyAdapter adapter;


    public PlayerItem(UsersNearbyAdapter adapter, IPlayerInfo playerInfo, UsersNearbyAdapter array, String bareJidForAvatar)
    {
        super(array);
        this.adapter = adapter;
        this.playerInfo = playerInfo;
        setJid(bareJidForAvatar);
    }


    @Override
    public final String getDisplayName()
    {
        return playerInfo.message.name;
    }


    @Override
    public final boolean isSubscriptionPending()
    {
        return adapter.rosterListener.isPendingSubscribe(userId);
    }


    /**
     * getLock is true only when the roster listener reports a subscription in both directions for
     * this user.
     */
    @Override
    public final boolean getLock()
    {
        return adapter.rosterListener.isBothSubscribed(userId);
    }

}
