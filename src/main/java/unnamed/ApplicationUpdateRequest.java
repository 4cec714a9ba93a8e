/*
 * Pairs a header, an ApplicationUpdateInfoBuilder, with an ApplicationUpdateResult response as
 * fields 1 and 2. parseFrom decodes both from bytes, and setHeader is the public way to attach a
 * header. writeTo and computeSerializedSize emit and size only the fields whose has flag is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ApplicationUpdateRequest extends ProtoMessage {
    /**
     * hasResponse and response are public, so callers check the flag before reading response,
     * which stays null when field 2 was absent.
     */
    public boolean  hasResponse;
    private boolean hasHeader;
    private int     memoizedSize;
    private ApplicationUpdateInfoBuilder header;
    public ApplicationUpdateResult  response;
    
    public ApplicationUpdateRequest() {
        this.header = null;
        this.response = null;
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited because each
                // holds a nested message parsed into a fresh instance.
                case 10: {
                    final ApplicationUpdateInfoBuilder header = new ApplicationUpdateInfoBuilder();
                    input.readMessage(header);
                    this.setHeader(header);
                    continue;
                }
                case 18: {
                    final ApplicationUpdateResult response = new ApplicationUpdateResult();
                    input.readMessage(response);
                    this.hasResponse = true;
                    this.response = response;
                    continue;
                }
            }
        }
    }
    
    /**
     * Stores the header and marks field 1 present; returns this for chaining.
     */
    public final ApplicationUpdateRequest setHeader(final ApplicationUpdateInfoBuilder header) {
        this.hasHeader = true;
        this.header = header;
        return this;
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasHeader) {
            codedOutputStream.writeMessage(1, this.header);
        }
        if (this.hasResponse) {
            codedOutputStream.writeMessage(2, this.response);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override public final int computeSerializedSize() {
        int computeMessageSize = 0;
        if (this.hasHeader) {
            computeMessageSize = (0 + ProtoOutput.computeMessageSize(1, this.header));
        }
        if (this.hasResponse) {
            computeMessageSize += ProtoOutput.computeMessageSize(2, this.response);
        }
        return this.memoizedSize = computeMessageSize;
    }
    
    /**
     * Builds a new instance and runs the inherited byte-array mergeFrom over the whole array; the
     * cast is sound because mergeFrom returns this.
     */
    public static ApplicationUpdateRequest parseFrom(final byte[] array) {
        return (ApplicationUpdateRequest)new ApplicationUpdateRequest().mergeFrom(array, array.length);
    }
}
