package unnamed;

import com.renlano.client.android.services.userprofile.IUserProfile;

/** A user found by the nick search; nickname is the user's name in our roster, if a contact. */
public final class UserItem extends SelectableItem {
    public final UsersAdapter owner;
    public final IUserProfile profile;
    public final UsersAdapter adapter;
    public final String nickname;

    public UserItem(UsersAdapter owner, IUserProfile profile, UsersAdapter adapter, String nickname) {
        this.owner = owner;
        this.profile = profile;
        this.adapter = adapter;
        this.nickname = nickname;
        this.id = profile.message instanceof ProfileRecord ? profile.message.id : 0;
    }
}
