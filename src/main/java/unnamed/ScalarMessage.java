/*
 * Holds an optional int32 (field 1), bool (field 2) and string (field 3), each paired with a
 * has-flag that its setter sets. mergeFrom routes each tag to the matching setter, so decoded
 * values and hand-set values end up in the same state. writeTo and computeSerializedSize emit and
 * count only the flagged fields, in field order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ScalarMessage
    extends ProtoMessage
{
    @Override
    public final ProtoMessage mergeFrom( final CodedInputStream input) 
    {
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
            // Tags 8 and 16 are fields 1 and 2 as varints; 26 is field 3, length-delimited, which
            // holds the string.
            case 8: {
                setIntValue(input.readInt32());
                continue;
            }
            case 16: {
                setBoolValue(input.readBool());
                continue;
            }
            case 26: {
                setStringValue(input.readString());
                continue;
            }
            }
        }
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * ScalarMessage().setIntValue(5).setBoolValue(true).
     */
    public final ScalarMessage setIntValue( final int intValue) {
        hasIntValue = true;
        this.intValue = intValue;
        return this;
    }

    public final ScalarMessage setBoolValue( final boolean boolValue) {
        hasBoolValue = true;
        this.boolValue = boolValue;
        return this;
    }

    public final ScalarMessage setStringValue( final String stringValue) {
        hasStringValue = true;
        this.stringValue = stringValue;
        return this;
    }

    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (hasIntValue)
            output.writeInt32(1, intValue);
        if (hasBoolValue)
            output.writeBool(2, boolValue);
        if (hasStringValue)
            output.writeString(3, stringValue);
    }
    
    @Override
    public final int getSerializedSize() {
        // Setters leave memoizedSize untouched, so a size read before a setter runs stays in place
        // until computeSerializedSize is called again.
        if ( memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasIntValue) {
            size += CodedOutputStream.computeInt32Size(1, intValue);
        }
        if (hasBoolValue) {
            size += (1 + CodedOutputStream.computeBoolSize(2));
        }
        if (hasStringValue) {
            size += CodedOutputStream.computeStringSize(3, stringValue);
        }
        memoizedSize = size;
        return size;
    }
    
    
    private boolean hasIntValue;
    private boolean hasBoolValue;
    private boolean hasStringValue;
    
    private int intValue;
    private boolean boolValue;
    private String stringValue;
    
    private int memoizedSize = -1;
    
    /**
     * Defaults are 0, false and the empty string with every flag clear, so a new instance writes
     * nothing.
     */
    public ScalarMessage() {
        intValue = 0;
        boolValue = false;
        stringValue = "";
    }
}
