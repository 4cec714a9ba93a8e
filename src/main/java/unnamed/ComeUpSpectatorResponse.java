/*
 * Holds up to three nested messages as fields 1 to 3: an OperationStatus, a ReportSummary and a
 * TableState. Each field has a has-flag that mergeFrom sets while parsing. writeTo and
 * computeSerializedSize both test those same flags, so the size reported always covers exactly the
 * fields that get written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ComeUpSpectatorResponse
    extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom( final CodedInputStream input) {
        // Reads tags until readTag returns 0 at end of input, or until skipField reports false for
        // an unknown tag; the default branch's break only leaves the switch, so the loop goes on
        // to the next tag.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!input.skipField(tag))
                    return this;
                break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message;
            // 18 and 26 are fields 2 and 3 the same way. A repeated field replaces the earlier
            // object instead of merging into it.
            case 10: {
                final OperationStatus object =  new OperationStatus();
                input.readMessage(object);
                hasResult = true;
                result = object;
                continue;
            }
            case 18: {
                final ReportSummary object =  new ReportSummary();
                input.readMessage(object);
                hasTableInfo = true;
                tableInfo = object;
                continue;
            }
            case 26: {
                final TableState object =  new TableState();
                input.readMessage(object);
                hasParty = true;
                party = object;
                continue;
            }
            }
        }
    }
    
    @Override
    public final void writeTo( final CodedOutputStream output) 
    		throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasResult)
            output.writeMessage(1, result);
        if (hasTableInfo)
            output.writeMessage(2, tableInfo);
        if (hasParty)
            output.writeMessage(3, party);
    }
    
    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1, so the first call computes and stores the size; later calls
        // return the stored value.
        if ( memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStream.computeMessageSize(1, result);
        }
        if (hasTableInfo) {
            size += CodedOutputStream.computeMessageSize(2, tableInfo);
        }
        if (hasParty) {
            size += CodedOutputStream.computeMessageSize(3, party);
        }
        memoizedSize = size;
        return size;
    }

    
    /**
     * Only mergeFrom sets hasResult, so assigning the public result field alone never makes
     * writeTo emit it; hasTableInfo and hasParty are public and must be set together with tableInfo and
     * party.
     */
    public boolean hasResult, hasTableInfo, hasParty;
    
    public OperationStatus result;
    public ReportSummary tableInfo;
    public TableState party;
    
    private int memoizedSize = -1;

    public ComeUpSpectatorResponse() {
        result = null;
        tableInfo = null;
        party = null;
    }
}
