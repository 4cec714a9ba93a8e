/*
 * Combines a nested UploadResult at field 1 with a bytes value at field 2. mergeFrom builds a
 * fresh UploadResult for each occurrence of tag 10 and fills it through readMessage, so a repeated
 * field replaces the earlier one rather than merging into it. writeTo and computeSize include each
 * part only when its presence flag is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ImageBlock extends ProtoMessage {
   private boolean hasResult;
   private boolean hasData;
   private UploadResult result;
   public CallParams data;
   private int memoizedSize;

   public ImageBlock() {
      this.result = null;
      this.data = CallParams.EMPTY;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      ImageBlock m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 10:
            UploadResult result = new UploadResult();
            input.readMessage(result);
            m.hasResult = true;
            m.result = result;
            break;
         case 18:
            CallParams data = input.readBytes();
            m.hasData = true;
            m.data = data;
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
      if(this.hasResult) {
         // hasResult is private and set only in mergeFrom together with a new instance, so result
         // is non-null whenever this branch runs.
         output.writeMessage(1, this.result);
      }

      if(this.hasData) {
         output.writeBytes(2, this.data);
      }

   }

   @Override
   public final int getSerializedSize() {
      if(this.memoizedSize < 0) {
         this.computeSize();
      }

      return this.memoizedSize;
   }

   @Override
   public final int computeSize() {
      int size = 0;
      if(this.hasResult) {
         size = 0 + cst.computeMessageSize(1, this.result);
      }

      if(this.hasData) {
         size += cst.computeBytesSize(2, this.data);
      }

      this.memoizedSize = size;
      return size;
   }
}
