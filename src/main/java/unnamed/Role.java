/*
 * Maps the four roles to wire numbers 1 to 4 and back; MucUserItem field 2 and RoomEvent field 4
 * use it and skip numbers for which forNumber returns null.
 */
package unnamed;

public enum Role
  implements ProtoEnum {
  NONE_ROLE(1), VISITOR(2), PARTICIPANT(3), MODERATOR(4);

  static
  {
    new RoleCreator();
  }

  @Override
  public final int getNumber() {
    return number;
  }

  private final int number;

  public static Role forNumber(final int number) {
    switch (number) {
      default:
        return null;
      case 1:
        return NONE_ROLE;
      case 2:
        return VISITOR;
      case 3:
        return PARTICIPANT;
      case 4:
    }

    return MODERATOR;
  }

  private Role(final int number) {
    this.number = number;
  }
}
