package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * The table fragment's own listener object; it belongs to one fragment.
 */
public final class GameListener {
    public final DurakGameFragment fragment;

    public GameListener(DurakGameFragment fragment) {
        this.fragment = fragment;
    }
}
