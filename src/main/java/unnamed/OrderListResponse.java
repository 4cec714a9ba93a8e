/*
 * Holds an optional ResultHeader in field 1 and a repeated list of Order messages in field 2.
 * mergeFrom appends each tag-18 entry as a freshly parsed Order, keeping wire order, while a
 * repeated header tag replaces the earlier header. writeTo emits the header and then the orders.
 * computeSerializedSize sums one message size per entry and caches it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrderListResponse extends ProtoMessage {
    private boolean hasHeader;
    public ResultHeader header = null;

    /**
     * Starts as the immutable empty list and becomes an ArrayList on the first parsed order,
     * because the empty list rejects add.
     */
    public List<Order> orders = Collections.emptyList();

    /**
     * -1 until the size is first computed.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 10: {
                    ResultHeader value = new ResultHeader();
                    input.readMessage(value);
                    hasHeader = true;
                    header = value;
                    continue;
                }
                case 18: {
                    Order value = new Order();
                    input.readMessage(value);
                    if (orders.isEmpty()) {
                        orders = new ArrayList<Order>();
                    }
                    orders.add(value);
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        // An empty list writes nothing for field 2, which matches its size contribution of 0.
        for (Order element : orders) {
            output.writeMessage(2, element);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += ProtoOutput.computeMessageSize(1, header);
        }
        for (Order element : orders) {
            size += ProtoOutput.computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
    }

}
