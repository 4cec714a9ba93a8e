package unnamed;

/**
 * A bytes field at field 1, private with no setter, so only mergeFrom fills it. It is written
 * only when hasData is set. As a found user (OperationResultMessage / SocialIdsSearchResponse
 * entries) it also carries userId and nick, fields 2 and 3 (numbers chosen here).
 */
public final class Payload extends ProtoMessage {
   private boolean hasData;
   private CallParams data;
   public boolean hasUserId;
   public long userId;
   public boolean hasNick;
   public String nick = "";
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
         case 16:
            m.userId = input.readInt64();
            m.hasUserId = true;
            break;
         case 26:
            m.nick = input.readString();
            m.hasNick = true;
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
      if(this.hasUserId) {
         output.writeInt64(2, this.userId);
      }
      if(this.hasNick) {
         output.writeString(3, this.nick);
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
      if(this.hasUserId) {
         size += cst.computeInt64Size(2, this.userId);
      }
      if(this.hasNick) {
         size += cst.computeStringSize(3, this.nick);
      }

      this.memoizedSize = size;
      return size;
   }
}
