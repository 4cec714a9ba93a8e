/*
 * Holds an optional header and a list of award entries, and converts them to and from the protobuf
 * micro wire format. Field 1 carries the header and field 2 repeats once per entry, both as
 * length-delimited messages. getSerializedSize stores its total in cachedSize, writeTo emits the
 * fields in the same order, and mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GiftListMessage extends MessageMicro {
    public int cachedSize;

    public List entries = new ArrayList();

    public boolean hasHeader;

    public Header header;

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // The header counts only when hasHeader is true, so setting header alone leaves it out of
        // both the size and the output.
        if (hasHeader) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        // Each entry adds its own tag, length prefix and body, so the size grows once per list
        // element.
        for (UserAwardInfoMessage element : (List<UserAwardInfoMessage>) entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) {
            output.writeMessage(1, this.header);
        }
        for (UserAwardInfoMessage element : (List<UserAwardInfoMessage>) entries) {
            output.writeMessage(2, element);
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, or-ed with the wire type: 10 is
            // field 1 and 18 is field 2, both length-delimited. Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Any other tag is skipped by parseUnknownField; when that returns false,
                    // parsing stops and the message read so far is returned.
                    if (parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
                case 10:
                    // A fresh Header is parsed for each occurrence of field 1, so a repeated
                    // header replaces the earlier one instead of merging into it.
                    Header header = new Header(11, false);
                    input.readMessage(header);
                    this.hasHeader = true;
                    this.header = header;
                    break;
                case 18:
                    UserAwardInfoMessage userInfo = new UserAwardInfoMessage();
                    input.readMessage(userInfo);
                    if (entries.isEmpty()) {
                        entries = new ArrayList();
                    }
                    // Entries are appended in wire order, so merging into a message that already
                    // has entries adds to them.
                    entries.add(userInfo);
                    break;
            }
        }
    }

    @Override
    public final int getCachedSize() {
        // The size is recomputed only when cachedSize is negative; otherwise the value stored by
        // the last getSerializedSize call is returned.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
