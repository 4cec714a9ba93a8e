package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply with the filters the tables list can be subscribed with. Field numbers chosen here.
 */
public final class TableEventsFiltersResponse extends ProtoMessage {
    public boolean hasResult; public OperationStatus result;
    public List<ParameterSet> filters = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { OperationStatus v = new OperationStatus(); in.readMessage(v); hasResult = true; result = v; break; }
                case 18: { ParameterSet v = new ParameterSet(); in.readMessage(v); filters.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasResult) out.writeMessage(1, result);
        for (ParameterSet v : filters) out.writeMessage(2, v);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasResult) s += ProtoOutput.computeMessageSize(1, result);
        for (ParameterSet v : filters) s += ProtoOutput.computeMessageSize(2, v);
        return cachedSize = s;
    }
}
