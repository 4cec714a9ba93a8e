package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Field 1 is an int32 and field 2 a BatchMessage. Each is encoded only when its has-flag is set,
 * and both kinds encode the same way.
 */
public final class OptionalInt32Message extends MessageMicro {
  public int value = 0;
  public boolean hasValue;
  public BatchMessage message = null;
  public boolean hasMessage;
  public int cachedSize = -1;

  public final int kind;
  
  public OptionalInt32Message(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final int getCachedSize() {
    // -1 means the size was never computed. After changing fields, call getSerializedSize, or this
    // returns the earlier size.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    switch(kind) {
      case 0: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasMessage) {
          size += CodedOutputStreamMicro.computeMessageSize(2, message);
        }
        cachedSize = size;
        return size;
      }
      default: {
        int size = 0;
        if (hasValue) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasMessage) {
          size += CodedOutputStreamMicro.computeMessageSize(2, message);
        }
        cachedSize = size;
        return size;
      }
    }
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    switch(kind) {
      case 0:
        while (true) {
          int tag = input.readTag();
          // Tag 0 means the end of input.
          if (tag == 0) {
            break;
          }
          // Tag 8 is field 1 as a varint ((1 << 3) | 0), and tag 18 is field 2 length-delimited
          // ((2 << 3) | 2). A repeated field 1 keeps the last value.
          if (tag == 8) {
            value = input.readInt32();
            hasValue = true;
          } else if (tag == 18) {
            BatchMessage read = new BatchMessage();
            input.readMessage(read);
            // The flags are set only after readMessage returns, so a read that throws leaves the
            // old message in place.
            hasMessage = true;
            message = read;
          } else if (!parseUnknownField(input, tag)) {
            break;
          }
        }
        return this;
        }
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            break;
          }
          if (tag == 8) {
            value = input.readInt32();
            hasValue = true;
          } else if (tag == 18) {
            BatchMessage read = new BatchMessage();
            input.readMessage(read);
            hasMessage = true;
            message = read;
          } else if (!parseUnknownField(input, tag)) {
            break;
          }
        }
        return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    switch(kind) {
      case 0:
        if (hasValue) {
          output.writeInt32(1, value);
        }
        if (hasMessage) {
          output.writeMessage(2, message);
        }
        return;
      default:
        if (hasValue) {
          output.writeInt32(1, value);
        }
        if (hasMessage) {
          output.writeMessage(2, message);
        }
        return;
    }
  }
}
