/*
 * Holds one optional EntityRef child that appears in the output only when hasChild is set. The
 * loop in a(css) keeps taking tags until it sees zero or in.b refuses a tag. a(cst) writes the
 * child under number 1, and b() stores its size in cachedSize, which a() reuses until b() runs
 * again.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OptionalChildMessage extends csw {
    private boolean hasChild;
    private EntityRef child;
    /**
     * Minus one means no size has been computed yet, because a() checks only for a negative value.
     */
    private int cachedSize = -1;

    public OptionalChildMessage() {
        child = null;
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
                hasChild = true;
                child = entityRef;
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
        if (hasChild) {
            out.a(1, child);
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

        if (hasChild) {
            size += cst.b(1, child);
        }
        return cachedSize = size;
    }
}
