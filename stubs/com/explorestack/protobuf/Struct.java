// Stand-in for com.explorestack.protobuf.Struct (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class Struct {
}
