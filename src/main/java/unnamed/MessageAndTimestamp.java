/*
 * Combines an optional EntityRef read from tag 10 with an optional long timestamp read from tag
 * 16, each guarded by its own flag. Writing and sizing visit them as numbers 1 and 2 in that
 * order, and b() stores the total in cachedSize for a() to reuse.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class MessageAndTimestamp extends csw {
    private boolean hasFirst;
    private boolean hasTimestamp;
    private EntityRef first;
    private long timestamp;
    private int cachedSize = -1;

    public MessageAndTimestamp() {
        first = null;
        timestamp = 0L;
        cachedSize = -1;
    }

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
            case 0:
                return this;
            case 10:
                EntityRef entityRef = new EntityRef();
                in.a(entityRef);
                hasFirst = true;
                first = entityRef;
                break;
            case 16:
                // The value is assigned directly rather than through a setter; hasTimestamp is
                // what puts it in the output, even when the value is 0.
                long value = in.b();
                hasTimestamp = true;
                timestamp = value;
                break;
            default:
                if (!in.b(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    @Override
    public final void a(cst out) throws UnsupportedEncodingException, bxb {
        if (hasFirst) {
            out.a(1, first);
        }
        if (hasTimestamp) {
            out.a(2, timestamp);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;

        if (hasFirst) {
            size += cst.b(1, first);
        }
        if (hasTimestamp) {
            size += cst.b(2, timestamp);
        }
        return cachedSize = size;
    }
}
