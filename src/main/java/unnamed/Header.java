/*
 * Collects ParameterDescriptor messages: one optional single entry from tag 10 and three repeated
 * lists from tags 18, 26 and 34. Parsing appends each element to its list in arrival order. a(cst)
 * writes the single entry under number 1 and the lists under 2, 3 and 4, and b() sums the same
 * entries in the same order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Header extends csw {
    private boolean hasFirst;
    private ParameterDescriptor first = null;
    /**
     * Each list starts as the shared immutable empty list and is swapped for an ArrayList before
     * its first add, since adding to the immutable list would throw.
     */
    private List<ParameterDescriptor> items = Collections.emptyList();
    private List<ParameterDescriptor> extras = Collections.emptyList();
    private List<ParameterDescriptor> notes = Collections.emptyList();
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
            case 0:
                return this;
            case 10:
                ParameterDescriptor parameter = new ParameterDescriptor();
                in.a(parameter);
                hasFirst = true;
                first = parameter;
                break;
            case 18:
                parameter = new ParameterDescriptor();
                in.a(parameter);
                // The isEmpty test is true only before the first element, because nothing here
                // removes elements, so each list gets one ArrayList that is reused afterwards.
                if (items.isEmpty()) {
                    items = new ArrayList<>();
                }
                items.add(parameter);
                break;
            case 26:
                parameter = new ParameterDescriptor();
                in.a(parameter);
                if (extras.isEmpty()) {
                    extras = new ArrayList<>();
                }
                extras.add(parameter);
                break;
            case 34:
                parameter = new ParameterDescriptor();
                in.a(parameter);
                if (notes.isEmpty()) {
                    notes = new ArrayList<>();
                }
                notes.add(parameter);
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
        for (ParameterDescriptor parameter : items) {
            out.a(2, parameter);
        }
        for (ParameterDescriptor parameter : extras) {
            out.a(3, parameter);
        }
        for (ParameterDescriptor parameter : notes) {
            out.a(4, parameter);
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
        // Empty lists add nothing, so a Header with no flag set and no entries has size 0.
        int size = hasFirst ? cst.b(1, first) : 0;

        for (ParameterDescriptor parameter : items) {
            size += cst.b(2, parameter);
        }
        for (ParameterDescriptor parameter : extras) {
            size += cst.b(3, parameter);
        }
        for (ParameterDescriptor parameter : notes) {
            size += cst.b(4, parameter);
        }
        return cachedSize = size;
    }

    /**
     * data.length is read before any parsing, so a null array fails at once; the csw result of the
     * inherited call is cast back to Header.
     */
    public static Header parseFrom(byte[] data) {
        return (Header) new Header().a(data, data.length);
    }
}
