/*
 * A click listener for a game fragment that picks its behaviour from a fixed action code. Code 0
 * opens a smiley popup anchored to the clicked view, 1 shows chat, 2 shows parties, and any other
 * code sends the chat message. The fragment and the code are fixed at construction, so each button
 * needs its own instance.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

public final class GameFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final GameFragment fragment;

    /**
     * The action code is stored unchecked; any value outside 0 to 2 later takes the send-message
     * branch.
     */
    public GameFragmentClickListener(GameFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 reads the fragment's smile callback at click time, so a callback replaced after
        // construction is still the one used.
        switch (action) {
            case 0:
                {
                    GameFragment gameFragment;
                    // A new popup is built on every click for the fragment's current
                    // smiley callback.
                    SmilesPopup popup = new SmilesPopup(view.getContext(), (gameFragment = this.fragment).smileCallback);
                    // Orientation is checked on each click, so rotating the device between clicks
                    // changes where the next popup appears.
                    boolean portrait = AppUtils.isPortrait(gameFragment.getActivity());
                    // Portrait and landscape pass different placement values to the popup helper,
                    // relative to the clicked view.
                    ViewUtils.showPopupAt(popup, view, portrait ? 53 : 85, portrait ? 51 : 83);
                    return;
                }
            case 1:
                this.fragment.showChat();
                return;
            case 2:
                this.fragment.showParties();
                return;
            default:
                // The default branch covers every code other than 0, 1 and 2.
                this.fragment.sendChatMessage();
                return;
        }
    }
}
