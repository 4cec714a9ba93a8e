package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Applies a toggled "show players' messages" option to the game fragment's chat on the UI thread.
 */
public final class ToggleTask implements Runnable {
    public final TypedDelegate delegate;
    public final boolean enabled;

    public ToggleTask(TypedDelegate delegate, boolean enabled) {
        this.delegate = delegate;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((GameFragment) delegate.target).updateChatPlayerMessages(enabled);
    }
}
