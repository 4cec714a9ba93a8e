/*
 * Attaches the fragment's chat list view to its chat controller and scrolls that list to the
 * bottom, where the newest message is.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

public final class ChatInitRunnable implements Runnable
{
    private GameFragment fragment;

    public ChatInitRunnable(GameFragment gameFragment)
    {
        this.fragment = gameFragment;
    }

    @Override
    public final void run()
    {
        this.fragment.chatController.setChatList(this.fragment.chatList);
        ViewUtils.scrollToBottom(this.fragment.chatList);
    }
}
