package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.DurakGameResultsActivity;

import java.util.ArrayList;

/**
 * End of a party: the results screen is shown and the queue waits until it is closed (the
 * fragment's request 10), then the next round may start.
 */
public final class RoundStartStage extends QueueStage {
    private final DurakGameFragment fragment;

    public RoundStartStage(Bundle data, DurakGameFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList results = data.getParcelableArrayList("KEY_GAME_RESULT_LIST");
        if (canceled || results == null || results.isEmpty() || fragment.getActivity() == null) {
            finish();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), DurakGameResultsActivity.class);
        intent.putParcelableArrayListExtra("gameResults", results);
        fragment.startActivityForResult(intent, 10);
    }
}
