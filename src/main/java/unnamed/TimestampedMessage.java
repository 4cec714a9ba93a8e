/*
 * Holds a long timestamp at field 1, a string text at field 2 and a PaymentParams payload at field
 * 3. Parsing goes through the three setters, which set each has-flag, so a parsed message and one
 * built by the setters write and size the same way. Writing and the size sum follow field order,
 * and a() keeps returning the size from the first b() call until b() runs again.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TimestampedMessage extends csw {

  // Whether the timestamp field is set.
  private boolean hasTimestamp;
  private long timestamp = 0L;

  // Whether the text field is set.
  private boolean hasText;
  private String text = "";

  // Whether the payload field is set.
  private boolean hasPayload;
  private PaymentParams payload = null;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public TimestampedMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {

          setTimestamp(input.b());
          break;
        }
        case 18: {

          setText(input.e());
          break;
        }
        // Tag 26 is field 3 with wire type 2 (3*8+2); a repeated tag replaces the payload instead
        // of merging.
        case 26: {

          final PaymentParams value = new PaymentParams();
          input.a(value);
          setPayload(value);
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

  public final TimestampedMessage setTimestamp(final long timestamp) {

    hasTimestamp = true;
    this.timestamp = timestamp;
    return this;
  }

  public final TimestampedMessage setText(final String text) {

    hasText = true;
    this.text = text;
    return this;
  }

  public final TimestampedMessage setPayload(final PaymentParams payload) {

    // Only the payload setter rejects null, which keeps payload non-null whenever hasPayload is
    // set so the write below can use it.
    if (payload == null) {
      throw new NullPointerException();
    }
    hasPayload = true;
    this.payload = payload;
    return this;
  }

  @Override
  public final void a(final cst output) throws UnsupportedEncodingException, bxb {

    if (hasTimestamp) {
      output.a(1, timestamp);
    }
    if (hasText) {
      output.a(2, text);
    }
    if (hasPayload) {
      output.a(3, payload);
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
    if (hasTimestamp) {

      size += cst.b(1, timestamp);
    }
    if (hasText) {

      size += cst.b(2, text);
    }
    if (hasPayload) {

      size += cst.b(3, payload);
    }

    memoizedSize = size;
    return size;
  }
}
