/*
 * Wraps one optional long as field 1, with tagged read, write and cached-size methods. Apart from
 * parsing, setTimestamp is the only way to mark it present, and an unset message encodes to zero
 * bytes.
 */
package unnamed;

public final class TimestampMessage3 extends csw {
    private long timestamp = 0;

    private boolean hasTimestamp;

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
                case 8: {
                    // Tag 8 is field 1 as a varint; going through setTimestamp keeps the flag and
                    // the value together.
                    setTimestamp(input.b());
                    break;
                }
            }
        }
    }

    public final TimestampMessage3 setTimestamp(long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    @Override
    public final void a(cst output) throws bxb {
        if (hasTimestamp) {
            output.a(1, timestamp);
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
        // Stays 0 when hasTimestamp is false, and a() then keeps returning 0 until b() runs again.
        int size = 0;
        if (hasTimestamp) {
            size += cst.b(1, timestamp);
        }

        cachedSize = size;
        return size;
    }
}
