/*
 * Holds a room event and converts it to and from protocol buffer wire format as fields 1 to 9. The
 * event holds type, body, subject, role, affiliation, nick, reason, a SessionInfo and RoomDetails.
 * All fields are private; within this class only mergeFrom and setType, setBody and setSession
 * assign them, and each raises the matching has-flag. writeTo and computeSerializedSize check the
 * same flags in the same order, so a new field must be added to all three methods.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RoomEvent extends ResponseData {

  private RoomEventType type;

  private boolean hasType;

  private boolean hasBody;

  private boolean hasSubject;

  private boolean hasRole;

  private Role role;

  private boolean hasAffiliation;

  private Affiliation affiliation;

  private boolean hasNick;

  private boolean hasReason;

  private boolean hasSession;

  private boolean hasDetails;

  private String body = "";

  private String subject = "";

  private String nick = "";

  private String reason = "";

  private SessionInfo session = null;

  private RoomDetails details = null;

  public RoomEvent() {}

  @Override
  public final ResponseData mergeFrom(final css paramCodedInputStream) {
    for (;;) {
      int i = paramCodedInputStream.a();
      switch (i) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 × 8 + 0). Only a known number reaches setType, because
        // setType throws on null.
        case 8:
          RoomEventType localRoomEventType = RoomEventType.forNumber(paramCodedInputStream.h());
          if (localRoomEventType != null) {
            setType(localRoomEventType);
          }
          break;
        case 18:
          setBody(paramCodedInputStream.e());
          break;
        case 26:
          subject = paramCodedInputStream.e();
          hasSubject = true;
          break;
        // Tag 32 is field 4. An unknown role number leaves role and hasRole as they were.
        case 32:
          Role localRole = Role.forNumber(paramCodedInputStream.h());
          if (localRole != null) {
            if (localRole != null) {
              hasRole = true;
              role = localRole;
            }
          }
          break;
        // Tag 40 is field 5 (5 × 8 + 0). A null from forNumber is dropped in the same way as for
        // role.
        case 40:
          Affiliation localAffiliation = Affiliation.forNumber(paramCodedInputStream.g());
          if (localAffiliation != null) {
            if (localAffiliation != null) {
              hasAffiliation = true;
              affiliation = localAffiliation;
            }
          }
          break;
        case 50:
          nick = paramCodedInputStream.e();
          hasNick = true;
          break;
        case 58:
          reason = paramCodedInputStream.e();
          hasReason = true;
          break;
        // Tag 66 is field 8. The parsed SessionInfo goes through setSession and replaces any
        // earlier session.
        case 66:
          SessionInfo sessionInfo = new SessionInfo();
          paramCodedInputStream.a(sessionInfo);
          setSession(sessionInfo);
          break;
        // Tag 74 is field 9. A new RoomDetails replaces the previous details instead of merging
        // into them.
        case 74:
          RoomDetails localRoomDetails = new RoomDetails();
          paramCodedInputStream.a(localRoomDetails);
          details = localRoomDetails;
          hasDetails = true;
          break;
        // Unlisted tags go to b(i); a false result ends the merge.
        default:
          if (!paramCodedInputStream.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Throws NullPointerException on null, so hasType never pairs with a null type, which writeTo
   * dereferences through getNumber.
   */
  public final RoomEvent setType(final RoomEventType paramRoomEventType) {
    if (paramRoomEventType == null) {
      throw new NullPointerException();
    }
    type = paramRoomEventType;
    hasType = true;
    return this;
  }

  /**
   * Stores the body and raises hasBody so that field 2 is written. Returns this for chaining.
   */
  public final RoomEvent setBody(final String paramString) {
    body = paramString;
    hasBody = true;
    return this;
  }

  /**
   * Stores the session and raises hasSession so that writeTo emits it as nested field 8.
   */
  public final RoomEvent setSession(final SessionInfo paramSessionInfo) {
    session = paramSessionInfo;
    hasSession = true;
    return this;
  }

  @Override
  public final void writeTo(final cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb {
    if (hasType) {
      paramCodedOutputStream.b(1, type.getNumber());
    }
    if (hasBody) {
      paramCodedOutputStream.a(2, body);
    }
    if (hasSubject) {
      paramCodedOutputStream.a(3, subject);
    }
    if (hasRole) {
      paramCodedOutputStream.b(4, role.getNumber());
    }
    if (hasAffiliation) {
      paramCodedOutputStream.b(5, affiliation.getNumber());
    }
    if (hasNick) {
      paramCodedOutputStream.a(6, nick);
    }
    if (hasReason) {
      paramCodedOutputStream.a(7, reason);
    }
    if (hasSession) {
      paramCodedOutputStream.a(8, session);
    }
    if (hasDetails) {
      paramCodedOutputStream.a(9, details);
    }
  }

  /**
   * -1 means nothing is cached. Only computeSerializedSize changes it, so later setter calls do
   * not refresh a size already cached.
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
   * Sums fields in the order writeTo writes them. For example, with only type set to JOIN_ROOM the
   * total is cst.d(1, 4).
   */
  @Override
  public final int computeSerializedSize() {
    int i = 0;
    if (hasType) {
      i += cst.d(1, type.getNumber());
    }
    if (hasBody) {
      i += cst.b(2, body);
    }
    if (hasSubject) {
      i += cst.b(3, subject);
    }
    if (hasRole) {
      i += cst.d(4, role.getNumber());
    }
    if (hasAffiliation) {
      i += cst.d(5, affiliation.getNumber());
    }
    if (hasNick) {
      i += cst.b(6, nick);
    }
    if (hasReason) {
      i += cst.b(7, reason);
    }
    if (hasSession) {
      i += cst.b(8, session);
    }
    if (hasDetails) {
      i += cst.b(9, details);
    }
    serializedSize = i;
    return i;
  }
}
