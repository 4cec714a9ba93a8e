/*
 * Close-button handler for the full-screen chat panel that asks the game fragment to hide the
 * panel.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

public final class GameChatCloseClickListener implements View.OnClickListener
{
    private GameFragment fragment;

    GameChatCloseClickListener(GameFragment gameFragment)
    {
        fragment = gameFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideFullScreenChat();
    }
}
