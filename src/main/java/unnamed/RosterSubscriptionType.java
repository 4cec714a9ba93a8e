/*
 * Lists the roster subscription states NONE through REMOVE, numbered 1 to 5 on the wire. getNumber
 * and fromNumber convert in each direction.
 */
package unnamed;

public enum RosterSubscriptionType
  implements ProtoEnum
{
  NONE(1),
  TO(2),
  FROM(3),
  BOTH(4),
  REMOVE(5);
  
  private final int number;
  
  @Override
  public final int getNumber()
  {
    return this.number;
  }
  
  /**
   * Any number outside 1 to 5 maps to null, and SubscriptionRequest2 then skips setDirection.
   */
  public static RosterSubscriptionType fromNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 1: 
      return NONE;
    case 2: 
      return TO;
    case 3: 
      return FROM;
    case 4: 
      return BOTH;
    case 5: 
      return REMOVE;
    }
  }
  
  static
  {
    new SubscriptionDirectionAdapter();
  }
  
  private RosterSubscriptionType(int number)
  {
    this.number = number;
  }
}
