/*
 * Maps INVITE and DECLINE to wire numbers 1 and 2 and back. ChatRoomInvite stores the value as
 * field 7, and a null from forNumber makes it skip that field.
 */
package unnamed;

public enum InviteType
  implements ProtoEnum
{
  INVITE(1),
  DECLINE(2);

  static
  {
    new InviteTypeCreator();
  }

  @Override
  public final int getNumber()
  {
    return number;
  }

  private final int number;

  public static InviteType forNumber(final int number)
  {
    switch (number)
    {
    default:
      return null;
    case 1:
      return InviteType.INVITE;
    case 2:
    }

    return InviteType.DECLINE;
  }

  private InviteType(final int number)
  {
    this.number = number;
  }
}
