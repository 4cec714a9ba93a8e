/*
 * Maps three categories to the numbers 1, 2 and 3 through getNumber and forNumber.
 */
package unnamed;

public enum Category implements ProtoEnum {
  MEMBERS(1),
  TABLES(2),
  PRIZES(3);
  
  private final int number;
  
  static {
    new CategoryConverter();
  }
  
  @Override
  public final int getNumber() { return number; }
  
  public static Category forNumber(int value) {
    switch(value) {
      case 1: return MEMBERS;
      case 2: return TABLES;
      case 3: return PRIZES;
      // Any number other than 1 to 3 gives null, so callers must check before use.
      default: return null;
    }
  }
  
  private Category(int number) { this.number = number; }
}
