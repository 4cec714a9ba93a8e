/*
 * Small protobuf message with a string name (field 1) and two signed 32-bit ints (fields 2 and 3),
 * used as the elements of CategoryList's repeated field. mergeFrom sets a presence flag for each
 * field it reads, and writeTo emits only the flagged fields. computeSerializedSize sums the same
 * fields and caches the total for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CategoryRef extends ProtoMessage {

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
                // Tag 10 is field 1 length-delimited; a repeated occurrence overwrites the earlier
                // name, so the last one read wins.
                case 10: {
                    String name = input.readString();
                    this.hasName = true;
                    this.name = name;
                    break;
                }
                case 16: {
                    int id = input.readInt32();
                    this.hasId = true;
                    this.id = id;
                    break;
                }
                case 24: {
                    int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                }
                default: {
                    // An unknown tag is skipped; a false result from skipField ends parsing with
                    // the fields read so far.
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
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoException {
        if(this.hasName) {
            output.writeString(1, this.name);
        }

        if(this.hasId) {
            output.writeInt32(2, this.id);
        }

        if(this.hasCount) {
            output.writeInt32(3, this.count);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A negative value means the size is not yet computed; the constructor starts it at -1.
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasName) {
            size += ProtoOutput.computeStringSize(1, this.name);
        }

        if(this.hasId) {
            size += ProtoOutput.computeInt32Size(2, this.id);
        }

        if(this.hasCount) {
            size += ProtoOutput.computeInt32Size(3, this.count);
        }

        this.memoizedSize = size;
        return size;
    }

    /**
     * The has* flags, not the values, decide what writeTo and computeSerializedSize include.
     */
    private boolean hasName;
    private String name;
    private boolean hasId;
    private int id;
    private boolean hasCount;
    private int count;
    private int memoizedSize;

    public CategoryRef() {
        super();
        this.name = "";
        this.id = 0;
        this.count = 0;
        this.memoizedSize = -1;
    }
}
