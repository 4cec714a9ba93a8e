/*
 * Holds one optional embedded Metadata as field 1, which mergeFrom parses, writeTo writes and
 * computeSize measures; getSerializedSize caches that measure.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SessionPayload extends ProtoMessage {
  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          Metadata payload_ = new Metadata();
          input.readMessage(payload_);
          hasPayload = true;
          payload = payload_;
          continue;
        // Unknown tags are skipped. If skipField returns false, mergeFrom returns with whatever it
        // has read so far.
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasPayload;
  /**
   * Assigning this public field directly leaves hasPayload false, so writeTo and computeSize then
   * ignore it; only parsing sets the flag.
   */
  public Metadata payload = null;

  @Override
  public final void writeTo(MessageWriter output) throws UnsupportedEncodingException, MessageWriteException {
    if (hasPayload) {
      output.writeMessage(1, payload);
    }
  }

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
