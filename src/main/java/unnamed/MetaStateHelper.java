package unnamed;

import android.view.KeyEvent;

/**
 * Meta state helpers for key events.
 */
class MetaStateHelper {

    public void handleKeyEvent(KeyEvent event) {
        // Do nothing by default
    }

    /**
     * Example: left shift 0x40 normalizes to 0x41, and bitsUpdate clears 0xC0, leaving 1, so the
     * result is true. Left alt gives 0x12, so the result is false.
     */
    public boolean hasModifierMatch(int metaState, int modifier) {
        metaState = normalizeMetaState(metaState);

        // keep only the shift, alt and sym bits
        metaState &= 0xF7;

        metaState = bitsUpdate(metaState, modifier, KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON,
                KeyEvent.META_SHIFT_RIGHT_ON);
        metaState = bitsUpdate(metaState, modifier, KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON,
                KeyEvent.META_ALT_RIGHT_ON);

        return metaState == modifier;
    }

    /**
     * Example: META_SYM_ON (4) survives the mask, so the result is false.
     */
    public boolean hasNoModifiers(int metaState) {
        metaState = normalizeMetaState(metaState);

        // keep only the shift, alt and sym bits
        metaState &= 0xF7;

        return (metaState == 0);
    }

    /**
     * Sets each generic shift or alt bit whenever its left or right bit is present.
     */
    public int normalizeMetaState(int metaState) {
        if ((metaState & (KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON)) != 0)
            metaState |= KeyEvent.META_SHIFT_ON;
        if ((metaState & (KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON)) != 0)
            metaState |= KeyEvent.META_ALT_ON;

        // keep only the shift, alt and sym bits
        metaState &= 0xF7;
        return metaState;
    }


    /**
     * If toUpdate shares a bit with fromMask and also with toMask or deleteMask, it throws
     * IllegalArgumentException. With toUpdate 1 and shift masks, only the left and right bits are
     * cleared.
     */
    private static int bitsUpdate(int metaState, int toUpdate, int fromMask, int toMask, int deleteMask) {
        boolean isFrom = (toUpdate & fromMask) != 0;
        boolean bothFromAndDelete = (toUpdate & (toMask | deleteMask)) != 0;
        if (isFrom)
            if (bothFromAndDelete)
                throw new IllegalArgumentException("bad arguments");
            else
                metaState &= ~(toMask | deleteMask);   // clear the left and right bits
        else if (bothFromAndDelete)
            metaState &= ~fromMask;                    // clear the generic bit
        return metaState;
    }
}
