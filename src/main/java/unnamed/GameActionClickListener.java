/*
 * Click handler that opens the game fragment's full-screen chat; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

public final class GameActionClickListener implements View.OnClickListener
{
    private GameFragment fragment;

    public GameActionClickListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showFullScreenChat();
    }
}
