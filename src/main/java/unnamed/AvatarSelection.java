/*
 * Holds an optional AvatarType at field 1 and a 32-bit version at field 2. mergeFrom decodes
 * varint tags 8 and 16 and stores the values through the setters, which set the presence flags
 * that writeTo and computeSize check; the computed size is cached in memoizedSize.
 */
package unnamed;

public final class AvatarSelection extends ProtoMessage {
   private boolean hasType;
   private AvatarType type;
   private boolean hasVersion;
   private int version = 0;
   private int memoizedSize = -1;

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      AvatarSelection m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 8:
            // An enum number with no AvatarType constant yields null and is ignored, so parsing
            // never hands null to setType; a direct call with null throws.
            AvatarType type = AvatarType.forNumber(input.readInt32());
            if(type != null) {
               m.setType(type);
            }
            break;
         case 16:
            m.setVersion(input.readInt32());
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   public final AvatarSelection setType(AvatarType val) {
      if(val == null) {
         throw new NullPointerException();
      } else {
         this.hasType = true;
         this.type = val;
         return this;
      }
   }

   public final AvatarSelection setVersion(int val) {
      this.hasVersion = true;
      this.version = val;
      return this;
   }

   @Override
   public final void writeTo(cst output) throws bxb {
      if(this.hasType) {
         output.writeEnum(1, this.type.getNumber());
      }

      if(this.hasVersion) {
         output.writeInt32(2, this.version);
      }

   }

   @Override
   public final int getSerializedSize() {
      if(memoizedSize < 0) {
         computeSize();
      }

      return memoizedSize;
   }

   @Override
   public final int computeSize() {
      int size = 0;
      // The first present field assigns size and later ones add to it, so with only the version
      // set the total is just computeInt32Size(2, version).
      if(this.hasType) {
         size = 0 + cst.computeEnumSize(1, this.type.getNumber());
      }

      if(this.hasVersion) {
         size += cst.computeInt32Size(2, this.version);
      }

      this.memoizedSize = size;
      return size;
   }
}
