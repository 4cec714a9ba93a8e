/*
 * Combines an optional Metadata as field 1 with a repeated list of TournamentEvent2 as field 2.
 * mergeFrom appends each decoded element in input order, writeTo emits one field-2 entry per
 * element in list order, and computeSize sums the size of every entry.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClubListMessage extends ProtoMessage {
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
        case 18:
          TournamentEvent2 record_ = new TournamentEvent2();
          input.readMessage(record_);
          // The initial list is the shared immutable Collections.emptyList(), which rejects add.
          // The first element therefore swaps in a new ArrayList, and later elements see a
          // non-empty list and are added to it.
          if (records.isEmpty()) {
            records = new ArrayList<TournamentEvent2>();
          }
          records.add(record_);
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

  public List<TournamentEvent2> records = Collections.emptyList();

  @Override
  public final void writeTo(MessageWriter output) throws UnsupportedEncodingException, MessageWriteException {
    if (hasPayload) {
      output.writeMessage(1, payload);
    }
    // An empty list writes nothing for field 2.
    for (TournamentEvent2 element : records) {
      output.writeMessage(2, element);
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
    for (TournamentEvent2 element : records) {
      size += MessageWriter.computeMessageSize(2, element);
    }
    cachedSize = size;
    return size;
  }
}
