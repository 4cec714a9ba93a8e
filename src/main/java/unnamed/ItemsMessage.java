/*
 * A protobuf-micro message with an optional field 1 holding one Result and a repeated field 2
 * holding ClubInfoData entries. Sizing and writing both visit the header first and then the items,
 * so the computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ItemsMessage extends MessageMicro {
    public boolean hasHeader;
    public int cachedSize;
    public List items = new ArrayList();
    public Result header;
    
    @Override public final int getCachedSize() {
        // Recomputes only when cachedSize is negative. Otherwise it returns what the last
        // getSerializedSize stored, so call that method after changing fields.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override public final int getSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        for (ClubInfoData item : (List<ClubInfoData>) items) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        cachedSize = size;
        return size;
    }

    @Override public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 marks the end of the input.
            if (tag == 0) break;
            switch (tag) {
                // A tag is the field number times 8 plus the wire type. Here 1*8+2 gives 10 and
                // 2*8+2 gives 18, both length-delimited.
                case 10:
                    // A later field 1 replaces the earlier header instead of merging into it.
                    header = new Result();
                    input.readMessage(header);
                    hasHeader = true;
                    break;
                case 18: {
                    ClubInfoData item = new ClubInfoData();
                    input.readMessage(item);
                    // Field 2 repeats: each occurrence appends one ClubInfoData, in wire order.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                    break;
                }
                default:
                    // Unknown fields are skipped. When parseUnknownField returns false, parsing
                    // stops and the message read so far is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    @Override public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasHeader) {
            out.writeMessage(1, header);
        }
        for (ClubInfoData item : (List<ClubInfoData>) items) {
            out.writeMessage(2, item);
        }
    }
}
