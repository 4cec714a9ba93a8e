package unnamed;

/**
 * Result of a server operation: a status and an error message for the user. Kind 0 is a payment
 * order's result, whose status is an OrderStatus; other kinds (the fortune wheel header is kind 1)
 * keep the status number as an Integer. Field numbers chosen here (1 status, 2 errorMessage).
 */
public final class JackpotResult extends ProtoMessage {
    public final int kind;
    public boolean hasStatus;
    public Object status;
    public boolean hasErrorMessage;
    public Object errorMessage = "";
    private int cachedSize = -1;

    public JackpotResult(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int number = in.readEnum();
                    Object value = kind == 0 ? OrderStatus.forNumber(number) : Integer.valueOf(number);
                    if (value != null) {
                        hasStatus = true;
                        status = value;
                    }
                    break;
                }
                case 18:
                    hasErrorMessage = true;
                    errorMessage = in.readString();
                    break;
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    private int statusNumber() {
        return status instanceof OrderStatus ? ((OrderStatus) status).getNumber() : (Integer) status;
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasStatus) out.writeEnum(1, statusNumber());
        if (hasErrorMessage) out.writeString(2, (String) errorMessage);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasStatus) s += ProtoOutput.computeEnumSize(1, statusNumber());
        if (hasErrorMessage) s += ProtoOutput.computeStringSize(2, (String) errorMessage);
        return cachedSize = s;
    }
}
