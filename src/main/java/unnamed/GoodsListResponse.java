/*
 * Carries an optional ResultHeader in field 1 and a repeated list of Goods in field 2. mergeFrom
 * parses each tag-18 entry into a new Goods and appends it, so the list keeps wire order. writeTo
 * emits the header before the goods. computeSerializedSize adds one message size per element and
 * caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoodsListResponse extends ProtoMessage {
    public boolean hasResult;
    public ResultHeader result = null;

    /**
     * Begins as the immutable Collections.emptyList(). The first parsed item replaces it with an
     * ArrayList, because adding to the empty list would throw UnsupportedOperationException.
     */
    public List<Goods> goods = Collections.emptyList();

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
                    hasResult = true;
                    result = value;
                    continue;
                }
                // Each occurrence adds an element and there is no duplicate check, so the same
                // goods sent twice appears twice.
                case 18: {
                    Goods value = new Goods();
                    input.readMessage(value);
                    if (goods.isEmpty()) {
                        goods = new ArrayList<Goods>();
                    }
                    goods.add(value);
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (Goods element : goods) {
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
        if (hasResult) {
            size += ProtoOutput.computeMessageSize(1, result);
        }
        for (Goods element : goods) {
            size += ProtoOutput.computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
    }

}
