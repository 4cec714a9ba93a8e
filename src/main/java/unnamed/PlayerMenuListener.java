package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakGameFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Handles player menu choices by key; unknown keys are ignored.
 */
public final class PlayerMenuListener
    implements ListDialogListener
{

    private MessagingService2 friendsService;
    private long userId;
    private String nickname;
    private DurakGameFragment fragment;

    PlayerMenuListener(DurakGameFragment DurakGameFragment, long l, MessagingService2 MessagingService2, String s)
    {
        fragment = DurakGameFragment;
        userId = l;
        friendsService = MessagingService2;
        nickname = s;
    }

    @Override
    public final void onSelected(String s)
    {
        if("showProfile".equals(s))
        {
            fragment.openUserProfile(userId);
            return;
        }
        if("presentGift".equals(s))
        {
            long l = userId;
            // The chosen player comes first, then everyone else seated at the table.
            List<Long> arraylist = new ArrayList<>();
            arraylist.add(Long.valueOf(l));
            // Seats with user id -1 are skipped, and the chosen player is not added twice. Chosen
            // 42 with seats 42, 7, -1, 9 gives 42, 7, 9.
            for(int i = 0; i < fragment.placeControllers.size(); i++)
            {
                long l1 = fragment.placeControllers.valueAt(i).userId;
                if(l1 != -1L && l1 != l)
                    arraylist.add(Long.valueOf(l1));
            }

            Intent intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
            intent.putExtra("recipientsIds", CollectionsKt.toLongArray(arraylist));
            fragment.startActivity(intent);
            return;
        } else
        {
            if("addToFriends".equals(s))
            {
                try
                {
                    friendsService.setRoomNickname(userId, nickname);
                    return;
                }
                catch(RemoteException remoteexception) { }
                return;
            }
            if("kick".equals(s))
            {
                fragment.kickUser(userId, nickname);
                return;
            }
        }
    }
}
