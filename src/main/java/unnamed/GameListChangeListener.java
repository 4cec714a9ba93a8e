/*
 * When the game fragment's list data changes, resets the fragment's chat filter.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

public final class GameListChangeListener implements DataChangeListener
{
    private GameFragment fragment;

    public GameListChangeListener(GameFragment gameFragment) {
        fragment = gameFragment;
    }

    @Override
    public final void onDataChanged() {
        fragment.resetChatFilter();
    }
}
