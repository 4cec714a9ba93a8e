// Stand-in for com.explorestack.protobuf.InvalidProtocolBufferException (protobuf runtime bundled by the Appodeal ads stack): only the members the app code names; does nothing.
package com.explorestack.protobuf;

public class InvalidProtocolBufferException extends RuntimeException {
    public InvalidProtocolBufferException() { }
    public static RuntimeException invalidUtf8() { return null; }
}
