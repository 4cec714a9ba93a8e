package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Occupant data carried as PresenceMessage field 7: affiliation, role, jid, nick, actor, reason
 * and exit reason.
 */
public final class MucUserItem extends ResponseData {

  private Affiliation affiliation;

  private boolean hasAffiliation;

  public Role role;

  private boolean hasRole;

  private boolean hasJid;

  private boolean hasNick;

  private boolean hasActor;

  private boolean hasReason;

  private boolean hasExitReason;

  private ExitReason exitReason;

  private String jid = "";

  public String nick = "";

  public String actor = "";

  private String reason = "";

  public MucUserItem() {}

  @Override
  public final ResponseData mergeFrom(final css paramCodedInputStream) {
    for (;;) {
      int i = paramCodedInputStream.a();
      switch (i) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. An unmatched number leaves affiliation and its flag
        // unchanged.
        case 8:
          Affiliation affiliation1 = Affiliation.forNumber(paramCodedInputStream.h());
          if (affiliation1 != null) {
            if (affiliation1 != null) {
              hasAffiliation = true;
              affiliation = affiliation1;
            }
          }
          break;
        case 16:
          Role localRole = Role.forNumber(paramCodedInputStream.g());
          if (localRole != null) {
            if (localRole != null) {
              hasRole = true;
              role = localRole;
            }
          }
          break;
        case 26:
          jid = paramCodedInputStream.e();
          hasJid = true;
          break;
        case 34:
          nick = paramCodedInputStream.e();
          hasNick = true;
          break;
        case 42:
          actor = paramCodedInputStream.e();
          hasActor = true;
          break;
        case 50:
          reason = paramCodedInputStream.e();
          hasReason = true;
          break;
        // Tag 88 is field 11, since 11 shifted left by 3 is 88. Fields 7 to 10 have no case and go
        // to the default branch.
        case 88:
          ExitReason exitReason1 = ExitReason.forNumber(paramCodedInputStream.g());
          if (exitReason1 != null) {
            if (exitReason1 != null) {
              hasExitReason = true;
              exitReason = exitReason1;
            }
          }
          break;
        default:
          if (!paramCodedInputStream.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Enum fields are written by their getNumber value, so renumbering an enum changes the wire
   * format.
   */
  @Override
  public final void writeTo(final cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb {
    if (hasAffiliation) {
      paramCodedOutputStream.b(1, affiliation.getNumber());
    }
    if (hasRole) {
      paramCodedOutputStream.b(2, role.getNumber());
    }
    if (hasJid) {
      paramCodedOutputStream.a(3, jid);
    }
    if (hasNick) {
      paramCodedOutputStream.a(4, nick);
    }
    if (hasActor) {
      paramCodedOutputStream.a(5, actor);
    }
    if (hasReason) {
      paramCodedOutputStream.a(6, reason);
    }
    // Field 11 is written last, after field 6, which keeps the field order ascending.
    if (hasExitReason) {
      paramCodedOutputStream.b(11, exitReason.getNumber());
    }
  }

  /**
   * -1 marks the size as not yet computed.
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
    if (hasAffiliation) {
      i += cst.d(1, affiliation.getNumber());
    }
    if (hasRole) {
      i += cst.d(2, role.getNumber());
    }
    if (hasJid) {
      i += cst.b(3, jid);
    }
    if (hasNick) {
      i += cst.b(4, nick);
    }
    if (hasActor) {
      i += cst.b(5, actor);
    }
    if (hasReason) {
      i += cst.b(6, reason);
    }
    if (hasExitReason) {
      i += cst.d(11, exitReason.getNumber());
    }
    serializedSize = i;
    return i;
  }
}
