/*
 * Protobuf-micro message holding an optional result in field 1 and repeated payload entries in
 * field 2. Parsing, size computation and writing all visit the fields in that order, and
 * getSerializedSize refreshes the cached size that getCachedSize returns.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OperationResultMessage extends MessageMicro {
    /**
     * -1 marks a size not yet computed; getCachedSize computes it on first use.
     */
    public int cachedSize = -1;
    public List entries = Collections.emptyList();
    public boolean hasResult;
    public OperationResult2 result = null;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize = this.hasResult ? CodedOutputStreamMicro.computeMessageSize(1, this.result) : 0;
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, (Payload) it.next());
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type; tag 0
                // ends the input, and an unknown field that the base class declines to skip also
                // stops parsing.
                if (readTag == 10) {
                    OperationResult2 operationResult2 = new OperationResult2();
                    codedInputStreamMicro.readMessage(operationResult2);
                    // A repeated result field overwrites the earlier one rather than merging into
                    // it.
                    this.hasResult = true;
                    this.result = operationResult2;
                } else if (readTag != 18) {
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    }
                } else {
                    Payload payload = new Payload();
                    codedInputStreamMicro.readMessage(payload);
                    // The default emptyList is immutable, so a real list is created before the
                    // first add; later merges append to the existing entries.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(payload);
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasResult) {
            codedOutputStreamMicro.writeMessage(1, this.result);
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(2, (Payload) it.next());
        }
    }
}
