package unnamed;

/**
 * A state object that only records which kind of state it stands for; loaders keep one while
 * they watch their data.
 */
public final class UninitializedMarker {
    public final int kind;

    public UninitializedMarker(int kind) {
        this.kind = kind;
    }
}
