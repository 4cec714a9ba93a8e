/*
 * Carries a repeated ParameterDescriptor field numbered 4. mergeFrom appends each decoded
 * descriptor in arrival order. writeTo emits them in list order, and computeSerializedSize sums
 * their encoded sizes into the cached total. An empty list writes nothing and has a size of 0.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends ProtoMessage {
    /**
     * Starts as the shared immutable empty list, so nothing may be added to it until mergeFrom
     * swaps in an ArrayList.
     */
    private List<ParameterDescriptor> items = Collections.emptyList();

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 34 = (4 << 3) | 2: field 4, length-delimited, one descriptor per occurrence.
                case 34: {
                    final ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
                    input.a(parameterDescriptor);
                    // Swaps the immutable empty list for an ArrayList before the first add, which
                    // would otherwise throw UnsupportedOperationException; after that the list is
                    // non-empty and is kept.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<ParameterDescriptor>();
                    }
                    this.items.add(parameterDescriptor);
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        // One field-4 entry per element, so three descriptors produce three entries in the same
        // order.
        for (final ParameterDescriptor parameterDescriptor : this.items) {
            output.a(4, parameterDescriptor);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (final ParameterDescriptor parameterDescriptor : this.items) {
            size += CodedOutputStream.b(4, parameterDescriptor);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * data.length is read before the call, so a null array throws NullPointerException.
     */
    public static ItemListMessage parseFrom(final byte[] data) {
        return (ItemListMessage) new ItemListMessage().a(data, data.length);
    }
}
