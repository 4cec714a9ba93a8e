/*
 * Handles the choice made in a player's menu at the table. It opens the player's profile, opens
 * the gift store with a recipient list, calls setRoomNickname on the messaging service, or asks
 * the fragment to kick the player. Keys are compared exactly, and any other key does nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakGameFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlayerMenuListener
    implements ListDialogListener
{

    private MessagingService2 friendsService;
    private long userId;
    private String nickname;
    private DurakGameFragment fragment;

    PlayerMenuListener(DurakGameFragment fragment, long userId, MessagingService2 friendsService, String nickname)
    {
        this.fragment = fragment;
        this.userId = userId;
        this.friendsService = friendsService;
        this.nickname = nickname;
    }

    @Override
    public final void onSelected(String key)
    {
        if("showProfile".equals(key))
        {
            fragment.openUserProfile(userId);
            return;
        }
        if("presentGift".equals(key))
        {
            long chosenId = userId;
            // The chosen player comes first, then everyone else seated at the table.
            List<Long> recipients = new ArrayList<>();
            recipients.add(Long.valueOf(chosenId));
            // Seats are walked in placeControllers index order, skipping the chosen player and any
            // seat whose userId is -1. For example, chosen 42 with seats 7, 42 and -1 gives [42,
            // 7].
            for(int i = 0; i < fragment.placeControllers.size(); i++)
            {
                long seatUserId = fragment.placeControllers.valueAt(i).userId;
                if(seatUserId != -1L && seatUserId != chosenId)
                    recipients.add(Long.valueOf(seatUserId));
            }

            Intent intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
            // The list becomes a long[] because the recipientsIds extra is put as a long array.
            intent.putExtra("recipientsIds", CollectionsKt.toLongArray(recipients));
            fragment.startActivity(intent);
            return;
        } else
        {
            if("addToFriends".equals(key))
            {
                try
                {
                    friendsService.setRoomNickname(userId, nickname);
                    return;
                }
                catch(RemoteException remoteexception) { }
                return;
            }
            if("kick".equals(key))
            {
                fragment.kickUser(userId, nickname);
                return;
            }
        }
    }
}
