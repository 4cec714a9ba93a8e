/*
 * Holds two final flags, needEncodedBody and useEncodedChunkedBody, fixed at construction.
 */
package unnamed;

public final class BooleanPair
{

    public BooleanPair(boolean needEncodedBody, boolean ignored, boolean useEncodedChunkedBody)
    {
        this.needEncodedBody = needEncodedBody;
        this.useEncodedChunkedBody = useEncodedChunkedBody;
    }

    public final boolean needEncodedBody;
    public final boolean useEncodedChunkedBody;
}
