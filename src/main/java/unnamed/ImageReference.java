/*
 * Holds a bytes value at field 1 and an AvatarType kind at field 2, each tracked by a presence
 * flag. mergeFrom assigns the fields directly, writeTo and computeSize emit or count only the
 * flagged ones, and getSerializedSize caches the result in memoizedSize.
 */
package unnamed;

public final class ImageReference extends ProtoMessage {
   public CallParams data;
   private AvatarType kind;
   private boolean hasData;
   private boolean hasKind;
   private int memoizedSize;

   public ImageReference() {
      this.data = CallParams.EMPTY;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      ImageReference m = this;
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
            // forNumber returns null for numbers outside 1 to 5, so an unknown kind leaves hasKind
            // and kind unchanged.
            AvatarType kind = AvatarType.forNumber(input.readInt32());
            if(kind != null) {
               if(kind == null) {
                  throw new NullPointerException();
               }

               m.hasKind = true;
               m.kind = kind;
            }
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

      if(this.hasKind) {
         // hasKind is set only after a non-null kind is stored, so getNumber here has a value to
         // read.
         output.writeEnum(2, this.kind.getNumber());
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

      if(this.hasKind) {
         size += cst.computeEnumSize(2, this.kind.getNumber());
      }

      this.memoizedSize = size;
      return size;
   }
}
