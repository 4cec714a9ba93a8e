/*
 * Holds a 32-bit count at field 1 and a 64-bit total at field 2, both optional. mergeFrom assigns
 * the values and their presence flags directly, since the class has no setters. writeTo and
 * computeSize include only flagged values, in field order, and the size is computed once and
 * cached.
 */
package unnamed;

public final class Counter2 extends ProtoMessage {
   private boolean hasCount;
   private boolean hasTotal;
   private int count = 0;
   private long total = 0L;
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      Counter2 m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 8:
            // A field that appears twice keeps the last value read, because each occurrence
            // overwrites count.
            int count = input.readInt32();
            m.hasCount = true;
            m.count = count;
            break;
         case 16:
            long total = input.readInt64();
            m.hasTotal = true;
            m.total = total;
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
      if(this.hasCount) {
         output.writeInt32(1, this.count);
      }

      if(this.hasTotal) {
         output.writeInt64(2, this.total);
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
      if(this.hasCount) {
         size = 0 + cst.computeInt32Size(1, this.count);
      }

      if(this.hasTotal) {
         size += cst.computeInt64Size(2, this.total);
      }

      this.memoizedSize = size;
      return size;
   }
}
