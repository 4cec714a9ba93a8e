/*
 * Holds three optional numeric fields: a 64-bit value at field 1 and two 32-bit values at fields 2
 * and 3, each paired with a presence flag. mergeFrom reads wire tags and sends each known one
 * through its setter, which sets the flag. writeTo and computeSize then emit or count only the
 * flagged fields, in field-number order. getSerializedSize caches the result of computeSize in
 * memoizedSize, where -1 means not yet computed.
 */
package unnamed;

public final class ActivityStamp extends ProtoMessage {
   private boolean hasTimestamp;
   private boolean hasCount;
   private boolean hasIndex;
   private long timestamp = 0L;
   private int count = 0;
   private int index = 0;
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      ActivityStamp m = this;
      while(true) {
         // Each tag packs the field number and wire type as (field << 3) | type, so 8, 16 and 24
         // are fields 1, 2 and 3 sent as varints; a zero tag, which no real field produces, ends
         // the loop.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 8:
            m.setTimestamp(input.readInt64());
            break;
         case 16:
            m.setCount(input.readInt32());
            break;
         case 24:
            m.setIndex(input.readInt32());
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   public final ActivityStamp setTimestamp(long val) {
      this.hasTimestamp = true;
      this.timestamp = val;
      return this;
   }

   public final ActivityStamp setCount(int val) {
      this.hasCount = true;
      this.count = val;
      return this;
   }

   public final ActivityStamp setIndex(int val) {
      this.hasIndex = true;
      this.index = val;
      return this;
   }

   @Override
   public final void writeTo(cst output) throws bxb {
      if(this.hasTimestamp) {
         output.writeInt64(1, this.timestamp);
      }

      if(this.hasCount) {
         output.writeInt32(2, this.count);
      }

      if(this.hasIndex) {
         output.writeInt32(3, this.index);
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
      if(this.hasTimestamp) {
         size = 0 + cst.computeInt64Size(1, this.timestamp);
      }

      if(this.hasCount) {
         size += cst.computeInt32Size(2, this.count);
      }

      if(this.hasIndex) {
         size += cst.computeInt32Size(3, this.index);
      }

      this.memoizedSize = size;
      return size;
   }
}
