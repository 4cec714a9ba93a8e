/*
 * A message with no fields. Parsing skips every tag until the end, writing emits nothing, and the
 * size is always 0.
 */
package unnamed;

public final class EmptyMessage6 extends ProtoMessage {
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false result from skipField stops the loop early, but nothing is stored
                    // either way.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) {
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            // Caches 0 without calling computeSerializedSize, which would give the same answer.
            this.cachedSize = 0;
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        this.cachedSize = 0;
        return 0;
    }
}
