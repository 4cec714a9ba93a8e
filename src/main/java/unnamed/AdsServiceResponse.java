package unnamed;

/**
 * Reply of the ads service (service 12) to a banner request (AdsServiceMessage.listRequest), sent
 * back as AdsServiceMessage.payload: the next home-screen banner, or none when there is no more.
 * Field number chosen here: 1 banner.
 */
public final class AdsServiceResponse extends ProtoMessage {
    public boolean hasBanner; public HomeAdsBannerData banner;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { HomeAdsBannerData v = new HomeAdsBannerData(); in.readMessage(v); hasBanner = true; banner = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasBanner) out.writeMessage(1, banner);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasBanner) s += ProtoOutput.computeMessageSize(1, banner);
        return cachedSize = s;
    }
}
