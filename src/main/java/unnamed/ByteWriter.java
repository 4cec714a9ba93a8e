/*
 * Base for writers that push byte arrays into an output context, each linked to a parent writer.
 */
package unnamed;

public abstract class ByteWriter
{
    public static final ByteRange EMPTY_RESULT =
        new ByteRange( (Object)null, 0, 0 );

    public final ByteWriter _parent;
    
    public ByteWriter( ByteWriter parent ) {
        _parent = parent;
    }
    
    public abstract void write( OutputContext context, byte[] bytes );
}
