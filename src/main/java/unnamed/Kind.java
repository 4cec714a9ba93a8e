/*
 * Two-constant enum with POKER_SNG as 1 and POKER_MTT as 2. forNumber returns null for any other
 * number, and parsers use that null to skip the value.
 */
package unnamed;

public enum Kind
  implements csu
{
  POKER_SNG(1),  POKER_MTT(2);
  
  private final int number;
  
  static
  {
    new PokerVariantConverter();
  }
  
  @Override
  public final int getNumber()
  {
    return number;
  }
  
  public static Kind forNumber(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 1: 
      return POKER_SNG;
    case 2: 
      return POKER_MTT;
    }
  }
  
  private Kind(int number)
  {
    this.number = number;
  }
}
