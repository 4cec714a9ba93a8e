/*
 * Lists event lifecycle stages with fixed wire numbers 1 to 6. forNumber maps a number back to its
 * constant and returns null for anything else, and parsers treat null as an unrecognized value.
 */
package unnamed;

public enum EventStage
  implements csu
{
  ANNOUNCED(1),  REGISTRATION_STARTED(2),  REGISTRATION_FINISHED(3),  STARTED(4),  FINISHED(5),  ABORTED(6);
  
  private final int number;
  
  static
  {
    new EventStageConverter();
  }
  
  @Override
  public final int getNumber()
  {
    return number;
  }
  
  public static EventStage forNumber(int value)
  {
    switch (value)
    {
    // Unknown numbers, including 0 and negatives, give null, and parsers then leave the stage
    // field unset.
    default: 
      return null;
    case 1: 
      return ANNOUNCED;
    case 2: 
      return REGISTRATION_STARTED;
    case 3: 
      return REGISTRATION_FINISHED;
    case 4: 
      return STARTED;
    case 5: 
      return FINISHED;
    case 6: 
      return ABORTED;
    }
  }
  
  private EventStage(int number)
  {
    this.number = number;
  }
}
