/*
 * Describes an outcome as an UploadStatus at field 1 plus a string message at field 2. mergeFrom
 * maps the status number through UploadStatus.forNumber and reads the message directly, setting a
 * presence flag for each. writeTo and computeSize then emit or count only the flagged fields, and
 * the size is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UploadResult extends ProtoMessage {
   public UploadStatus status;
   private boolean hasStatus;
   private boolean hasMessage;
   private String message = "";
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      UploadResult m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 8:
            // A status number outside 1 to 5 gives null and is dropped, so hasStatus stays false
            // for unknown values and writeTo never calls getNumber on a null status that came from
            // parsing.
            UploadStatus status = UploadStatus.forNumber(input.readInt32());
            if(status != null) {
               if(status == null) {
                  throw new NullPointerException();
               }

               m.hasStatus = true;
               m.status = status;
            }
            break;
         case 18:
            String message = input.readString();
            m.hasMessage = true;
            m.message = message;
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   @Override
   public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
      if(this.hasStatus) {
         output.writeEnum(1, this.status.getNumber());
      }

      if(this.hasMessage) {
         output.writeString(2, this.message);
      }

   }

   @Override
   public final int getSerializedSize() {
      if(memoizedSize < 0) {
         computeSize();
      }

      return memoizedSize;
   }

   @Override
   public final int computeSize() {
      int size = 0;
      if(this.hasStatus) {
         size = 0 + cst.computeEnumSize(1, this.status.getNumber());
      }

      if(this.hasMessage) {
         size += cst.computeStringSize(2, this.message);
      }

      this.memoizedSize = size;
      return size;
   }
}
