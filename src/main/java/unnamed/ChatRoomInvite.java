/*
 * Holds a chat room invitation or decline and converts it to and from protocol buffer wire format
 * as fields 1 to 8. mergeFrom sets a has-flag for each field it reads. writeTo emits only flagged
 * fields, in field order. computeSerializedSize sums the same flagged fields and caches the total
 * for getSerializedSize, so all three methods must change together.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ChatRoomInvite extends ResponseData {

  /**
   * Assigned in mergeFrom only when forNumber returns non-null, and writeTo reads its number
   * whenever hasType is true.
   */
  public InviteType type;

  public ChatRoomInvite() {}

  public boolean hasDeclined;

  public boolean hasItem;

  private boolean hasJid;

  private boolean hasReason;

  private boolean hasPassword;

  private boolean hasInviter;

  private boolean hasText;

  private boolean hasType;

  public String jid = "";

  public String reason = "";

  public String password = "";

  public String inviter = "";

  public String text = "";

  public boolean declined = false;

  public ChatRoomItem item = null;

  @Override
  public final ResponseData mergeFrom(final css paramCodedInputStream) {
    // Reads tags until tag 0. Each known tag overwrites its field and raises its flag, so fields
    // missing from the input keep their earlier values.
    for (;;) {
      int i = paramCodedInputStream.a();
      switch (i) {
        case 0: 
          return this;
        // A tag is the field number times 8 plus the wire type, so 10 is field 1 (1 × 8 + 2), the
        // length-delimited jid.
        case 10: 
          jid = paramCodedInputStream.e();
          hasJid = true;
          break;
        case 18: 
          reason = paramCodedInputStream.e();
          hasReason = true;
          break;
        case 26: 
          password = paramCodedInputStream.e();
          hasPassword = true;
          break;
        case 34: 
          inviter = paramCodedInputStream.e();
          hasInviter = true;
          break;
        case 42: 
          text = paramCodedInputStream.e();
          hasText = true;
          break;
        case 48: 
          declined = paramCodedInputStream.d();
          hasDeclined = true;
          break;
        // Tag 56 is field 7 as a varint (7 × 8 + 0). A number other than 1 or 2 gives null from
        // forNumber, leaving type and hasType as they were.
        case 56: 
          InviteType localInviteType = InviteType.forNumber(paramCodedInputStream.h());
          if (localInviteType != null) {
            if (localInviteType != null) {
              hasType = true;
              type = localInviteType;
            }
          }
          break;
        // Tag 66 is field 8. A new ChatRoomItem is filled and replaces any earlier item rather
        // than merging into it.
        case 66: 
          ChatRoomItem localChatRoomItem = new ChatRoomItem();
          paramCodedInputStream.a(localChatRoomItem);
          item = localChatRoomItem;
          hasItem = true;
          break;
        // Other tags go to b(i); a false result stops the merge and returns this object as filled
        // so far.
        default: 
          if (!paramCodedInputStream.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Only the has-flags decide what is written: assigning a public field such as jid leaves hasJid
   * false, so jid is not written.
   */
  @Override
  public final void writeTo(final cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb {
    if (hasJid) {
      paramCodedOutputStream.a(1, jid);
    }
    if (hasReason) {
      paramCodedOutputStream.a(2, reason);
    }
    if (hasPassword) {
      paramCodedOutputStream.a(3, password);
    }
    if (hasInviter) {
      paramCodedOutputStream.a(4, inviter);
    }
    if (hasText) {
      paramCodedOutputStream.a(5, text);
    }
    if (hasDeclined) {
      paramCodedOutputStream.a(6, declined);
    }
    if (hasType) {
      paramCodedOutputStream.b(7, type.getNumber());
    }
    if (hasItem) {
      paramCodedOutputStream.a(8, item);
    }
  }

  /**
   * -1 means no size is cached yet. computeSerializedSize stores its sum here, and
   * getSerializedSize recomputes only while the value is negative.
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
    if (hasJid) {
      i += cst.b(1, jid);
    }
    if (hasReason) {
      i += cst.b(2, reason);
    }
    if (hasPassword) {
      i += cst.b(3, password);
    }
    if (hasInviter) {
      i += cst.b(4, inviter);
    }
    if (hasText) {
      i += cst.b(5, text);
    }
    // A boolean's encoded length does not depend on its value, so the size is cst.b(6) for the
    // field plus one, with no call on declined.
    if (hasDeclined) {
      i += cst.b(6) + 1;
    }
    if (hasType) {
      i += cst.d(7, type.getNumber());
    }
    if (hasItem) {
      i += cst.b(8, item);
    }
    serializedSize = i;
    return i;
  }
}
