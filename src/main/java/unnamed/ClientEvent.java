/*
 * Hand-written protobuf-micro message with four optional fields: key (1), value (2), timestamp (3)
 * and category (4). Each has-flag decides whether its field is sized and written, and mergeFrom
 * sets the flag when the field is read. getSerializedSize refreshes cachedSize, and getCachedSize
 * computes it lazily.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ClientEvent extends MessageMicro {
    public boolean hasKey;
    public boolean hasValue;
    public boolean hasTimestamp;
    public boolean hasCategory;
    public GoodsType category;
    public String key = "";
    public String value = "";
    public long timestamp = 0;
    /**
     * -1 means the size has not been computed yet; getSerializedSize overwrites it on every call.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasKey) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(3, timestamp);
        }
        if (hasCategory) {
            // When hasCategory is set, category must be non-null, or this line throws
            // NullPointerException.
            size += CodedOutputStreamMicro.computeEnumSize(4, category.number);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, OR'd with the wire type. So 10 is
            // field 1 as length-delimited (1<<3|2), 18 is field 2, 24 is field 3 as varint
            // (3<<3|0), and 32 is field 4 as varint.
            int tag = input.readTag();
            // A tag of 0 means the input has ended.
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                key = input.readString();
                hasKey = true;
            } else if (tag == 18) {
                value = input.readString();
                hasValue = true;
            } else if (tag == 24) {
                timestamp = input.readInt64();
                hasTimestamp = true;
            } else if (tag == 32) {
                // An enum number that GoodsType does not know is dropped; category and hasCategory
                // keep their earlier values.
                GoodsType value = GoodsType.forNumber(input.readEnum());
                if (value != null) {
                    hasCategory = true;
                    category = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same set that getSerializedSize counts.
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
        if (hasTimestamp) {
            output.writeInt64(3, timestamp);
        }
        if (hasCategory) {
            output.writeEnum(4, category.number);
        }
    }

}
