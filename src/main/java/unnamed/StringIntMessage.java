/*
 * Protobuf-micro message with three optional fields: a string name (field 1) and two int32 values,
 * count (field 2) and value (field 3). Each has* flag, set by mergeFrom or the caller, decides
 * whether getSerializedSize counts that field and whether writeTo writes it. getSerializedSize
 * stores its result in cachedSize, and getCachedSize returns that stored value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringIntMessage extends MessageMicro {
    public int cachedSize;
    public int count;
    public boolean hasCount;
    public boolean hasName;
    public boolean hasValue;
    public String name;
    public int value;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Sums tag, length and payload for each present field. For example, name "ab" gives 1 tag byte
     * + 1 length byte + 2 bytes = 4.
     */
    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasName) {
            i = CodedOutputStreamMicro.computeStringSize(1, this.name) + 0;
        }
        if (this.hasCount) {
            i += CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }
        if (this.hasValue) {
            i += CodedOutputStreamMicro.computeInt32Size(3, this.value);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // Tag 10 is field 1 length-delimited; 16 and 24 are fields 2 and 3 as varints. Other
            // tags are skipped until parseUnknownField returns false or the input ends with tag 0.
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    String name = codedInputStreamMicro.readString();
                    this.hasName = true;
                    this.name = name;
                } else if (readTag == 16) {
                    int num = codedInputStreamMicro.readInt32();
                    this.hasCount = true;
                    this.count = num;
                } else if (readTag != 24) {
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    }
                } else {
                    int num = codedInputStreamMicro.readInt32();
                    this.hasValue = true;
                    this.value = num;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order, only those whose has* flag is set.
        if (this.hasName) {
            codedOutputStreamMicro.writeString(1, this.name);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(2, this.count);
        }
        if (this.hasValue) {
            codedOutputStreamMicro.writeInt32(3, this.value);
        }
    }

}
