/*
 * Maps the five kick reasons to the numbers 1 to 5 and back: getNumber returns the number given to
 * the constructor, and forNumber returns the matching constant or null for any other number.
 */
package unnamed;

public enum KickReason implements csu {

  /**
   * <code>USER_BAN = 1;</code>
   */
  USER_BAN(1),
  /**
   * <code>SHUTDOWN_SERVICE = 2;</code>
   */
  SHUTDOWN_SERVICE(2),
  /**
   * <code>LOGIN_ANOTHER_CLIENT = 3;</code>
   */
  LOGIN_ANOTHER_CLIENT(3),
  /**
   * <code>CHANGE_PASSWORD = 4;</code>
   */
  CHANGE_PASSWORD(4),
  /**
   * <code>OTHER = 5;</code>
   */
  OTHER(5);

  static {
    // A KickReasonCreator is created when the enum class initializes, and no reference to it is
    // kept.
    new KickReasonCreator();
  }

  @Override
  public final int getNumber() {
    return value;
  }

  public static KickReason forNumber(final int value) {

    switch (value) {
    case 1:
      return USER_BAN;
    case 2:
      return SHUTDOWN_SERVICE;
    case 3:
      return LOGIN_ANOTHER_CLIENT;
    case 4:
      return CHANGE_PASSWORD;
    case 5:
      return OTHER;
    default:
      return null;
    }
  }

  private KickReason(final int value) {
    this.value = value;
  }

  private final int value;
}
