// Stands in for com.google.protobuf.micro.InvalidProtocolBufferMicroException (protobuf-micro
// runtime, not served by any registry).
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }
}
