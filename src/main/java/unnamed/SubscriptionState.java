/*
 * Lists the subscribe and unsubscribe actions with their wire numbers 1 and 2.
 */
package unnamed;

public enum SubscriptionState
  implements ProtoEnum
{
  SUBSCRIBE(1),
  UNSUBSCRIBE(2);
  
  private final int number;
  
  @Override
  public final int getNumber()
  {
    return this.number;
  }
  
  /**
   * Returns null for any number other than 1 or 2. SubscriptionRequest2.mergeFrom then leaves kind
   * unset.
   */
  public static SubscriptionState fromNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 1: 
      return SUBSCRIBE;
    case 2: 
      return UNSUBSCRIBE;
    }
  }
  
  static
  {
    new SubscriptionActionAdapter();
  }
  
  private SubscriptionState(int number)
  {
    this.number = number;
  }
}
