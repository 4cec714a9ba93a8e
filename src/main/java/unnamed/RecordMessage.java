/*
 * Micro protobuf message with twelve optional fields. Numbers 1 to 5 are int64 id, strings name,
 * title and url, and int64 count. Numbers 6 to 10 are strings first through fifth, 11 is a nested
 * DeviceInfo, and 12 is an int64 timestamp. Fields 1 to 5 are set through public fields and flags.
 * Fields 6 to 12 have setters that raise the flag and return this. Sizing and writing both walk
 * the fields in number order, while parsing tries the higher tags before the lower ones.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with five optional fields. A field is counted and written only when its
 * has flag is true, whatever its value. As the registration service's register-by-e-mail request
 * (RegistrationServiceHandler.registerByEmail) it carries its own fields, numbers chosen here:
 * 6 first (e-mail), 7 second (device id), 8 third (nick), 9 fourth (password), 10 fifth (captcha),
 * 11 record (install info), 12 timestamp (inviter id).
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
    /**
     * Only getSerializedSize assigns this, and the setters leave it alone. After later edits,
     * getCachedSize keeps returning the last computed size until getSerializedSize runs again.
     */
    public int cachedSize;
    /**
     * Fields 6 to 10 default to empty strings, but the has flag rather than the value decides
     * whether they are sent. For example, setFirst("") still writes field 6 with an empty string.
     */
    public boolean hasFirst; public String first = "";
    public boolean hasSecond; public String second = "";
    public boolean hasThird; public String third = "";
    public boolean hasFourth; public String fourth = "";
    public boolean hasFifth; public String fifth = "";
    /**
     * record stays null until it is set. Once hasRecord is true, it is sized and written as a
     * length-delimited nested message.
     */
    public boolean hasRecord; public DeviceInfo record;
    public boolean hasTimestamp; public long timestamp;

    /**
     * Each setter raises its has flag and returns this, so calls chain, as in new
     * RecordMessage().setFirst(a).setSecond(b).
     */
    public final RecordMessage setFirst(String value) { hasFirst = true; first = value; return this; }
    public final RecordMessage setSecond(String value) { hasSecond = true; second = value; return this; }
    public final RecordMessage setThird(String value) { hasThird = true; third = value; return this; }
    public final RecordMessage setFourth(String value) { hasFourth = true; fourth = value; return this; }
    public final RecordMessage setFifth(String value) { hasFifth = true; fifth = value; return this; }
    public final RecordMessage setRecord(DeviceInfo value) { hasRecord = true; record = value; return this; }
    public final RecordMessage setTimestamp(long value) { hasTimestamp = true; timestamp = value; return this; }

    public RecordMessage() {
        // Defaults for fields 1 to 5. Their has flags stay false until assigned directly or filled
        // by mergeFrom.
        id = 0L;
        name = "";
        title = "";
        count = 0L;
        url = "";
        // A value of -1 marks the size as not yet computed, so the first getCachedSize call
        // triggers getSerializedSize.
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
        if (hasFirst) size += CodedOutputStreamMicro.computeStringSize(6, first);
        if (hasSecond) size += CodedOutputStreamMicro.computeStringSize(7, second);
        if (hasThird) size += CodedOutputStreamMicro.computeStringSize(8, third);
        if (hasFourth) size += CodedOutputStreamMicro.computeStringSize(9, fourth);
        if (hasFifth) size += CodedOutputStreamMicro.computeStringSize(10, fifth);
        // computeMessageSize includes the tag and the length prefix of the nested DeviceInfo as
        // well as its body.
        if (hasRecord) size += CodedOutputStreamMicro.computeMessageSize(11, record);
        if (hasTimestamp) size += CodedOutputStreamMicro.computeInt64Size(12, timestamp);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags above 42 are offered to mergeRegistrationField first, because 42 (field 5 as a
            // string, 5 << 3 | 2) is the highest tag the chain below handles. A tag the helper
            // declines, such as 100, falls through the chain to parseUnknownField.
            if (tag > 42 && mergeRegistrationField(input, tag)) {
                continue;
            }
            // A tag of 0 marks the end of the input and is never above 42, so it always reaches
            // this check.
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 42) {
                                // Unknown tags, including any that mergeRegistrationField
                                // declined, are skipped here. A false return stops parsing.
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
        // Fields are written in number order, each only when its has flag is true, matching the
        // total that getSerializedSize sums.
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
        if (hasFirst) output.writeString(6, first);
        if (hasSecond) output.writeString(7, second);
        if (hasThird) output.writeString(8, third);
        if (hasFourth) output.writeString(9, fourth);
        if (hasFifth) output.writeString(10, fifth);
        if (hasRecord) output.writeMessage(11, record);
        if (hasTimestamp) output.writeInt64(12, timestamp);
    }

    /** Reads one of the registration fields (6 to 12); false for any other tag. */
    private boolean mergeRegistrationField(CodedInputStreamMicro input, int tag) throws IOException {
        // Tag 50 is field 6 as a string (6 << 3 | 2), and the cases rise in steps of 8 up to 90
        // for the nested field 11. Tag 96 is field 12 as a varint (12 << 3 | 0).
        switch (tag) {
            case 50: setFirst(input.readString()); return true;
            case 58: setSecond(input.readString()); return true;
            case 66: setThird(input.readString()); return true;
            case 74: setFourth(input.readString()); return true;
            case 82: setFifth(input.readString()); return true;
            // A fresh DeviceInfo is filled from the stream and stored through setRecord, replacing
            // any earlier record.
            case 90: DeviceInfo info = new DeviceInfo(); input.readMessage(info); setRecord(info); return true;
            case 96: setTimestamp(input.readInt64()); return true;
            default: return false;
        }
    }
}
