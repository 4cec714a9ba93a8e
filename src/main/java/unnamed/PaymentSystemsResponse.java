package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Micro protobuf message with three fields: 1 is header, 2 is a repeated list of Item, 3 is title.
 * (This body stood in ProtoMessage.java under the name of the message base class that 355 other
 * classes extend; it has no users of its own, and the payment-systems reply, whose prices are Items,
 * is the message of this shape that IPaymentSystemsResponse carries.)
 */
public final class PaymentSystemsResponse extends MessageMicro {
    public boolean hasHeader;
    public Header header;

    public List entries = Collections.emptyList();

    public boolean hasTitle;
    public String title;

    public int cachedSize;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means the size is stale; getSerializedSize recomputes it and
        // stores it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize = 0;

        if (this.hasHeader) {
            computeMessageSize = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        
        // entries is iterated with no null check, so it must never be null.
        for (Item item : (List<Item>) this.entries) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        
        if (this.hasTitle) {
            computeMessageSize += CodedOutputStreamMicro.computeStringSize(3, this.title);
        }

        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3, plus wire type 2: field 1 gives 10,
            // field 2 gives 18, field 3 gives 26.
            if (tag == 10) {
                Header value = new Header();
                input.readMessage(value);
                this.hasHeader = true;
                this.header = value;
            } else if (tag == 18) {
                Item value2 = new Item();
                input.readMessage(value2);
                // Before the first add, an empty list is replaced with a fresh ArrayList, so the
                // original empty instance is never written to.
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList();
                }
                this.entries.add(value2);
            } else if (tag == 26) {
                String readValue = input.readString();
                this.hasTitle = true;
                this.title = readValue;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Write the fields in the same order and under the same has-flags that getSerializedSize
        // counts, or the cached size no longer matches.
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        
        for (Item item : (List<Item>) this.entries) {
            output.writeMessage(2, item);
        }
        
        if (this.hasTitle) {
            output.writeString(3, this.title);
        }
    }
}
