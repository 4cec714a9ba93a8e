/*
 * Holds an optional 32-bit index at field 1 and a 64-bit timestamp at field 2. These are the same
 * two kinds of value as in ActivityStamp, but with different field numbers. mergeFrom sends varint
 * tags 8 and 16 through the setters, which set the presence flags used by writeTo and computeSize;
 * getSerializedSize caches the computed size.
 */
package unnamed;

public final class Location2 extends ProtoMessage {
   private boolean hasIndex;
   private boolean hasTimestamp;
   private int index = 0;
   private long timestamp = 0L;
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      Location2 m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 8:
            m.setIndex(input.readInt32());
            break;
         case 16:
            m.setTimestamp(input.readInt64());
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   public final Location2 setIndex(int val) {
      this.hasIndex = true;
      this.index = val;
      return this;
   }

   public final Location2 setTimestamp(long val) {
      this.hasTimestamp = true;
      this.timestamp = val;
      return this;
   }

   @Override
   public final void writeTo(cst output) throws bxb {
      if(this.hasIndex) {
         output.writeInt32(1, this.index);
      }

      if(this.hasTimestamp) {
         output.writeInt64(2, this.timestamp);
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
      // With neither flag set the size stays 0 and writeTo writes nothing, so an empty message
      // takes no bytes on the wire.
      int size = 0;
      if(this.hasIndex) {
         size = 0 + cst.computeInt32Size(1, this.index);
      }

      if(this.hasTimestamp) {
         size += cst.computeInt64Size(2, this.timestamp);
      }

      this.memoizedSize = size;
      return size;
   }
}
