/*
 * Maps the five show states to wire numbers 1 to 5 and back for PresenceMessage field 4. For any
 * other number forNumber returns null, and the parser leaves the field unset.
 */
package unnamed;

public enum PresenceShow
  implements ProtoEnum
{
  AVAIL(1),
  CHAT(2),
  AWAY(3),
  XA(4),
  DND(5);

  static
  {
    new PresenceShowCreator();
  }

  @Override
  public final int getNumber()
  {
    return number;
  }

  private final int number;

  public static PresenceShow forNumber(final int number)
  {
    switch (number)
    {
    default:
      return null;
    case 1:
      return AVAIL;
    case 2:
      return CHAT;
    case 3:
      return AWAY;
    case 4:
      return XA;
    case 5:
    }

    return DND;
  }

  private PresenceShow(final int number)
  {
    this.number = number;
  }
}
