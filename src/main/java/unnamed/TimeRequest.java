/*
 * Protobuf message with an optional 64-bit time in milliseconds (field 1, tag 8) and an optional
 * CallParams value (field 2, tag 18) written as bytes. mergeFrom routes both values through the
 * chaining setters, which set the presence flags. writeTo and computeSerializedSize include only
 * the flagged fields, and the size is cached in memoizedSize.
 */
package unnamed;

public final class TimeRequest extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        int tag = 0;
        label:
        while(true) {
            tag = input.readTag();
            switch(tag) {
                case 0: {
                    break label;
                }
                case 8: {
                    // Going through the setters keeps each flag and value in step, the same as a
                    // caller setting them.
                    this.setTimeMillis(input.readInt64());
                    break;
                }
                case 18: {
                    this.setType(input.readBytes());
                    break;
                }
                default: {
                    if(input.skipField(tag)) {
                        break;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    /**
     * Returns this so calls can be chained, as in new TimeRequest().setTimeMillis(t).setType(p).
     */
    public final TimeRequest setTimeMillis(long timeMillis) {
        this.hasTime = true;
        this.timeMillis = timeMillis;
        return this;
    }

    public final TimeRequest setType(CallParams type) {
        this.hasType = true;
        this.type = type;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoException {
        if(this.hasTime) {
            output.writeInt64(1, this.timeMillis);
        }

        if(this.hasType) {
            output.writeBytes(2, this.type);
        }
    }

    @Override
    public final int getSerializedSize() {
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasTime) {
            size += ProtoOutput.computeInt64Size(1, this.timeMillis);
        }

        if(this.hasType) {
            size += ProtoOutput.computeBytesSize(2, this.type);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasTime;
    private long timeMillis;
    private boolean hasType;
    private CallParams type;
    private int memoizedSize;

    public TimeRequest() {
        super();
        this.timeMillis = 0L;
        // type starts as CallParams.DEFAULT, but it is written only after setType has flagged it.
        this.type = CallParams.DEFAULT;
        this.memoizedSize = -1;
    }
}
