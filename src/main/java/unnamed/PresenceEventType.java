/*
 * Lists the kinds of presence event, each tied to a fixed wire number. getNumber gives that number
 * and fromNumber maps it back.
 */
package unnamed;

// Event
public enum PresenceEventType
  implements ProtoEnum
{
  AVAILABLE(1),
  UNAVAILABLE(2),
  SUBSCRIBE(3),
  SUBSCRIBED(4),
  UNSUBSCRIBE(5),
  UNSUBSCRIBED(6),
  ERROR(7);
  
  private final int number;
  
  @Override
  public final int getNumber()
  {
    return this.number;
  }
  
  /**
   * Inverse of getNumber. Any number outside 1 to 7 yields null rather than an exception, so
   * callers must check the result.
   */
  public static PresenceEventType fromNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 1: 
      return AVAILABLE;
    case 2: 
      return UNAVAILABLE;
    case 3: 
      return SUBSCRIBE;
    case 4: 
      return SUBSCRIBED;
    case 5: 
      return UNSUBSCRIBE;
    case 6: 
      return UNSUBSCRIBED;
    case 7: 
      return ERROR;
    }
  }
  
  static
  {
    new PresenceTypeAdapter();
  }
  
  private PresenceEventType(int number)
  {
    this.number = number;
  }
}
