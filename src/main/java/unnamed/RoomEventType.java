/*
 * Maps ten room event kinds to wire numbers 1 to 10 and back; RoomCommand and RoomEvent both store
 * the value as field 1 and drop numbers that forNumber maps to null.
 */
package unnamed;

public enum RoomEventType
  implements ProtoEnum
{
  CREATE_ROOM(1), CONFIGURE_ROOM(2), DESTROY_ROOM(3), JOIN_ROOM(4), LEAVE_ROOM(5), CHANGE_SUBJECT(6),
  CHANGE_ROLE(7), CHANGE_AFFILIATION_BY_ADMIN(8), CHANGE_AFFILIATION_BY_OWNER(9), REQUEST_ROOM_CONFIGURATION(10);

  /**
   * Loading the enum creates one RoomEventTypeCreator, and the instance is not kept.
   */
  static
  {
    new RoomEventTypeCreator();
  }

  @Override
  public final int getNumber()
  {
    return number;
  }

  private final int number;

  public static RoomEventType forNumber(final int number)
  {
    switch (number)
    {
    default:
      return null;
    case 1:
      return CREATE_ROOM;
    case 2:
      return CONFIGURE_ROOM;
    case 3:
      return DESTROY_ROOM;
    case 4:
      return JOIN_ROOM;
    case 5:
      return LEAVE_ROOM;
    case 6:
      return CHANGE_SUBJECT;
    case 7:
      return CHANGE_ROLE;
    case 8:
      return CHANGE_AFFILIATION_BY_ADMIN;
    case 9:
      return CHANGE_AFFILIATION_BY_OWNER;
    // 10 leaves the switch by falling off its end and reaches the return of
    // REQUEST_ROOM_CONFIGURATION; numbers such as 0 or 11 return null through default.
    case 10:
    }

    return REQUEST_ROOM_CONFIGURATION;
  }

  private RoomEventType(final int number)
  {
    this.number = number;
  }
}
