/*
 * Holds one room participant entry and converts it to and from protocol buffer wire format;
 * PresenceMessage parses it as field 7. The entry holds affiliation, role, jid, nick, actor,
 * reason and exit reason. mergeFrom, writeTo and computeSerializedSize guard each field with the
 * same has-flag, so they must be changed together.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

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
  public final ResponseData mergeFrom(final css input) {
    for (;;) {
      int i = input.a();
      switch (i) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 × 8 + 0). A number outside 1 to 5 makes forNumber return
        // null, and affiliation stays unset.
        case 8:
          Affiliation readAffiliation = Affiliation.forNumber(input.h());
          if (readAffiliation != null) {
            if (readAffiliation != null) {
              hasAffiliation = true;
              affiliation = readAffiliation;
            }
          }
          break;
        case 16:
          // Tag 16 is field 2. An unknown role number leaves role and hasRole as they were.
          Role readRole = Role.forNumber(input.g());
          if (readRole != null) {
            if (readRole != null) {
              hasRole = true;
              role = readRole;
            }
          }
          break;
        case 26:
          jid = input.e();
          hasJid = true;
          break;
        case 34:
          nick = input.e();
          hasNick = true;
          break;
        case 42:
          actor = input.e();
          hasActor = true;
          break;
        case 50:
          reason = input.e();
          hasReason = true;
          break;
        // Tag 88 is field 11 as a varint (11 × 8 + 0). Field numbers 7 to 10 have no case, so
        // their tags reach the default branch.
        case 88:
          ExitReason readExitReason = ExitReason.forNumber(input.g());
          if (readExitReason != null) {
            if (readExitReason != null) {
              hasExitReason = true;
              exitReason = readExitReason;
            }
          }
          break;
        // Unlisted tags go to b(i); a false result ends the merge with the fields read so far.
        default:
          if (!input.b(i)) {
            return this;
          }
          break;
        }
    }
  }

  /**
   * Writes fields in ascending number, 1 to 6 then 11, the same order in which
   * computeSerializedSize sums them. Assigning nick, actor or role directly does not raise their
   * flags, so those values are not written.
   */
  @Override
  public final void writeTo(final cst output)
    throws UnsupportedEncodingException, bxb {
    if (hasAffiliation) {
      output.b(1, affiliation.getNumber());
    }
    if (hasRole) {
      output.b(2, role.getNumber());
    }
    if (hasJid) {
      output.a(3, jid);
    }
    if (hasNick) {
      output.a(4, nick);
    }
    if (hasActor) {
      output.a(5, actor);
    }
    if (hasReason) {
      output.a(6, reason);
    }
    if (hasExitReason) {
      output.b(11, exitReason.getNumber());
    }
  }

  /**
   * -1 until computeSerializedSize first runs. Only that method changes this cached value, and
   * getSerializedSize returns it unchanged once it is non-negative.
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
