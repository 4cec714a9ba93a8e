/*
 * Protobuf micro message with eight optional, length-delimited message fields numbered 1 to 8.
 * Each field has a presence flag. getSerializedSize, writeTo and mergeFrom all go through the
 * fields in the same field order and skip any field whose flag is false. getSerializedSize also
 * stores its total in cachedSize for getCachedSize. mergeFrom reads tags until the input ends. It
 * builds a fresh object for each known tag and skips unknown fields through parseUnknownField.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class OptionalFieldsMessage
        extends MessageMicro {

    /**
     * A field is written and counted only when its flag is true, whatever its reference holds;
     * mergeFrom sets a flag and its reference together.
     */
    public boolean hasEighth;
    public boolean hasFifth;
    public boolean hasFirst;
    public boolean hasFourth;
    public boolean hasSecond;
    public boolean hasSeventh;
    public boolean hasSixth;
    public boolean hasThird;
    public EighthMessage eighth = null;
    public TableCreationParametersRequest fifth = null;
    public FirstMessage first = null;
    public FourthMessage fourth = null;
    public TableCreationParametersRequest second = null;
    public FriendsListRequest seventh = null;
    public TableCreationParametersRequest sixth = null;
    public TableCreationParametersRequest third = null;
    /**
     * -1 means not yet computed; every getSerializedSize call overwrites it.
     */
    public int cachedSize = -1;

    /**
     * The cached value goes stale if a field changes after it was computed; calling
     * getSerializedSize refreshes it.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Force the computation of the cached size
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirst) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, this.first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        if (hasThird) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.third);
        }
        if (hasFourth) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.fourth);
        }
        if (hasFifth) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.fifth);
        }
        if (hasSixth) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.sixth);
        }
        if (hasSeventh) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.seventh);
        }
        if (hasEighth) {
            size += CodedOutputStreamMicro.computeMessageSize(8, this.eighth);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // readTag returns 0 at the end of the input, which ends the loop; parseUnknownField
        // returning false on an end-group tag ends it too.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Each tag is field number times 8 plus wire type 2 for length-delimited data: 10
                // is field 1, 58 is field 7 and 66 is field 8.
                case 10: {
                    // A new object is made for every occurrence, so a field seen twice keeps only
                    // the last value instead of merging both.
                    FirstMessage value = new FirstMessage(2);
                    input.readMessage(value);
                    hasFirst = true;
                    first = value;
                    break;
                }
                case 18: {
                    TableCreationParametersRequest value = new TableCreationParametersRequest(12);
                    input.readMessage(value);
                    hasSecond = true;
                    second = value;
                    break;
                }
                case 26: {
                    TableCreationParametersRequest value = new TableCreationParametersRequest(13);
                    input.readMessage(value);
                    hasThird = true;
                    third = value;
                    break;
                }
                case 34: {
                    FourthMessage value = new FourthMessage(0);
                    input.readMessage(value);
                    hasFourth = true;
                    fourth = value;
                    break;
                }
                case 42: {
                    TableCreationParametersRequest value = new TableCreationParametersRequest(15);
                    input.readMessage(value);
                    hasFifth = true;
                    fifth = value;
                    break;
                }
                case 50: {
                    TableCreationParametersRequest value = new TableCreationParametersRequest(14);
                    input.readMessage(value);
                    hasSixth = true;
                    sixth = value;
                    break;
                }
                case 58: {
                    FriendsListRequest value = new FriendsListRequest(26);
                    input.readMessage(value);
                    hasSeventh = true;
                    seventh = value;
                    break;
                }
                case 66: {
                    EighthMessage value = new EighthMessage();
                    // The list and size hint are set before reading, so parsing starts from an
                    // empty list and an uncomputed size.
                    value.items = Collections.emptyList();
                    value.sizeHint = -1;
                    input.readMessage(value);
                    hasEighth = true;
                    eighth = value;
                    break;
                }
                default: {
                    // Unknown fields are skipped and parsing continues with the next tag.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order here matches getSerializedSize, so the bytes written agree with the size
        // computed there.
        if (hasFirst) {
            output.writeMessage(1, this.first);
        }
        if (hasSecond) {
            output.writeMessage(2, this.second);
        }
        if (hasThird) {
            output.writeMessage(3, this.third);
        }
        if (hasFourth) {
            output.writeMessage(4, this.fourth);
        }
        if (hasFifth) {
            output.writeMessage(5, this.fifth);
        }
        if (hasSixth) {
            output.writeMessage(6, this.sixth);
        }
        if (hasSeventh) {
            output.writeMessage(7, this.seventh);
        }
        if (hasEighth) {
            output.writeMessage(8, this.eighth);
        }
    }
}
