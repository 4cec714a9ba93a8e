/*
 * A protobuf micro message with an optional Header as field 1 and repeated ProtoItem entries as
 * field 2. getSerializedSize sums both fields and caches the total, and getCachedSize reuses that
 * total unless it is negative. mergeFrom reads tagged fields until end of input, and writeTo emits
 * them in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProtoEnvelope extends MessageMicro {
    public boolean hasPayload;
    public Header payload;
    public List items = new ArrayList();
    /**
     * Starts at 0 rather than negative, so getCachedSize returns 0 until getSerializedSize has run
     * once.
     */
    public int cachedSize;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasPayload)
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        for (ProtoItem item : (List<ProtoItem>) items)
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0)
                break;
            switch (tag) {
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and 18 is
                // field 2 the same way (2 << 3 | 2).
                case 10:
                    Header h = new Header(1, false);
                    input.readMessage(h);
                    hasPayload = true;
                    payload = h;
                    break;
                case 18:
                    ProtoItem item = new ProtoItem();
                    input.readMessage(item);
                    if (items.isEmpty())
                        items = new ArrayList();
                    items.add(item);
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the fields read so
                    // far are kept.
                    if (!parseUnknownField(input, tag))
                        return this;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload)
            output.writeMessage(1, payload);
        for (ProtoItem item : (List<ProtoItem>) items)
            output.writeMessage(2, item);
    }
}
