/*
 * Parses and writes a message with a nested StatusMessage at field 1, a long at field 2 and a
 * PurchaseStatus number at field 3, each guarded by its own has-flag. parseFrom creates a new
 * instance and passes the whole byte array and its length to a(byte[], int) from csw. Writing and
 * the size sum follow the same field order, and a() reuses the total that b() last stored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds a StatusMessage event, a long timestamp and a PurchaseStatus level, in fields 1 to 3.
 */
public final class EventMessage extends csw {

  // Whether the event field is set.
  private boolean hasEvent;
  public StatusMessage event = null;

  // Whether the timestamp field is set.
  private boolean hasTimestamp;
  private long timestamp = 0L;

  // Whether the level field is set.
  private boolean hasLevel;
  private PurchaseStatus level;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public EventMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited entry parsed into a new
        // StatusMessage.
        case 10: {

          final StatusMessage event = new StatusMessage();
          input.a(event);
          this.hasEvent = true;
          this.event = event;
          break;
        }
        case 16: {

          final long timestamp = input.b();
          hasTimestamp = true;
          this.timestamp = timestamp;
          break;
        }
        case 24: {

          // A number that forNumber does not map leaves level and hasLevel as they were, so the
          // field is dropped rather than stored.
          final PurchaseStatus level = PurchaseStatus.forNumber(input.h());
          if (level != null) {
            if (level == null) {
              throw new NullPointerException();
            }
            this.hasLevel = true;
            this.level = level;
          }
          break;
        }
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(final cst output) throws UnsupportedEncodingException, bxb {

    if (hasEvent) {
      output.a(1, event);
    }
    if (hasTimestamp) {
      output.a(2, timestamp);
    }
    if (hasLevel) {
      output.b(3, level.getNumber());
    }
  }

  @Override
  public final int a() {

    if (memoizedSize < 0) {
      b();
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    if (hasEvent) {

      size += cst.b(1, event);
    }
    if (hasTimestamp) {

      size += cst.b(2, timestamp);
    }
    if (hasLevel) {

      size += cst.d(3, level.getNumber());
    }

    memoizedSize = size;
    return size;
  }

  public static EventMessage parseFrom(final byte[] data) {

    return (EventMessage) new EventMessage().a(data, data.length);
  }
}
