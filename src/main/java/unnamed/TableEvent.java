/*
 * Value carried through the table queue: the target table id, the message type and a type-specific
 * payload.
 */
package unnamed;

public final class TableEvent {
    long tableId;
    public Object payload;
    public MessageType2 type;

    public TableEvent(long tableId, MessageType2 type, Object payload) { 
        super();
        this.tableId = tableId;
        this.type = type;
        this.payload = payload;
    }
}
