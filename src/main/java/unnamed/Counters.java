/*
 * Protobuf message with two optional signed 32-bit varint fields, x (field 1, tag 8) and y (field
 * 2, tag 16). mergeFrom records each with a presence flag, and writeTo writes only the flagged
 * values. computeSerializedSize totals them and caches the result.
 */
package unnamed;

public final class Counters extends ProtoMessage {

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
                    // A later field-1 occurrence overwrites x, so the last value read wins.
                    int x = input.readInt32();
                    this.hasX = true;
                    this.x = x;
                    break;
                }
                case 16: {
                    int y = input.readInt32();
                    this.hasY = true;
                    this.y = y;
                    break;
                }
                default: {
                    // Other tags are skipped and discarded, and a false result ends parsing.
                    if(input.skipField(tag)) {
                        break;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoException {
        // A flagged zero is still written, because only hasX decides, not the value.
        if(this.hasX) {
            output.writeInt32(1, this.x);
        }

        if(this.hasY) {
            output.writeInt32(2, this.y);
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
        if(this.hasX) {
            size += ProtoOutput.computeInt32Size(1, this.x);
        }

        if(this.hasY) {
            size += ProtoOutput.computeInt32Size(2, this.y);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasX;
    private int x;
    private boolean hasY;
    private int y;
    /**
     * Starts at -1 so that the first getSerializedSize call computes the size.
     */
    private int memoizedSize;

    public Counters() {
        super();
        this.x = 0;
        this.y = 0;
        this.memoizedSize = -1;
    }
}
