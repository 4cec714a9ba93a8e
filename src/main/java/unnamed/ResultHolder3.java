/*
 * Wraps one nested UploadResult at field 1. mergeFrom decodes each tag-10 occurrence into a new
 * UploadResult and sets hasResult, while writeTo and computeSize include it only when that flag is
 * set. getSerializedSize computes the size once and then returns the cached value.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResultHolder3 extends ProtoMessage {
   private boolean hasResult;
   public UploadResult result;
   private int memoizedSize;

   public ResultHolder3() {
      this.result = null;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      ResultHolder3 m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 10:
            // A fresh instance for each occurrence means a repeated field 1 replaces the earlier
            // result instead of merging into it.
            UploadResult result = new UploadResult();
            input.readMessage(result);
            m.hasResult = true;
            m.result = result;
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
         output.writeMessage(1, this.result);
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

      this.memoizedSize = size;
      return size;
   }
}
