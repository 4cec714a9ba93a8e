package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * A table animation queued on the fragment's event queue; data is the event it animates.
 */
public abstract class BaseGameFrame extends QueueStage {
    public BaseGameFrame(Bundle data, DurakGameFragment fragment) {
        this.data = data;
    }
}
