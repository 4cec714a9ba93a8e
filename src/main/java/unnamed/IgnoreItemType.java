/*
 * Lists the item kinds an IgnoreListEntry can carry, each with a fixed wire number.
 */
package unnamed;

public enum IgnoreItemType
  implements ProtoEnum
{
  jid(1),
  subscription(2);
  
  private final int number;
  
  @Override
  public final int getNumber()
  {
    return this.number;
  }
  
  /**
   * Only 1 and 2 map to a constant. Any other number returns null, which IgnoreListEntry.mergeFrom
   * then ignores.
   */
  public static IgnoreItemType fromNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 1: 
      return jid;
    case 2: 
      return subscription;
    }
  }
  
  static
  {
    new ItemTypeAdapter();
  }
  
  private IgnoreItemType(int number)
  {
    this.number = number;
  }
}
