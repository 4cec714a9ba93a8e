package unnamed;

/**
 * The user's career info: the stored location. Field numbers chosen here (1 longitude,
 * 2 latitude); no existing class gives them.
 */
public final class CareerInfo extends ProtoMessage {
    public boolean hasLongitude;
    public double longitude;
    public boolean hasLatitude;
    public double latitude;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 9:
                    hasLongitude = true;
                    longitude = Double.longBitsToDouble(in.readRawLittleEndian64());
                    break;
                case 17:
                    hasLatitude = true;
                    latitude = Double.longBitsToDouble(in.readRawLittleEndian64());
                    break;
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasLongitude) out.writeDouble(1, longitude);
        if (hasLatitude) out.writeDouble(2, latitude);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasLongitude) s += 9;
        if (hasLatitude) s += 9;
        return cachedSize = s;
    }
}
