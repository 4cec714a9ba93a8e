/*
 * Enumerates status codes with wire numbers; getNumber gives a constant's number for writing and
 * fromNumber maps a number back, returning null for numbers with no constant.
 */
package unnamed;

public enum ErrorCode
  implements csu
{
  /**
   * Numbers run 1, 2 and then 4 to 15; 3 has no constant, so fromNumber(3) returns null.
   */
  OK(1),  USER_NOT_FOUND(2),  LOCALE_CHANGE_FAILED(4),  INVALID_NICKNAME(5),  NICK_CHANGE_FAILED(6),  USER_NOT_AUTHENTICATED(7),  TIMEZONE_CHANGE_FAILED(8),  USER_INFO_CENTER_NOTIFICATION_NOT_FOUND(9),  USER_FEED_RECORD_NOT_FOUND(10),  NICKNAME_ALREADY_EXISTS(11),  CHANGE_NICKNAME_LIMIT_REACHED(12),  SERVICE_UNAVAILABLE(13),  PUSH_TOKEN_UPDATE_FAILED(14),  APPLICATION_REVIEW_ALREADY_ADDED(15);
  
  private final int number;
  
  static
  {
    new ErrorCodeConverter();
  }
  
  @Override
  public int getNumber()
  {
    return this.number;
  }
  
  /**
   * Callers such as StatusResponse2 parsing treat a null result as an unknown code and leave the
   * field unset; for example 0, 3 and 16 all give null.
   */
  public static ErrorCode fromNumber(int value)
  {
    switch (value)
    {
    case 1: 
      return OK;
    case 2: 
      return USER_NOT_FOUND;
    case 4: 
      return LOCALE_CHANGE_FAILED;
    case 5: 
      return INVALID_NICKNAME;
    case 6: 
      return NICK_CHANGE_FAILED;
    case 7: 
      return USER_NOT_AUTHENTICATED;
    case 8: 
      return TIMEZONE_CHANGE_FAILED;
    case 9: 
      return USER_INFO_CENTER_NOTIFICATION_NOT_FOUND;
    case 10: 
      return USER_FEED_RECORD_NOT_FOUND;
    case 11: 
      return NICKNAME_ALREADY_EXISTS;
    case 12: 
      return CHANGE_NICKNAME_LIMIT_REACHED;
    case 13: 
      return SERVICE_UNAVAILABLE;
    case 14: 
      return PUSH_TOKEN_UPDATE_FAILED;
    case 15: 
      return APPLICATION_REVIEW_ALREADY_ADDED;
    }
    return null;
  }
  
  private ErrorCode(int number)
  {
    this.number = number;
  }
}
