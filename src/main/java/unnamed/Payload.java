package unnamed;

/**
 * A single bytes field at field 1, private with no setter, so only mergeFrom fills it. It is
 * written only when hasData is set.
 */
public final class Payload extends ProtoMessage {
   private boolean hasData;
   private CallParams data;
   private int memoizedSize;

   public Payload() {
      this.data = CallParams.EMPTY;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      Payload m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         // Tag 10 is (1 << 3) | 2. A repeat keeps only the last bytes.
         case 10:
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
   public final void writeTo(cst output) throws bxb {
      if(this.hasData) {
         output.writeBytes(1, this.data);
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

      this.memoizedSize = size;
      return size;
   }
}
