package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Click actions of screens, chosen by kind. 0: the friends screen's "find" button searches all
 * players for the typed nick (trimmed). 16: the game ads dialog's refresh action (not bound to a
 * view; it does nothing).
 */
public final class DeferredAction implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            BuddiesFragment fragment = (BuddiesFragment) target;
            fragment.filter = fragment.filterView.getText().toString().trim();
            fragment.getLoaderManager().restartLoader(0, null, fragment);
        }
    }
}
