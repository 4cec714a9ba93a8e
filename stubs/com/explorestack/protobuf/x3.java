// Stand-in for com.explorestack.protobuf.x3 (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class x3 {
    public static java.nio.charset.Charset a;
}
