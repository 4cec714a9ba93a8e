package unnamed;

/**
 * Status part of a reply: its result code (field 1, numbered like Result's code; the number is
 * chosen here). OK stands for success. Idle and Busy are the two states an ad response moves
 * between in the ad cache.
 */
public final class ResponseStatus extends ProtoMessage {
    public static final ResponseStatus OK = new ResponseStatus(ResultCode.OK);
    public static final ResponseStatus Idle = new ResponseStatus(null);
    public static final ResponseStatus Busy = new ResponseStatus(null);

    public boolean hasCode;
    public ResultCode code;
    private int cachedSize = -1;

    public ResponseStatus() {
    }

    public ResponseStatus(ResultCode code) {
        this.hasCode = code != null;
        this.code = code;
    }

    public static boolean isSuccess(ResponseStatus status) {
        return status != null && (status == OK || status.code == ResultCode.OK);
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    ResultCode value = ResultCode.forNumber(in.readEnum());
                    if (value != null) {
                        hasCode = true;
                        code = value;
                    }
                    break;
                }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasCode) {
            out.writeEnum(1, code.getNumber());
        }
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
        if (hasCode) {
            size += ProtoOutput.computeEnumSize(1, code.getNumber());
        }
        return cachedSize = size;
    }
}
