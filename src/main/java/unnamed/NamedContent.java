/*
 * Pairs a string name at field 1 with a nested ContentMessage at field 2, each with a presence
 * flag. mergeFrom reads the name directly and decodes the nested message into a new
 * ContentMessage. writeTo and computeSize include only the flagged parts.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NamedContent extends ProtoMessage {
   public boolean hasContent;
   private boolean hasName;
   public String name;
   public ContentMessage content;
   private int memoizedSize;

   public NamedContent() {
      this.name = "";
      this.content = null;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      NamedContent m = this;
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return m;
         case 10:
            String name = input.readString();
            m.hasName = true;
            m.name = name;
            break;
         case 18:
            ContentMessage content = new ContentMessage();
            input.readMessage(content);
            m.hasContent = true;
            m.content = content;
            break;
         default:
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   @Override
   public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
      if(this.hasName) {
         output.writeString(1, this.name);
      }

      if(this.hasContent) {
         output.writeMessage(2, this.content);
      }

   }

   @Override
   public final int getSerializedSize() {
      // Unlike the sibling messages, this calls computeSize on every request instead of reusing
      // memoizedSize, so the returned size reflects any later change to the public name or content
      // fields.
      this.computeSize();
      return this.memoizedSize;
   }

   @Override
   public final int computeSize() {
      int size = 0;
      if(this.hasName) {
         size = 0 + cst.computeStringSize(1, this.name);
      }

      if(this.hasContent) {
         size += cst.computeMessageSize(2, this.content);
      }

      this.memoizedSize = size;
      return size;
   }
}
