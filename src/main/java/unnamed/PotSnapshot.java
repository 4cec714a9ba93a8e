/*
 * Bundles one header reference with any number of parameter sets as a wire message. mergeFrom
 * appends one ParameterSet for each field-2 entry in input order, and writeTo emits the header and
 * then every entry in list order. computeSerializedSize sums the same parts, so the cached size
 * matches what writeTo produces.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PotSnapshot extends ProtoMessage
{
    private boolean hasHeader;

    private EntityRef header = null;

    /**
     * Starts as the shared immutable empty list, which mergeFrom swaps for an ArrayList before the
     * first add.
     */
    private List<ParameterSet> entries = Collections.emptyList();

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    EntityRef entityRef = new EntityRef();
                    input.readMessage(entityRef);
                    this.hasHeader = true;
                    this.header = entityRef;
                    break;
                case 18:
                    ParameterSet parameterSet = new ParameterSet();
                    input.readMessage(parameterSet);
                    // Adding to Collections.emptyList throws UnsupportedOperationException, so the
                    // list is replaced first; an empty ArrayList is also replaced, with no loss.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(parameterSet);
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        // Repeated entries are written one per element under the same field number 2; an empty
        // list writes nothing.
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            ParameterSet parameterSet = (ParameterSet)iterator.next();
            output.writeMessage(2, parameterSet);
        }
    }

    /**
     * -1 until computed; later merges do not reset it.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += ProtoOutput.computeMessageSize(1, this.header);
        }
        Iterator<ParameterSet> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            ParameterSet parameterSet = iterator.next();
            size += ProtoOutput.computeMessageSize(2, parameterSet);
        }
        memoizedSize = size;
        return size;
    }
}
