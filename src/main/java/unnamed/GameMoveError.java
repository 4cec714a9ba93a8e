/*
 * Game service push: a move the server refused (GameMessage.moveError): tableId and error, which
 * GameService logs; field numbers 1 and 2 chosen here.
 */
package unnamed;

public final class GameMoveError extends ProtoMessage {
    public boolean hasTableId; public long tableId = 0;
    public boolean hasError; public OperationStatus error;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { long v = in.readInt64(); hasTableId = true; tableId = v; break; }
                case 18: { OperationStatus v = new OperationStatus(); in.readMessage(v); hasError = true; error = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTableId) out.writeInt64(1, tableId);
        if (hasError) out.writeMessage(2, error);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasTableId) size += ProtoOutput.computeInt64Size(1, tableId);
        if (hasError) size += ProtoOutput.computeMessageSize(2, error);
        return cachedSize = size;
    }
}
