/*
 * Holds an optional Kind2 value and a flag, reads them from tags 8 and 16, and writes them as
 * fields 1 and 2 only when set, the same layout as the first two fields of Settings2. Unlike
 * Settings2, its setters leave memoizedSize alone, so getSerializedSize keeps returning the first
 * size it computed.
 */
package unnamed;

public final class StatusMessage3 extends ResponseData
{
    private Kind2 kind;
    private boolean hasKind;
    
    private boolean flag = false;
    private boolean hasFlag;
    
    /**
     * -1 until computeSerializedSize runs; no method in this class sets it back.
     */
    private int memoizedSize = -1;
    
    @Override
    public final ResponseData mergeFrom(CodedInputStream input)
    {
        while (true)
        {
            // Tag 0 returns; tag 8 is field 1 and tag 16 is field 2, both varints (field*8 + 0).
            int n = input.readTag();
            switch (n)
            {
                case 0:
                    return this;
                
                case 8:
                {
                    // A kind number that forNumber does not know gives null and is dropped, so the
                    // previous kind and flag stay.
                    final Kind2 value = Kind2.forNumber(input.readInt32());
                    if(value != null)
                        setKind(value);
                    break;
                }
                    
                case 16:
                    setFlag(input.readBool());
                    break;
                
                // Any other tag is handed to skipField; a false return ends parsing with the
                // fields read so far.
                default:                  
                    if (!input.skipField(n))
                        return this;
            }
        }
    }
    
    public final StatusMessage3 setKind(Kind2 value)
    {
        // Rejects null because writeTo calls kind.getNumber() whenever hasKind is set.
        if (value == null)
            throw new NullPointerException();
        
        this.hasKind = true;
        this.kind = value;
        return this;
    }
    
    public final StatusMessage3 setFlag(boolean value)
    {
        this.hasFlag = true;
        this.flag = value;
        return this;
    }
    
    @Override
    public final void writeTo(CodedOutputStream output)
        throws InvalidProtocolBufferException
    {
        // Each field is written only after its setter or mergeFrom has set its flag.
        if (this.hasKind)
            output.writeEnum(1, this.kind.getNumber());
        
        if (this.hasFlag)
            output.writeBool(2, this.flag);
    }
    
    @Override
    public final int getSerializedSize()
    {
        return this.memoizedSize < 0 ? computeSerializedSize() :
            this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        // Example: with both fields set, the total is computeEnumSize(1, kind number) +
        // computeTagSize(2) + 1, the 1 being the single byte of the bool value.
        int size = 0;
        
        if (this.hasKind)
            size += CodedOutputStream.computeEnumSize(1, this.kind.getNumber());
        
        if (this.hasFlag)
            size += CodedOutputStream.computeTagSize(2) + 1;
        
        this.memoizedSize = size;
        return size;
    }
}
