/*
 * Maps the five affiliation constants to wire numbers 1 to 5 and back; MucUserItem field 1 and
 * RoomEvent field 5 store them by number and skip any number for which forNumber returns null.
 */
package unnamed;

public enum Affiliation
  implements ProtoEnum
{
  NONE_AFFIL(1),
  OUTCAST(2),
  MEMBER(3),
  ADMIN(4),
  OWNER(5);

  static
  {
    new AffiliationCreator();
  }

  @Override
  public final int getNumber()
  {
    return number;
  }

  private final int number;

  public static Affiliation forNumber(final int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return NONE_AFFIL;
    case 2:
      return OUTCAST;
    case 3:
      return MEMBER;
    case 4:
      return ADMIN;
    // 5 falls out of the switch and reaches the return of OWNER below.
    case 5:
    }

    return OWNER;
  }

  private Affiliation(final int number)
  {
    this.number = number;
  }
}
