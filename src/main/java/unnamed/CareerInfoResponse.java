package unnamed;

/**
 * Reply to a career info request (carried by ICareerInfoResponse): the career info and the call's
 * status (fields 1 and 2, numbers chosen here).
 */
public final class CareerInfoResponse extends ProtoMessage {
    public boolean hasStatus;
    public Status status;
    public boolean hasCareerInfo;
    public CareerInfo careerInfo;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    CareerInfo value = new CareerInfo();
                    in.readMessage(value);
                    hasCareerInfo = true;
                    careerInfo = value;
                    break;
                }
                case 18: {
                    Status value = new Status();
                    in.readMessage(value);
                    hasStatus = true;
                    status = value;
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
        if (hasCareerInfo) out.writeMessage(1, careerInfo);
        if (hasStatus) out.writeMessage(2, status);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasCareerInfo) s += ProtoOutput.computeMessageSize(1, careerInfo);
        if (hasStatus) s += ProtoOutput.computeMessageSize(2, status);
        return cachedSize = s;
    }

    public static CareerInfoResponse parseFrom(byte[] data) {
        return (CareerInfoResponse) new CareerInfoResponse().mergeFrom(data);
    }
}
