/*
 * A micro-protobuf message with an optional int32 at field 1 and a nested message at field 2.
 * getSerializedSize computes the size and caches it, and getCachedSize reuses that cached value
 * once it is non-negative. writeTo emits the flagged fields in field-number order, and mergeFrom
 * reads them back, setting each has-flag it meets.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Field 1 is an int32 (the game id) and field 2 a MultiPageMessage (the table profile). Each is
 * encoded only when its has-flag is set,
 * and both kinds encode the same way.
 */
public final class OptionalInt32Message extends MessageMicro {
  public int gameId = 0;
  public boolean hasGameId;
  public MultiPageMessage tableProfile = null;
  public boolean hasTableProfile;
  /**
   * -1 means no size has been computed yet. After fields change, the value is stale until
   * getSerializedSize runs again.
   */
  public int cachedSize = -1;

  public final int kind;
  
  public OptionalInt32Message(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final int getCachedSize() {
    // The first call computes and stores the size, so later calls cost nothing.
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
        if (hasGameId) {
          // Counts the tag plus a varint. A negative int32 takes 10 bytes.
          size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasTableProfile) {
          size += CodedOutputStreamMicro.computeMessageSize(2, tableProfile);
        }
        cachedSize = size;
        return size;
      }
      default: {
        int size = 0;
        if (hasGameId) {
          size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasTableProfile) {
          size += CodedOutputStreamMicro.computeMessageSize(2, tableProfile);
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
          // Tag 0 means the input is exhausted.
          if (tag == 0) {
            break;
          }
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and 18 is field 2 with
          // length-delimited wire type (2 << 3 | 2).
          if (tag == 8) {
            gameId = input.readInt32();
            hasGameId = true;
          } else if (tag == 18) {
            // A repeated field 2 replaces the earlier message instead of merging into it.
            MultiPageMessage read = new MultiPageMessage();
            input.readMessage(read);
            hasTableProfile = true;
            tableProfile = read;
          } else if (!parseUnknownField(input, tag)) {
            break;
          }
        }
        return this;
        }
        // Every other kind parses with the same loop.
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            break;
          }
          if (tag == 8) {
            gameId = input.readInt32();
            hasGameId = true;
          } else if (tag == 18) {
            MultiPageMessage read = new MultiPageMessage();
            input.readMessage(read);
            hasTableProfile = true;
            tableProfile = read;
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
        // Writing order matches the field numbers, and unset fields are left out.
        if (hasGameId) {
          output.writeInt32(1, gameId);
        }
        if (hasTableProfile) {
          output.writeMessage(2, tableProfile);
        }
        return;
      default:
        if (hasGameId) {
          output.writeInt32(1, gameId);
        }
        if (hasTableProfile) {
          output.writeMessage(2, tableProfile);
        }
        return;
    }
  }
}
