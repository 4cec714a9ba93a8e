// Stand-in for com.explorestack.protobuf.ByteString (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class ByteString {
    public boolean isBalanced() { return false; }
    public int size() { return 0; }
}
