// Stand-in for com.explorestack.protobuf.w3 (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class w3 {
    public static int computeStringSizeNoTag(Object p0) { return 0; }
    public static void writeString(unnamed.CodedOutput p0, int p1, Object p2) { }
}
