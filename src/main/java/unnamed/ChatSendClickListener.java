/*
 * Send-button handler for the full-screen chat; it makes the same sendMessage call as the keyboard
 * Send action.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

public final class ChatSendClickListener implements View.OnClickListener
{
    private GameFragment fragment;

    ChatSendClickListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.sendMessage();
    }
}
