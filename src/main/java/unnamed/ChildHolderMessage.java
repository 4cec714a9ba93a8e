/*
 * Wraps a single optional EntityRef that is parsed from tag 10 and written and sized under number
 * 1; while hasChild is false it is skipped and the size is zero.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ChildHolderMessage extends csw {
    private boolean hasChild;
    private EntityRef child;
    private int cachedSize = -1;

    public ChildHolderMessage() {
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
                // Each tag 10 builds a fresh EntityRef, so a repeated occurrence replaces the
                // earlier child instead of merging into it.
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

    /**
     * Recomputes only while cachedSize is negative; after that it returns the stored value until
     * b() is called again.
     */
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
