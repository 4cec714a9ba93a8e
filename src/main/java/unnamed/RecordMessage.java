package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with five optional fields. A field is counted and written only when its
 * has flag is true, whatever its value.
 */
public final class RecordMessage extends MessageMicro {
    public long id;
    public boolean hasId;
    public String name;
    public boolean hasName;
    public String title;
    public boolean hasTitle;
    public long count;
    public boolean hasCount;
    public String url;
    public boolean hasUrl;
    public int cachedSize;

    public RecordMessage() {
        id = 0L;
        name = "";
        title = "";
        count = 0L;
        url = "";
        // -1 means the size has not been computed yet; getCachedSize computes it on demand.
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(3, title);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt64Size(4, count);
        }
        if (hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(5, url);
        }
        // Assigning fields later does not reset this cache, so call getSerializedSize again after
        // changes.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 42) {
                                // Unknown fields are skipped. A false result ends parsing and
                                // keeps the fields read so far.
                                if (!parseUnknownField(input, tag)) {
                                    break;
                                }
                            } else {
                                url = input.readString();
                                hasUrl = true;
                            }
                        } else {
                            count = input.readInt64();
                            hasCount = true;
                        }
                    } else {
                        title = input.readString();
                        hasTitle = true;
                    }
                } else {
                    name = input.readString();
                    hasName = true;
                }
            } else {
                id = input.readInt64();
                hasId = true;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasTitle) {
            output.writeString(3, title);
        }
        if (hasCount) {
            output.writeInt64(4, count);
        }
        if (hasUrl) {
            output.writeString(5, url);
        }
    }
}
