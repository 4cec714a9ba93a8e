// Stands in for the enum interface of the protobuf-micro runtime (not served by any registry).
package com.google.protobuf.micro;

public final class Internal {
    private Internal() {
    }

    public interface EnumMicro {
        int getNumber();
    }
}
