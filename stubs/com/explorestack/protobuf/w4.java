// Stand-in for com.explorestack.protobuf.w4 (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class w4 extends com.explorestack.protobuf.ByteString {
    public int b;
    public com.explorestack.protobuf.ByteString c;
    public com.explorestack.protobuf.ByteString d;
    public static double[] g;
    public w4(com.explorestack.protobuf.ByteString p0, Object p1) { }
    public static int c(int p0) { return 0; }
}
