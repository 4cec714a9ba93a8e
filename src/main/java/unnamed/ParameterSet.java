/*
 * Pairs one optional ParameterDefinition (field 1) with a repeated list of ParameterGroup (field
 * 2). Decoding fills them from tags 10 and 18. Encoding writes the definition only when
 * hasParameter is set and then every group in order, and the size is cached after the first
 * computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ParameterSet extends ProtoMessage {
    public ParameterSet() {
        parameter = null;
        groups = Collections.emptyList();
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
        do {
            int i = codedinput.readTag();
            switch(i) {
            case 0: // '\0'
                return this;

            // A later field 1 replaces the stored definition with a newly read one instead of
            // merging the two.
            case 10: // '\n'
                {
                    ParameterDefinition parameterdefinition = new ParameterDefinition();
                    codedinput.readMessage(parameterdefinition);
                    hasParameter = true;
                    parameter = parameterdefinition;
                    break;
                }

            case 18: // '\022'
                {
                    ParameterGroup parametergroup = new ParameterGroup();
                    codedinput.readMessage(parametergroup);
                    // The first group swaps the immutable default list for an ArrayList; later
                    // groups are appended in wire order.
                    if(groups.isEmpty())
                        groups = new ArrayList<unnamed.ParameterGroup>();
                    groups.add(parametergroup);
                    break;
                }

            // Unknown tags are skipped; if skipping fails, the message is returned as parsed so
            // far.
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
        boolean flag = hasParameter;
        if(flag)
            codedoutputstream.writeMessage(1, parameter);
        // Groups have no presence flag; an empty list adds no bytes.
        for(Iterator iterator = groups.iterator(); iterator.hasNext();) {
            ParameterGroup parametergroup = (ParameterGroup)iterator.next();
            codedoutputstream.writeMessage(2, parametergroup);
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
        boolean flag = hasParameter;
        if(flag)
            i = 0 + CodedOutputStream.computeMessageSize(1, parameter);
        ParameterGroup parametergroup;
        // For example, a definition of 3 bytes and one group of 2 bytes give (1+1+3) + (1+1+2) =
        // 9.
        for(Iterator iterator = groups.iterator(); iterator.hasNext(); i += CodedOutputStream.computeMessageSize(2, parametergroup))
            parametergroup = (ParameterGroup)iterator.next();

        memoizedSize = i;
        return i;
    }

    /**
     * Parses the whole array into a new instance through the inherited mergeFrom(byte[], int)
     * overload.
     */
    public static ParameterSet parseFrom(byte abyte0[]) {
        return (ParameterSet)(new ParameterSet()).mergeFrom(abyte0, abyte0.length);
    }

    public ParameterDefinition parameter;
    /**
     * Private, so assigning parameter directly does not mark it as present; only mergeFrom sets
     * this flag, and writeTo skips the definition otherwise.
     */
    private boolean hasParameter;
    public List<ParameterGroup> groups;
    private int memoizedSize;
}
