/*
 * MetaStateHelper variant that delegates meta-state normalization and modifier checks to
 * KeyEvent's static methods, which exist from API level 11.
 */
package unnamed;

import android.view.KeyEvent;

final class MetaStateHelperApi11 extends MetaStateHelper {

    @Override
    public final int normalizeMetaState(int i) {
        return KeyEvent.normalizeMetaState(i);
    }

    @Override
    public final boolean hasModifierMatch(int i, int j) {
        return KeyEvent.metaStateHasModifiers(i, j);
    }

    @Override
    public final boolean hasNoModifiers(int i) {
        return KeyEvent.metaStateHasNoModifiers(i);
    }
}
