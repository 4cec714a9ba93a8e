/*
 * Lists the avatar kinds with the numbers used on the wire. getNumber gives the number for
 * writing, and forNumber maps 1 to 5 back to a constant, returning null for any other value so
 * callers can ignore unknown numbers.
 */
package unnamed;

public enum AvatarType implements ProtoEnum {
   AVATAR(1),
   AVATAR_MALE(2),
   AVATAR_FEMALE(3),
   BLOCKED(4),
   CLUB_ARMS(5);

   private final int number;

   static {
      new AvatarTypeHelper();
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   public static AvatarType forNumber(int number) {
      Object ret;
      switch(number) {
      case 1:
         ret = AVATAR;
         break;
      case 2:
         ret = AVATAR_MALE;
         break;
      case 3:
         ret = AVATAR_FEMALE;
         break;
      case 4:
         ret = BLOCKED;
         break;
      case 5:
         ret = CLUB_ARMS;
         break;
      default:
         ret = null;
      }

      return (AvatarType)ret;
   }

   private AvatarType(int number) {
      this.number = number;
   }
}
