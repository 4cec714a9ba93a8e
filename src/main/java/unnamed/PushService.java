/*
 * Enumerates push services with numbers 1 to 5; getNumber supplies the number that
 * PushRegistration writes, and fromNumber turns a parsed number back into a constant or null.
 */
package unnamed;

public enum PushService
  implements csu
{
  GOOGLE_CLOUD_MESSAGING(1),  APPLE_PUSH_NOTIFICATION_SERVICE(2),  VK_NOTIFICATION(3),  OK_NOTIFICATION(4),  FB_NOTIFICATION(5);
  
  private final int number;
  
  static
  {
    new PushServiceConverter();
  }
  
  @Override
  public int getNumber()
  {
    return this.number;
  }
  
  /**
   * Any value outside 1 to 5 returns null.
   */
  public static PushService fromNumber(int value)
  {
    switch (value)
    {
    case 1: 
      return GOOGLE_CLOUD_MESSAGING;
    case 2: 
      return APPLE_PUSH_NOTIFICATION_SERVICE;
    case 3: 
      return VK_NOTIFICATION;
    case 4: 
      return OK_NOTIFICATION;
    case 5: 
      return FB_NOTIFICATION;
    }
    return null;
  }
  
  private PushService(int number)
  {
    this.number = number;
  }
}
