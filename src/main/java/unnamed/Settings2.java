/*
 * Holds four optional scalars, a Kind2 value, a flag and two ints, and converts them to and from
 * the tag stream. Each setter marks its field present and resets memoizedSize to -1, so the next
 * size request counts again. mergeFrom feeds tags 8, 16, 24 and 32 through those setters, and
 * writeTo and computeSerializedSize include only the fields marked present.
 */
package unnamed;

public final class Settings2 extends ResponseData
{
    /**
     * Every value here is private with no getter in this class, so values leave only through
     * writeTo.
     */
    private Kind2 kind;
    private boolean hasKind;
    
    private boolean flag = false;
    private boolean hasFlag;
    
    private int count = 0;
    private boolean hasCount;
    
    private int index = 0;
    private boolean hasIndex;
    
    /**
     * -1 means the size must be computed again; each of the four setters sets it back to -1.
     */
    private int memoizedSize = -1;
    
    /**
     * Loops over tags: 0 ends parsing, fields 1 to 4 arrive as tags 8, 16, 24 and 32 (field*8 +
     * varint type 0), and any other tag goes to skipField, whose false return also ends parsing.
     * Because values pass through the setters, a merge also clears the cached size.
     */
    @Override
    public final ResponseData mergeFrom(CodedInputStream input)
    {
        while (true)
        {
            int n = input.readTag();
            switch (n)
            {
                case 0:
                    return this;
                
                case 8:
                {
                    // Kind arrives as a plain int32 and is looked up; a number forNumber does not
                    // know gives null and is ignored, leaving any earlier kind in place.
                    final Kind2 value = Kind2.forNumber(input.readInt32());
                    if(value != null)
                        setKind(value);
                    break;
                }
                    
                case 16:
                    setFlag(input.readBool());
                    break;
                
                case 24:
                    setCount(input.readInt32());
                    break;
                
                case 32:
                    setIndex(input.readInt32());
                    break;
                
                default:                  
                    if (!input.skipField(n))
                        return this;
            }
        }
    }
    
    public final Settings2 setKind(Kind2 value)
    {
        // Rejects null because writeTo and computeSerializedSize call kind.getNumber() once
        // hasKind is set.
        if(value == null)
            throw new NullPointerException();
        
        this.hasKind = true;
        this.kind = value;
        this.memoizedSize = -1;
        return this;
    }
    
    public final Settings2 setFlag(boolean value)
    {
        this.hasFlag = true;
        this.flag = value;
        this.memoizedSize = -1;
        return this;
    }
    
    public final Settings2 setCount(int value)
    {
        this.hasCount = true;
        this.count = value;
        this.memoizedSize = -1;
        return this;
    }
    
    public final Settings2 setIndex(int value)
    {
        this.hasIndex = true;
        this.index = value;
        this.memoizedSize = -1;
        return this;
    }
    
    @Override
    public final void writeTo(CodedOutputStream output)
        throws InvalidProtocolBufferException
    {
        // Fields are written in number order 1 to 4, each only after its setter has run.
        if (this.hasKind)
            output.writeEnum(1, this.kind.getNumber());
        
        if (this.hasFlag)
            output.writeBool(2, this.flag);
        
        if (this.hasCount)
            output.writeInt32(3, this.count);

        if (this.hasIndex)
            output.writeInt32(4, this.index);
    }
    
    /**
     * Setters reset memoizedSize, so after a change this computes the size again before returning
     * it.
     */
    @Override
    public final int getSerializedSize()
    {
        return this.memoizedSize < 0 ? computeSerializedSize() :
            this.memoizedSize;
    }

    /**
     * Example: with only kind and count set, the total is computeEnumSize(1, kind number) +
     * computeInt32Size(3, count), and it is stored in memoizedSize for getSerializedSize.
     */
    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        
        if (this.hasKind)
            size += CodedOutputStream.computeEnumSize(1, this.kind.getNumber());
        
        // A bool takes one value byte, so the flag costs its tag size plus 1.
        if (this.hasFlag)
            size += CodedOutputStream.computeTagSize(2) + 1;
        
        if (this.hasCount)
            size += CodedOutputStream.computeInt32Size(3, this.count);

        if (this.hasIndex)
            size += CodedOutputStream.computeInt32Size(4, this.index);

        this.memoizedSize = size;
        return size;
    }
}
