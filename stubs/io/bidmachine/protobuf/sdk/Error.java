// Stand-in for io.bidmachine.protobuf.sdk.Error (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf.sdk;

public class Error {
    public static io.bidmachine.protobuf.sdk.Error.Builder newBuilder() { return null; }
    public static class Builder {
        public io.bidmachine.protobuf.sdk.Error.Builder setError(io.bidmachine.protobuf.sdk.Error.Data p0) { return null; }
        public void setReason(io.bidmachine.protobuf.sdk.Error.Data p0) { }
    }
    public static class Data {
        public static io.bidmachine.protobuf.sdk.Error.Data.Builder newBuilder() { return null; }
        public static class Builder {
            public io.bidmachine.protobuf.sdk.Error.Data build() { return null; }
            public io.bidmachine.protobuf.sdk.Error.Data.Builder setCode(Object p0) { return null; }
            public io.bidmachine.protobuf.sdk.Error.Data.Builder setDescription(Object p0) { return null; }
        }
    }
}
