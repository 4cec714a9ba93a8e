/*
 * Holds a room command and converts it to and from protocol buffer wire format as fields 1 to 5.
 * The command holds event type, room jid, password, RoomDetails and a ChatRoomItem. mergeFrom
 * raises the same has-flags that writeTo and computeSerializedSize test, and the computed sum is
 * cached for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RoomCommand extends ResponseData {

  public RoomEventType eventType;

  public boolean hasPassword;

  public boolean hasItem;

  private boolean hasEventType;

  private boolean hasJid;

  private boolean hasDetails;

  public String jid = "";

  public String password = "";

  public RoomDetails details = null;

  public ChatRoomItem item = null;

  public RoomCommand() {}

  @Override
  public final ResponseData mergeFrom(final css paramCodedInputStream) {
    for (;;) {
      int i = paramCodedInputStream.a();
      switch (i) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. forNumber maps 1 to 10 onto RoomEventType and any other
        // number to null, which leaves eventType unset.
        case 8:
          RoomEventType localRoomEventType = RoomEventType.forNumber(paramCodedInputStream.h());
          if (localRoomEventType != null) {
            if (localRoomEventType != null) {
              hasEventType = true;
              eventType = localRoomEventType;
            }
          }
          break;
        case 18:
          jid = paramCodedInputStream.e();
          hasJid = true;
          break;
        case 26:
          password = paramCodedInputStream.e();
          hasPassword = true;
          break;
        // Tag 34 is field 4 (4 × 8 + 2). A new RoomDetails is filled and replaces any earlier
        // details.
        case 34:
          RoomDetails localRoomDetails = new RoomDetails();
          paramCodedInputStream.a(localRoomDetails);
          details = localRoomDetails;
          hasDetails = true;
          break;
        case 42:
          ChatRoomItem localChatRoomItem = new ChatRoomItem();
          paramCodedInputStream.a(localChatRoomItem);
          item = localChatRoomItem;
          hasItem = true;
          break;
        // Unlisted tags go to b(i); a false result returns this object as filled so far.
        default:
          if (!paramCodedInputStream.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * hasPassword and hasItem are public, so callers can raise them. hasEventType, hasJid and
   * hasDetails become true only in mergeFrom, so those three fields are written only after they
   * have been parsed.
   */
  @Override
  public final void writeTo(final cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb {
    if (hasEventType) {
      paramCodedOutputStream.b(1, eventType.getNumber());
    }
    if (hasJid) {
      paramCodedOutputStream.a(2, jid);
    }
    if (hasPassword) {
      paramCodedOutputStream.a(3, password);
    }
    if (hasDetails) {
      paramCodedOutputStream.a(4, details);
    }
    if (hasItem) {
      paramCodedOutputStream.a(5, item);
    }
  }

  /**
   * -1 means no size is cached yet; getSerializedSize recomputes only while the value is negative.
   */
  private int serializedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (serializedSize < 0) {
      computeSerializedSize();
    }
    return serializedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int i = 0;
    if (hasEventType) {
      i += cst.d(1, eventType.getNumber());
    }
    if (hasJid) {
      i += cst.b(2, jid);
    }
    if (hasPassword) {
      i += cst.b(3, password);
    }
    if (hasDetails) {
      i += cst.b(4, details);
    }
    if (hasItem) {
      i += cst.b(5, item);
    }
    serializedSize = i;
    return i;
  }
}
