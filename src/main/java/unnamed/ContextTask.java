package unnamed;

import android.content.Context;

/**
 * A piece of background work that needs only a context (the VK group joins); ChipsRefillTask runs
 * it behind a progress dialog.
 */
public interface ContextTask {
    Object call(Context context);
}
