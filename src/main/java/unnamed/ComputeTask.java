/*
 * Wraps a deferred call on a stored source: invoke returns the result of pi.c for kind 0 and of
 * pi.b for any other kind.
 */
package unnamed;

public final class ComputeTask implements Initializer {
    public final int kind;
    public final com.inmobi.media.pi source;

    public ComputeTask(int kind, com.inmobi.media.pi source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> com.inmobi.media.pi.c(source);
            default -> com.inmobi.media.pi.b(source);
        };
    }
}
