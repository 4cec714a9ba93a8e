// Stand-in for io.bidmachine.protobuf.analytics.events.SDKEvent (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf.analytics.events;

public class SDKEvent {
    public static io.bidmachine.protobuf.analytics.events.SDKEvent.Builder newBuilder() { return null; }
    public static class Builder {
        public Object build() { return null; }
        public io.bidmachine.protobuf.analytics.events.SDKEvent.Builder setAction(int p0) { return null; }
        public void setAdType(com.explorestack.protobuf.StringValue p0) { }
        public io.bidmachine.protobuf.analytics.events.SDKEvent.Builder setBillable(boolean p0) { return null; }
        public io.bidmachine.protobuf.analytics.events.SDKEvent.Builder setContext(Object p0) { return null; }
        public void setCustomParams(com.explorestack.protobuf.Struct p0) { }
        public void setError(io.bidmachine.protobuf.sdk.Error.Builder p0) { }
        public io.bidmachine.protobuf.analytics.events.SDKEvent.Builder setFinishTime(Object p0) { return null; }
        public void setNetwork(com.explorestack.protobuf.StringValue p0) { }
        public void setPrice(double p0) { }
        public io.bidmachine.protobuf.analytics.events.SDKEvent.Builder setStartTime(Object p0) { return null; }
    }
}
