// Stand-in for com.explorestack.protobuf.k (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class k {
    public static int a;
}
