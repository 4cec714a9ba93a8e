/*
 * Chat session listener for the game fragment that acts only on foreground changes. It passes the
 * new flag to fragment.runOnUi inside a GameFragmentStateTask, which enables or disables the
 * fragment's chat-dependent views. Unread count, active table and title changes are ignored.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

public final class GameFragmentCallback implements ChatSessionListener
{
    final GameFragment fragment;

    public GameFragmentCallback(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onUnreadCountChanged(ChatSession chatSession, int unreadCount) { }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        fragment.runOnUi(new GameFragmentStateTask(this, foreground));
    }

    @Override
    public final void onActiveTableChanged(ChatSession chatSession, long tableId) { }

    @Override
    public final void onTitleChanged(ChatSession chatSession, String newTitle) { }
}
