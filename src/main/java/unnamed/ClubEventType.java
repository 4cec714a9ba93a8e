/*
 * Lists the club event kinds with fixed wire numbers. getNumber maps each constant to its number,
 * and fromNumber maps each known number back to its constant.
 */
package unnamed;

public enum ClubEventType implements ProtoEnum {
  CLUB_SHOW(1),
  CLUB_HIDE(2),
  CLUB_PARAMETERS_CHANGED(3),
  CLUB_RATING_TOP_CHANGED(4),
  MEMBER_SHOW(10),
  MEMBER_HIDE(11),
  MEMBER_INVITED(12),
  MEMBER_KICKED(13),
  MEMBER_ROLE_CHANGED(14),
  MEMBER_ONLINE_STATUS_CHANGED(15),
  MEMBER_POINTS_CHANGED(16),
  FORUM_THREAD_ADDED(20),
  FORUM_THREAD_REMOVED(21),
  CLUB_TABLE_CREATED(30),
  CLUB_TABLE_DESTROYED(31),
  CLUB_TABLE_CHANGED(32),
  CLUB_TOURNAMENT_CREATED(40),
  CLUB_TOURNAMENT_DESTROYED(41),
  CLUB_TOURNAMENT_CHANGED(42),
  ;

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * The numbers come in groups with gaps: 1 to 4, 10 to 16, 20 to 21, 30 to 32 and 40 to 42. Any
   * other number, such as 5 or 0, returns null, which the parsers treat as an unknown value and
   * drop.
   */
  public static ClubEventType fromNumber(int value) {
    switch (value) {
      case 1: return CLUB_SHOW;
      case 2: return CLUB_HIDE;
      case 3: return CLUB_PARAMETERS_CHANGED;
      case 4: return CLUB_RATING_TOP_CHANGED;
      case 10: return MEMBER_SHOW;
      case 11: return MEMBER_HIDE;
      case 12: return MEMBER_INVITED;
      case 13: return MEMBER_KICKED;
      case 14: return MEMBER_ROLE_CHANGED;
      case 15: return MEMBER_ONLINE_STATUS_CHANGED;
      case 16: return MEMBER_POINTS_CHANGED;
      case 20: return FORUM_THREAD_ADDED;
      case 21: return FORUM_THREAD_REMOVED;
      case 30: return CLUB_TABLE_CREATED;
      case 31: return CLUB_TABLE_DESTROYED;
      case 32: return CLUB_TABLE_CHANGED;
      case 40: return CLUB_TOURNAMENT_CREATED;
      case 41: return CLUB_TOURNAMENT_DESTROYED;
      case 42: return CLUB_TOURNAMENT_CHANGED;
      default: return null;
    }
  }

  private ClubEventType(int value) {
    number = value;
  }

  private final int number;

  static {
    // Runs once when the enum class is initialized; the created instance is not kept.
    new ClubEventTypeParcel();
  }
}
