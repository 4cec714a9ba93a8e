// Stand-in for com.explorestack.protobuf.StringValue (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class StringValue {
    public static com.explorestack.protobuf.StringValue.Builder newBuilder() { return null; }
    public static class Builder {
        public com.explorestack.protobuf.StringValue build() { return null; }
        public com.explorestack.protobuf.StringValue.Builder setValue(String p0) { return null; }
    }
}
