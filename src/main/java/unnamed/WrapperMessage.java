/*
 * Wraps one optional nested StatusResponse2 as field 1, using the same read, write and cached-size
 * pattern as the other messages here. The body is public but hasBody is private, so only parsing
 * marks it present; a body assigned directly is neither written nor sized.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class WrapperMessage extends csw {
    public StatusResponse2 body = null;

    private boolean hasBody;

    private int cachedSize = -1;

    @Override
    public final csw a(css input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Each field 1 occurrence builds a new StatusResponse2, so the last one read
                    // replaces any earlier body.
                    StatusResponse2 value = new StatusResponse2();
                    input.a(value);
                    hasBody = true;
                    body = value;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(cst output) throws UnsupportedEncodingException, bxb {
        if (hasBody) {
            output.a(1, body);
        }
    }

    @Override
    public final int a() {
        // A negative cache means b() has not yet run; once it has, this returns the stored size
        // without re-measuring the body.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int size = 0;
        if (hasBody) {
            size += cst.b(1, body);
        }

        cachedSize = size;
        return size;
    }
}
