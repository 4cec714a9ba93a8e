/*
 * Pairs a bytes value at field 1 with an AvatarType at field 2, each with a presence flag that
 * decides whether writeTo and computeSize include it. mergeFrom sets the fields directly rather
 * than through setters, and getSerializedSize caches the result of computeSize.
 */
package unnamed;

public final class AvatarDetails extends ProtoMessage {
   public AvatarType type;
   private boolean hasData;
   private boolean hasType;
   public CallParams data;
   private int memoizedSize;

   public AvatarDetails() {
      this.data = CallParams.EMPTY;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      AvatarDetails m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 10:
            CallParams data = input.readBytes();
            m.hasData = true;
            m.data = data;
            break;
         case 16:
            // Tag 16 is field 2 sent as a varint. forNumber maps numbers outside 1 to 5 to null,
            // so an unknown type is dropped and hasType stays as it was.
            AvatarType type = AvatarType.forNumber(input.readInt32());
            if(type != null) {
               if(type == null) {
                  throw new NullPointerException();
               }

               m.hasType = true;
               m.type = type;
            }
            break;
         default:
            // Any other tag is skipped; if skipField reports it cannot skip, parsing stops and the
            // message read so far is returned.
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

      if(this.hasType) {
         output.writeEnum(2, this.type.getNumber());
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

      if(this.hasType) {
         size += cst.computeEnumSize(2, this.type.getNumber());
      }

      this.memoizedSize = size;
      return size;
   }
}
