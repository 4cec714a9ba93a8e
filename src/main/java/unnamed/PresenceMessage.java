/*
 * Holds a presence stanza and converts it to and from protocol buffer wire format as fields 1 to
 * 9. It holds sender, recipient, status text, show state, event type, a ChatRoomItem, a
 * MucUserItem, extra text and a ResultStatus error. mergeFrom fills the fields from tags and has
 * ChatRoomItem, MucUserItem and ResultStatus parse their own nested fields. writeTo and
 * computeSerializedSize test the same has-flags in the same order. Setting a public field alone
 * leaves its flag false, so writeTo skips it; setTo and setEventType raise the flag themselves.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PresenceMessage extends ResponseData {

  public boolean hasFrom;

  private boolean hasTo;

  private boolean hasStatus;

  public boolean hasPresenceShow;

  public PresenceShow presenceShow;

  public PresenceEventType eventType;

  private boolean hasEventType;

  public boolean hasItem;

  private boolean hasExtra;

  public boolean hasMucUser;

  public String from = "";

  public String to = "";

  public String status = "";

  public ChatRoomItem item = null;

  public String extra = "";

  public MucUserItem mucUser = null;
  /** The stanza error, field 9 (number chosen here; MessagingService reads it). */
  public boolean hasError;
  /**
   * Written as nested field 9 only when hasError is true; mergeFrom sets both together.
   */
  public ResultStatus error = null;

  public PresenceMessage() {}

  @Override
  public final ResponseData mergeFrom(final css paramCodedInputStream) {
    for (;;) {
      // Tag 0 ends the loop and returns this object.
      int i = paramCodedInputStream.a();
      switch (i) {
        case 0:
          return this;
        case 10:
          from = paramCodedInputStream.e();
          hasFrom = true;
          break;
        // Tag 18 is field 2 (2 × 8 + 2); setTo stores the text and raises hasTo.
        case 18:
          setTo(paramCodedInputStream.e());
          break;
        case 26:
          status = paramCodedInputStream.e();
          hasStatus = true;
          break;
        // Tag 32 is field 4 as a varint. Numbers outside 1 to 5 give null from forNumber, leaving
        // presenceShow and hasPresenceShow unchanged.
        case 32:
          PresenceShow localPresenceShow = PresenceShow.forNumber(paramCodedInputStream.h());
          if (localPresenceShow != null) {
            if (localPresenceShow != null) {
              hasPresenceShow = true;
              presenceShow = localPresenceShow;
            }
          }
          break;
        // Tag 40 is field 5, the event type. setEventType stores it in eventType, not presenceShow.
        // Unknown numbers are skipped, so setEventType never receives null.
        case 40:
          PresenceEventType localPresenceEventType = PresenceEventType.fromNumber(paramCodedInputStream.g());
          if (localPresenceEventType != null) {
            setEventType(localPresenceEventType);
          }
          break;
        case 50:
          ChatRoomItem localChatRoomItem = new ChatRoomItem();
          paramCodedInputStream.a(localChatRoomItem);
          item = localChatRoomItem;
          hasItem = true;
          break;
        // Tag 58 is field 7. Each occurrence builds a new MucUserItem, so when field 7 repeats
        // only the last one is kept.
        case 58:
          MucUserItem localMucUserItem = new MucUserItem();
          paramCodedInputStream.a(localMucUserItem);
          mucUser = localMucUserItem;
          hasMucUser = true;
          break;
        case 66:
          extra = paramCodedInputStream.e();
          hasExtra = true;
          break;
        // Tag 74 is field 9 (9 × 8 + 2). A new ResultStatus replaces any earlier error.
        case 74:
          final ResultStatus err = new ResultStatus();
          paramCodedInputStream.a(err);
          error = err;
          hasError = true;
          break;
        // Other tags go to b(i); a false result ends parsing with what has been read.
        default:
          if (!paramCodedInputStream.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Stores the recipient and raises hasTo so that writeTo emits field 2. Returns this for
   * chaining.
   */
  public final PresenceMessage setTo(final String to) {
    this.to = to;
    hasTo = true;
    return this;
  }

  /**
   * Rejects null with NullPointerException before changing any state. hasEventType is therefore
   * true only with a non-null eventType, which writeTo and computeSerializedSize dereference.
   */
  public final PresenceMessage setEventType(final PresenceEventType eventType) {
    if (eventType == null) {
      throw new NullPointerException();
    }
    this.eventType = eventType;
    hasEventType = true;
    return this;
  }

  @Override
  public final void writeTo(final cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb {
    if (hasFrom) {
      paramCodedOutputStream.a(1, from);
    }
    if (hasTo) {
      paramCodedOutputStream.a(2, to);
    }
    if (hasStatus) {
      paramCodedOutputStream.a(3, status);
    }
    if (hasPresenceShow) {
      paramCodedOutputStream.b(4, presenceShow.getNumber());
    }
    if (hasEventType) {
      paramCodedOutputStream.b(5, eventType.getNumber());
    }
    if (hasItem) {
      paramCodedOutputStream.a(6, item);
    }
    if (hasMucUser) {
      paramCodedOutputStream.a(7, mucUser);
    }
    if (hasExtra) {
      paramCodedOutputStream.a(8, extra);
    }
    if (hasError) {
      paramCodedOutputStream.a(9, error);
    }
  }

  /**
   * -1 means no size is cached. Only computeSerializedSize changes it, so a size read before a
   * later setTo or setEventType stays as it was.
   */
  private int serializedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (serializedSize < 0) {
      computeSerializedSize();
    }
    return serializedSize;
  }

  /**
   * Sums every flagged field in the order writeTo writes them. For example, with only hasFrom set
   * the total is cst.b(1, from).
   */
  @Override
  public final int computeSerializedSize() {
    int i = 0;
    if (hasFrom) {
      i += cst.b(1, from);
    }
    if (hasTo) {
      i += cst.b(2, to);
    }
    if (hasStatus) {
      i += cst.b(3, status);
    }
    if (hasPresenceShow) {
      i += cst.d(4, presenceShow.getNumber());
    }
    if (hasEventType) {
      i += cst.d(5, eventType.getNumber());
    }
    if (hasItem) {
      i += cst.b(6, item);
    }
    if (hasMucUser) {
      i += cst.b(7, mucUser);
    }
    if (hasExtra) {
      i += cst.b(8, extra);
    }
    if (hasError) {
      i += cst.b(9, error);
    }
    serializedSize = i;
    return i;
  }
}
