/*
 * Carries an optional bytes value at field 1 and a string at field 2, each with a presence flag.
 * mergeFrom reads both through setData and setText, which set the flags that writeTo and
 * computeSize check; getSerializedSize reuses the cached size once it has been computed.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Caption extends ProtoMessage {
   public boolean hasText;
   private boolean hasData;
   private CallParams data = CallParams.EMPTY;
   private String text = "";
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      Caption m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type 2, since (1 << 3)
         // | 2 is 10 and (2 << 3) | 2 is 18.
         case 10:
            m.setData(input.readBytes());
            break;
         case 18:
            m.setText(input.readString());
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   public final Caption setData(CallParams val) {
      this.hasData = true;
      this.data = val;
      return this;
   }

   public final Caption setText(String val) {
      this.hasText = true;
      this.text = val;
      return this;
   }

   @Override
   public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
      if(this.hasData) {
         output.writeBytes(1, this.data);
      }

      if(this.hasText) {
         output.writeString(2, this.text);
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
      if(this.hasData) {
         size = 0 + cst.computeBytesSize(1, this.data);
      }

      if(this.hasText) {
         size += cst.computeStringSize(2, this.text);
      }

      this.memoizedSize = size;
      return size;
   }
}
