// Stand-in for io.bidmachine.protobuf.AdExtension (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf;

public class AdExtension {
    public static class EventConfiguration {
        public io.bidmachine.protobuf.AdExtension.ActionsList getActionsList() { return null; }
        public Object getContext() { return null; }
        public static io.bidmachine.protobuf.AdExtension.EventConfiguration getDefaultInstance() { return null; }
        public String getUrl() { return null; }
    }
    public static class ActionsList {
        public boolean contains(Integer p0) { return false; }
    }
}
