/*
 * Holds an optional embedded Metadata as field 1 and converts it to and from the wire format
 * through MessageReader and MessageWriter.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ContentPayload extends ProtoMessage {
  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          Metadata payload_ = new Metadata();
          // The nested message is parsed into a new Metadata, and hasPayload and payload are set
          // only after readMessage returns.
          input.readMessage(payload_);
          hasPayload = true;
          payload = payload_;
          continue;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasPayload;
  public Metadata payload = null;

  @Override
  public final void writeTo(MessageWriter output) throws UnsupportedEncodingException, MessageWriteException {
    if (hasPayload) {
      output.writeMessage(1, payload);
    }
  }

  /**
   * Holds the last size computed; -1 makes the first getSerializedSize call compute it.
   */
  private int cachedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSize() {
    int size = 0;
    if (hasPayload) {
      size += MessageWriter.computeMessageSize(1, payload);
    }
    cachedSize = size;
    return size;
  }
}
