/*
 * Gathers ten optional nested messages, one for each field number from 1 to 10, into a single
 * record. mergeFrom reads each length-delimited tag into a freshly built sub-message and stores it
 * either through a null-checking setter or by setting the field and flag directly. writeTo and
 * computeSize walk the same ten flags in field order, and parseFrom builds an instance from a byte
 * array. All nested fields start null, and parsing sets a presence flag only together with a
 * non-null value.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UserProfile extends ProtoMessage {
   public boolean hasProfile;
   public boolean hasAvatar;
   public boolean hasExtra;
   public boolean hasImage;
   private boolean hasLocation;
   private boolean hasCaption;
   private boolean hasSelection;
   private boolean hasStamps;
   private boolean hasCounter;
   private boolean hasPayload;
   private Location2 location;
   public AvatarDetails profile;
   private Caption caption;
   public ResultHolder3 avatar;
   private AvatarSelection selection;
   public ImageReference extra;
   private ActivityStamp stamps;
   public ImageBlock image;
   private Counter2 counter;
   private Payload payload;
   /**
    * -1 marks the size as not yet computed; getSerializedSize fills it on first use and returns
    * the stored value afterwards.
    */
   private int memoizedSize;

   public UserProfile() {
      this.location = null;
      this.profile = null;
      this.caption = null;
      this.avatar = null;
      this.selection = null;
      this.extra = null;
      this.stamps = null;
      this.image = null;
      this.counter = null;
      this.payload = null;
      this.memoizedSize = -1;
   }

   @Override
   public final ProtoMessage mergeFrom(ProtoInput input) {
      UserProfile m = this;
      while(true) {
         int tag = input.readTag();
         Location2 location;
         AvatarDetails profile;
         ResultHolder3 avatar;
         ImageReference extra;
         ImageBlock image;
         Counter2 counter;
         // Every known tag here is (field << 3) | 2, the length-delimited wire type: 10 is field
         // 1, 18 is field 2, and so on up to 82 for field 10.
         switch(tag) {
         case 0:
            return m;
         case 10:
            // Each occurrence gets its own new instance, so a field sent twice keeps only the last
            // copy rather than merging both.
            location = new Location2();
            input.readMessage(location);
            m.setLocation(location);
            break;
         case 18:
            profile = new AvatarDetails();
            input.readMessage(profile);
            m.hasProfile = true;
            m.profile = profile;
            break;
         case 26:
            Caption caption = new Caption();
            input.readMessage(caption);
            m.setCaption(caption);
            break;
         case 34:
            avatar = new ResultHolder3();
            input.readMessage(avatar);
            m.hasAvatar = true;
            m.avatar = avatar;
            break;
         case 42:
            AvatarSelection selection = new AvatarSelection();
            input.readMessage(selection);
            m.setSelection(selection);
            break;
         case 50:
            extra = new ImageReference();
            input.readMessage(extra);
            m.hasExtra = true;
            m.extra = extra;
            break;
         case 58:
            ActivityStamp stamps = new ActivityStamp();
            input.readMessage(stamps);
            m.setStamps(stamps);
            break;
         case 66:
            image = new ImageBlock();
            input.readMessage(image);
            m.hasImage = true;
            m.image = image;
            break;
         case 74:
            counter = new Counter2();
            input.readMessage(counter);
            m.hasCounter = true;
            m.counter = counter;
            break;
         case 82:
            Payload payload = new Payload();
            input.readMessage(payload);
            m.hasPayload = true;
            m.payload = payload;
            break;
         default:
            // Unknown tags are skipped without being stored; if skipField reports failure, parsing
            // stops and returns the fields read so far.
            if(!input.skipField(tag)) {
               return m;
            }
         }
      }
   }

   /**
    * The four setters reject null with NullPointerException, so hasLocation, hasCaption,
    * hasSelection and hasStamps are never true alongside a null value. profile, avatar, extra and
    * image are public fields with public flags and no setters, while counter and payload are set
    * only in mergeFrom.
    */
   public final UserProfile setLocation(Location2 val) {
      if(val == null) {
         throw new NullPointerException();
      } else {
         this.hasLocation = true;
         this.location = val;
         return this;
      }
   }

   public final UserProfile setCaption(Caption caption) {
      if(caption == null) {
         throw new NullPointerException();
      } else {
         this.hasCaption = true;
         this.caption = caption;
         return this;
      }
   }

   public final UserProfile setSelection(AvatarSelection selection) {
      if(selection == null) {
         throw new NullPointerException();
      } else {
         this.hasSelection = true;
         this.selection = selection;
         return this;
      }
   }

   public final UserProfile setStamps(ActivityStamp stamps) {
      if(stamps == null) {
         throw new NullPointerException();
      } else {
         this.hasStamps = true;
         this.stamps = stamps;
         return this;
      }
   }

   @Override
   public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
      // Fields are written in ascending number order, the same order in which computeSize adds
      // them; each flag guards its own field, so a field that was never set contributes nothing.
      if(this.hasLocation) {
         output.writeMessage(1, this.location);
      }

      if(this.hasProfile) {
         output.writeMessage(2, this.profile);
      }

      if(this.hasCaption) {
         output.writeMessage(3, this.caption);
      }

      if(this.hasAvatar) {
         output.writeMessage(4, this.avatar);
      }

      if(this.hasSelection) {
         output.writeMessage(5, this.selection);
      }

      if(this.hasExtra) {
         output.writeMessage(6, this.extra);
      }

      if(this.hasStamps) {
         output.writeMessage(7, this.stamps);
      }

      if(this.hasImage) {
         output.writeMessage(8, this.image);
      }

      if(this.hasCounter) {
         output.writeMessage(9, this.counter);
      }

      if(this.hasPayload) {
         output.writeMessage(10, this.payload);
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
      // Each present field adds computeMessageSize for its number, so with only location and
      // payload set the total is computeMessageSize(1, location) plus computeMessageSize(10,
      // payload).
      if(this.hasLocation) {
         size = 0 + cst.computeMessageSize(1, this.location);
      }

      if(this.hasProfile) {
         size += cst.computeMessageSize(2, this.profile);
      }

      if(this.hasCaption) {
         size += cst.computeMessageSize(3, this.caption);
      }

      if(this.hasAvatar) {
         size += cst.computeMessageSize(4, this.avatar);
      }

      if(this.hasSelection) {
         size += cst.computeMessageSize(5, this.selection);
      }

      if(this.hasExtra) {
         size += cst.computeMessageSize(6, this.extra);
      }

      if(this.hasStamps) {
         size += cst.computeMessageSize(7, this.stamps);
      }

      if(this.hasImage) {
         size += cst.computeMessageSize(8, this.image);
      }

      if(this.hasCounter) {
         size += cst.computeMessageSize(9, this.counter);
      }

      if(this.hasPayload) {
         size += cst.computeMessageSize(10, this.payload);
      }

      this.memoizedSize = size;
      return size;
   }

   public static UserProfile parseFrom(byte[] data) {
      // mergeFromBytes is given the full array length, so the whole array is parsed as one
      // UserProfile; a null array throws NullPointerException when data.length is read, before any
      // parsing.
      return (UserProfile)(new UserProfile()).mergeFromBytes(data, data.length);
   }
}
