/*
 * Maps the four exit reasons to wire numbers 1 to 4 and back; MucUserItem stores the value as
 * field 11 and ignores numbers for which forNumber returns null.
 */
package unnamed;

public enum ExitReason
  implements ProtoEnum
{
  KICKED(1),
  BANNED(2),
  MEMBERSHIP_REVOKED(3),
  NICK_CHANGED(4);

  static
  {
    new ExitReasonCreator();
  }

  @Override
  public final int getNumber()
  {
    return number;
  }

  private final int number;

  public static ExitReason forNumber(final int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return KICKED;
    case 2:
      return BANNED;
    case 3:
      return MEMBERSHIP_REVOKED;
    case 4:
    }

    return NICK_CHANGED;
  }

  private ExitReason(final int number)
  {
    this.number = number;
  }
}
