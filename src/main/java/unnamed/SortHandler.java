/*
 * Handler that, on message 0, sorts ChatListController's adapter with ChatContact.COMPARATOR. It
 * then re-selects the selected position in activeChatsList once the list is laid out, because
 * sorting can move rows. Other message codes are ignored. The controller arrives as target through
 * WeakHandler.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.renlano.client.android.app.activities.ChatsActivity;

final class SortHandler extends WeakHandler {
    @Override
    public final void onMessage(Object target, Message msg) {
        ChatListController controller = (ChatListController) target;
        switch (msg.what) {
            case 0: {
                Log.d(ChatsActivity.TAG, "sorting active chats list");
                controller.adapter.sort(ChatContact.COMPARATOR);
                int selectedPosition = controller.adapter.getSelectedPosition();
                if (selectedPosition != -1) {
                    ViewUtils.selectWhenLaidOut(controller.activeChatsList, selectedPosition);
                }
                break;
            }
        }
    }

    public SortHandler(ChatListController controller) {
        super(controller);
    }
}
