/*
 * Handles an avatar click on an occupied seat. If the seat is the local user's own, it opens that
 * profile directly. Otherwise it builds a list dialog with profile and gift items, an
 * add-to-friends item when there is no mutual subscription, and a kick item when the local user
 * owns the table. The dialog gets a PlayerMenuListener carrying the target id, the service and the
 * shown name.
 */
package unnamed;

import com.valvoro.client.android.app.durak.R;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.fragments.ListDialogFragment;

import java.util.ArrayList;
import java.util.List;

/** обработчик контекстного меню по клику на аватар */
final class PlayerContextMenuListener implements View.OnClickListener {

    private DurakPlayerSeat self;

    PlayerContextMenuListener(DurakPlayerSeat self) {
        this.self = self;
    }

    @Override
    public void onClick(View v) {
        DurakGameFragment tableParent = self.clearTimers2();
        // startTime holds the seat's user id, which applyPlayerState sets from the "userId" extra.
        long userId = self.startTime;
        String selectedName = String.valueOf(self.nameView.getText());

        if (userId == tableParent.getApp().getUserProfile().userId) {
            // это мы, покажем только нашу анкету
            tableParent.openUserProfile(userId);
        } else {
            // формируем список пунктов
            List<ListDialogItem> menuItems = new ArrayList<ListDialogItem>();
            menuItems.add(tableParent.createMenuItem(R.string.game_context_menu_show_profile, "showProfile"));
            menuItems.add(tableParent.createMenuItem(R.string.game_context_menu_present_gift, "presentGift"));
            // If the service is null or the call throws RemoteException, the friend item is left
            // out and the other items still appear.
            MessagingService2 friendsService = tableParent.friendsService;
            if (friendsService != null) {
                try {
                    if (!friendsService.isMutualSubscription(userId)) {
                        // мы ещё не друзья, возможно добавить в друзья
                        menuItems.add(tableParent.createMenuItem(
                                        R.string.game_context_menu_add_to_friends,
                                        "addToFriends"));
                    }
                } catch (RemoteException e) {
                }
            }
            if (tableParent.getApp().getUserProfile().userId == tableParent.ownerUserId) {
                menuItems.add(tableParent.createMenuItem(R.string.game_context_menu_kick_player, "kick"));
            }
            ListDialogFragment.newInstance(menuItems, new PlayerMenuListener(
                            tableParent, userId, friendsService, selectedName)).show(
                            tableParent.getFragmentManager(), "game_context_menu");
        }
    }
}
