/*
 * Matcher that accepts only text already precomputed, either a platform PrecomputedText or a
 * PrecomputedTextWrapper, and rejects anything else, null included.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends ResponseParser2 {
    @Override
    public final boolean matches(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            if (!(charSequence instanceof PrecomputedTextWrapper)) {
                return false;
            }
        }
        return true;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
