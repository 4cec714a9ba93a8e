package unnamed;

import com.yandex.div.core.Disposable;

/**
 * Abstract and used only for its static members.
 */
public abstract class DefaultValues {

    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0x00000000;
        // Reads the Disposable companion so that its class gets initialised.
        Disposable.Companion companion = Disposable.Companion;
    }
}
