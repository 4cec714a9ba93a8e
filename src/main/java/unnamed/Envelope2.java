/*
 * Carries an optional EntityRef as field 1 and an optional Text as field 2, both nested
 * length-delimited messages. mergeFrom parses tags 10 and 18 into fresh objects, replacing any
 * earlier value and setting its flag. writeTo and computeSerializedSize include a field only while
 * that flag is set, and getSerializedSize reuses the stored total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Envelope2 extends ResponseData
{   
    /**
     * Public values with private flags: assigning ident or text directly does not mark it for
     * output; only mergeFrom sets hasIdent and hasText.
     */
    public EntityRef ident = null;
    public Text text = null;
    private boolean hasIdent;
    private boolean hasText;
    
    /**
     * -1 means the size still has to be computed; no method here resets it after
     * computeSerializedSize runs.
     */
    private int memoizedSize = -1;
    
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
                
                case 10: {
                    EntityRef id = new EntityRef();
                    input.readMessage(id);
                    hasIdent = true;
                    ident = id;
                    break;
                }
                // Tag 18 is field 2 as a length-delimited message (2*8 + 2).
                case 18: {
                    Text txt = new Text();
                    input.readMessage(txt);
                    hasText = true;
                    text = txt;
                    break;
                }
                
                // Unknown tags go to skipField; a false return stops parsing and keeps what was
                // read.
                default:                  
                    if (!input.skipField(n))
                        return this;
            }
        }
    }
    
    @Override
    public final void writeTo(CodedOutputStream output)
        throws UnsupportedEncodingException,
        InvalidProtocolBufferException
    {
        if (hasIdent)
            output.writeMessage(1, ident);

        if (hasText)
            output.writeMessage(2, text);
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
        // Example: with both flags set, the total is computeMessageSize(1, ident) +
        // computeMessageSize(2, text); with neither it stays 0.
        int size = 0;
        
        if (hasIdent)
            size += CodedOutputStream.computeMessageSize(1, ident);

        if (hasText)
            size += CodedOutputStream.computeMessageSize(2, text);

        memoizedSize = size;
        return size;
    }
}
