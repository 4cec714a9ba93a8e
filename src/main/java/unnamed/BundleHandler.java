package unnamed;

import android.os.Bundle;

/**
 * Takes game state bundles one at a time.
 */
public interface BundleHandler {
    boolean processBundle(Bundle bundle);
}
