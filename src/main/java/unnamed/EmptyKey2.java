/*
 * Every instance equals every other and hashes to 0, so any two are interchangeable as map keys.
 * Loading the class runs three helper calls.
 */
package unnamed;

public final class EmptyKey2 {
    static {
        StringUtils.listOf(0, 1, 2, 3, 4);
        HandlerFactoryAlt.create(5);
        HandlerFactoryAlt.create(6);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyKey2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
