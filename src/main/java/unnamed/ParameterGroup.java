/*
 * Wraps a repeated field 1 of ParameterDefinition submessages. mergeFrom appends each decoded
 * definition in wire order, writeTo emits each one back as a length-delimited entry, and
 * computeSerializedSize sums their framed sizes and caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ParameterGroup extends ProtoMessage {
    public ParameterGroup() {
        parameters = Collections.emptyList();
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
        do {
            int i = codedinput.readTag();
            switch(i) {
            case 0: // '\0'
                return this;

            case 10: // '\n'
                {
                    ParameterDefinition parameterdefinition = new ParameterDefinition();
                    codedinput.readMessage(parameterdefinition);
                    // The default list is immutable, so the first definition swaps in an
                    // ArrayList; later entries are appended to it.
                    if(parameters.isEmpty())
                        parameters = new ArrayList<unnamed.ParameterDefinition>();
                    parameters.add(parameterdefinition);
                    break;
                }

            // Unknown tags are skipped; a false result from skipField ends parsing and keeps what
            // was read.
            default:
                if(codedinput.skipField(i))
                    break;
                return this;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws UnsupportedEncodingException, InvalidProtocolBufferException
    {
        for(Iterator iterator = parameters.iterator(); iterator.hasNext();) {
            ParameterDefinition parameterdefinition = (ParameterDefinition)iterator.next();
            codedoutputstream.writeMessage(1, parameterdefinition);
        }

    }

    @Override
    public final int getSerializedSize() {
        if(memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        ParameterDefinition parameterdefinition;
        // Each entry adds its tag, length prefix and the definition's own size as reported by
        // computeMessageSize; an empty group totals 0.
        for(Iterator iterator = parameters.iterator(); iterator.hasNext(); i += CodedOutputStream.computeMessageSize(1, parameterdefinition))
            parameterdefinition = (ParameterDefinition)iterator.next();

        memoizedSize = i;
        return i;
    }

    /**
     * Public and possibly immutable when empty, so callers must assign a mutable list before
     * adding to it.
     */
    public List<ParameterDefinition> parameters;
    private int memoizedSize;
}
