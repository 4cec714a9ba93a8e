/*
 * Bridges game action callbacks to the game fragment by wrapping each event in a task and passing
 * it to the fragment's runOnUi. Player updates become TableActivationUpdateTask, action starts
 * become PlaceActionTask and action finishes become PartyActionTask; each task reads the fragment
 * back through this listener's fragment field.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.fragments.GameFragment;

import java.util.List;

public final class GameFragmentActionListener extends GameActionsListenerStub {
    final GameFragment fragment;

    public GameFragmentActionListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayersUpdated(final Bundle bundle, final List<Bundle> placeList) {
        fragment.runOnUi(new TableActivationUpdateTask(this, bundle, placeList));
    }

    @Override
    public final void onActionStarted(String tableAction, Bundle parameters) {
        fragment.runOnUi(new PlaceActionTask(this, tableAction, parameters));
    }

    @Override
    public final void onActionFinished(String tableAction, Bundle parameters) {
        fragment.runOnUi(new PartyActionTask(this, tableAction, parameters));
    }

    /**
     * Nothing happens when the action stream finishes.
     */
    @Override
    public final void onFinished() {
    }
}
