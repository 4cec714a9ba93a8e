/*
 * Enumerates outcome codes 1 to 5 for UploadResult. getNumber returns a constant's wire number,
 * and forNumber reverses the mapping, returning null for any number outside that range. Loading
 * the class also constructs an UploadStatusHelper.
 */
package unnamed;

public enum UploadStatus implements ProtoEnum {
   OK(1),
   IMAGE_NOT_FOUND(2),
   AVATAR_UPLOAD_SUCCESS(3),
   AVATAR_UPLOAD_FAILED(4),
   IMAGE_BLOCKED(5);

   private final int number;

   static {
      new UploadStatusHelper();
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   public static UploadStatus forNumber(int number) {
      Object ret;
      switch(number) {
      case 1:
         ret = OK;
         break;
      case 2:
         ret = IMAGE_NOT_FOUND;
         break;
      case 3:
         ret = AVATAR_UPLOAD_SUCCESS;
         break;
      case 4:
         ret = AVATAR_UPLOAD_FAILED;
         break;
      case 5:
         ret = IMAGE_BLOCKED;
         break;
      default:
         ret = null;
      }

      return (UploadStatus)ret;
   }

   private UploadStatus(int number) {
      this.number = number;
   }
}
