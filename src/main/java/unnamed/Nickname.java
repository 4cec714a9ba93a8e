/*
 * Wraps a single optional string at field 1. mergeFrom reads it from length-delimited tag 10 and
 * stores it through setName, which marks it present. writeTo and computeSize skip the name unless
 * that flag is set, so a message never given a name serializes to zero bytes; the computed size is
 * cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Nickname extends ProtoMessage {
   private boolean hasName;
   private String name = "";
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      Nickname m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 10:
            m.setName(input.readString());
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   public final Nickname setName(String val) {
      this.hasName = true;
      this.name = val;
      return this;
   }

   @Override
   public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
      if(this.hasName) {
         output.writeString(1, this.name);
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
      if(this.hasName) {
         size = 0 + cst.computeStringSize(1, this.name);
      }

      this.memoizedSize = size;
      return size;
   }
}
