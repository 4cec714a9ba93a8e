package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/** Row buttons of the found users (kind 10): open the user's profile. */
public final class UsersRowCallback implements ItemClickListener {
    public final BuddiesFragment owner;
    public final int kind;

    public UsersRowCallback(BuddiesFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContactClick(View v, ContactItem item) {
        onRowClick(v, item);
    }

    public final void onRowClick(View v, Object row) {
        UserItem user = (UserItem) row;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", user.profile.message.id);
        owner.startActivity(intent);
    }
}
