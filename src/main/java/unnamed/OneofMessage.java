/*
 * Protobuf-micro message holding one field, number 1, whose type is fixed per instance by
 * oneofCase: enums for cases 0, 4, 6, 8 and 9, bytes for case 5, and nested messages for cases 1,
 * 2, 3, 7, 10, 11 and every other value. value holds that field as an Object and hasValue marks it
 * present. getSerializedSize, mergeFrom and writeTo each switch on oneofCase and cast value to
 * that case's type, so value must match it. getCachedSize reuses the size last stored by
 * getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OneofMessage extends MessageMicro {
   /**
    * Chosen at construction and never changed; any value above 11 or below 0 falls to the default
    * branch, which treats value as a VipStatusRecord.
    */
   public final int oneofCase;
   /**
    * Typed only by oneofCase: case 9 expects a ModeKind and case 5 a ByteStringMicro, and a
    * mismatched object makes sizing or writing throw ClassCastException.
    */
   public Object value;
   /**
    * Starts false in every constructor, so a fresh instance serializes to zero bytes even when
    * value is non-null, as with the EMPTY bytes of the no-argument constructor.
    */
   public boolean hasValue;
   /**
    * Negative means unknown; set by every getSerializedSize call and otherwise only read back by
    * getCachedSize.
    */
   public int cachedSize;

   /**
    * Builds a case 5 (bytes) instance whose value starts as the empty byte string but is not
    * marked present.
    */
   public OneofMessage() {
      this.oneofCase = 5;
      this.value = ByteStringMicro.EMPTY;
      this.cachedSize = -1;
   }

   /**
    * The boolean is ignored; value is set to null explicitly, the same state the single-int
    * constructor leaves by default.
    */
   public OneofMessage(int oneofCase, boolean nullValue) {
      this.oneofCase = oneofCase;
      this.value = null;
      this.cachedSize = -1;
   }

   /**
    * value keeps the Java default null until mergeFrom or a caller assigns it.
    */
   public OneofMessage(int oneofCase) {
      this.oneofCase = oneofCase;
      this.cachedSize = -1;
   }

   /**
    * Every branch does the same thing: compute the size once if cachedSize is negative, then
    * return the stored figure, so the switch adds no per-case behaviour.
    */
   public final int getCachedSize() {
      switch(this.oneofCase) {
         case 0:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 1:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 2:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 3:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 4:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 5:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 6:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 7:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 8:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 9:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 10:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         case 11:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
         default:
            if (this.cachedSize < 0) {
               this.getSerializedSize();
            }

            return this.cachedSize;
      }
   }

   /**
    * Returns 0 when hasValue is false, otherwise the size of field 1 encoded as the case's type,
    * and stores the result in cachedSize in both situations.
    */
   public final int getSerializedSize() {
      int emptySize = 0;
      int size;
      switch(this.oneofCase) {
         case 0:
            size = emptySize;
            if (this.hasValue) {
               // Enum size is one tag byte plus the varint of the number: a number of 5 gives 2
               // bytes, and 200 gives 3 because varints carry seven bits per byte.
               size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((GiftInfoKey)this.value).number);
            }

            this.cachedSize = size;
            return size;
         case 1:
            size = emptySize;
            if (this.hasValue) {
               // Message size adds the tag byte, the varint length prefix and the nested message's
               // own serialized size.
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (ValueMessage)this.value);
            }

            this.cachedSize = size;
            return size;
         case 2:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (VariantMessage)this.value);
            }

            this.cachedSize = size;
            return size;
         case 3:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (EntryMessage)this.value);
            }

            this.cachedSize = size;
            return size;
         case 4:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((GoodsType)this.value).getNumber());
            }

            this.cachedSize = size;
            return size;
         case 5:
            size = emptySize;
            if (this.hasValue) {
               // Bytes size is tag plus length prefix plus content: three bytes give 1 + 1 + 3 =
               // 5, and an empty string gives 2.
               size = 0 + CodedOutputStreamMicro.computeBytesSize(1, (ByteStringMicro)this.value);
            }

            this.cachedSize = size;
            return size;
         case 6:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((Period)this.value).getNumber());
            }

            this.cachedSize = size;
            return size;
         case 7:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (ErrorResponse)this.value);
            }

            this.cachedSize = size;
            return size;
         case 8:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((Gender)this.value).getNumber());
            }

            this.cachedSize = size;
            return size;
         case 9:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeEnumSize(1, ((ModeKind)this.value).number);
            }

            this.cachedSize = size;
            return size;
         case 10:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (RecordMessage)this.value);
            }

            this.cachedSize = size;
            return size;
         case 11:
            size = emptySize;
            if (this.hasValue) {
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (SlotInfo)this.value);
            }

            this.cachedSize = size;
            return size;
         default:
            size = emptySize;
            if (this.hasValue) {
               // Every oneofCase outside 0 to 11 ends here, so such an instance can only carry a
               // VipStatusRecord.
               size = 0 + CodedOutputStreamMicro.computeMessageSize(1, (VipStatusRecord)this.value);
            }

            this.cachedSize = size;
            return size;
      }
   }

   /**
    * Reads tags until end of input or until parseUnknownField rejects one; only field 1 with the
    * wire type that matches oneofCase is stored, and anything else goes through parseUnknownField.
    * The switch is re-evaluated on each pass but, as oneofCase is final, always picks the same
    * branch.
    */
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      SlotInfo slotInfo;
      RecordMessage record;
      while(true) {
         int tag;
         switch(this.oneofCase) {
            case 0:
               tag = input.readTag();
               // A zero tag is the end-of-input marker, so parsing stops with whatever was read so
               // far.
               if (tag == 0) {
                  return this;
               }

               // Tag 8 is field 1 with varint wire type, the encoding used for enum values; in
               // this case a length-delimited field 1 (tag 10) is treated as unknown.
               if (tag == 8) {
                  GiftInfoKey giftInfoKey = GiftInfoKey.forNumber(input.readEnum());
                  // An unknown enum number is consumed but discarded, so value and hasValue keep
                  // any earlier state.
                  if (giftInfoKey != null) {
                     this.hasValue = true;
                     this.value = giftInfoKey;
                  }
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 1:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               // Tag 10 is field 1 with length-delimited wire type; a fresh ValueMessage is parsed
               // and replaces any earlier value instead of merging into it, so the last occurrence
               // of field 1 wins.
               if (tag == 10) {
                  ValueMessage valueMessage = new ValueMessage();
                  input.readMessage(valueMessage);
                  this.hasValue = true;
                  this.value = valueMessage;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 2:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  // VariantMessage is built with constructor argument 0 before the nested bytes
                  // are read into it.
                  VariantMessage variantMessage = new VariantMessage(0);
                  input.readMessage(variantMessage);
                  this.hasValue = true;
                  this.value = variantMessage;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 3:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  EntryMessage entryMessage = new EntryMessage();
                  input.readMessage(entryMessage);
                  this.hasValue = true;
                  this.value = entryMessage;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 4:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 8) {
                  // GoodsType, Period and the other enum cases follow the same rule: a null lookup
                  // leaves the message unchanged.
                  GoodsType goodsType = GoodsType.fromNumber(input.readEnum());
                  if (goodsType != null) {
                     this.hasValue = true;
                     this.value = goodsType;
                  }
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 5:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  // Bytes are read whole and stored as they are; a repeated field 1 overwrites the
                  // previous bytes.
                  ByteStringMicro bytes = input.readBytes();
                  this.hasValue = true;
                  this.value = bytes;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 6:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 8) {
                  Period period = Period.fromNumber(input.readEnum());
                  if (period != null) {
                     this.hasValue = true;
                     this.value = period;
                  }
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 7:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  ErrorResponse errorResponse = new ErrorResponse();
                  input.readMessage(errorResponse);
                  this.hasValue = true;
                  this.value = errorResponse;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 8:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 8) {
                  Gender gender = Gender.forNumber(input.readEnum());
                  if (gender != null) {
                     this.hasValue = true;
                     this.value = gender;
                  }
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 9:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 8) {
                  ModeKind modeKind = ModeKind.forNumber(input.readEnum());
                  if (modeKind != null) {
                     this.hasValue = true;
                     this.value = modeKind;
                  }
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 10:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  record = new RecordMessage();
                  input.readMessage(record);
                  this.hasValue = true;
                  this.value = record;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 11:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  // SlotInfo is created with constructor argument 9 before its bytes are read into
                  // it.
                  slotInfo = new SlotInfo(9);
                  input.readMessage(slotInfo);
                  this.hasValue = true;
                  this.value = slotInfo;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            // Any oneofCase outside 0 to 11 parses field 1 as a VipStatusRecord.
            default:
               tag = input.readTag();
               if (tag == 0) {
                  return this;
               }

               if (tag == 10) {
                  VipStatusRecord vipStatusRecord = new VipStatusRecord();
                  input.readMessage(vipStatusRecord);
                  this.hasValue = true;
                  this.value = vipStatusRecord;
               } else if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
         }
      }
   }

   /**
    * Writes nothing when hasValue is false; otherwise writes field 1 with the same tag and
    * encoding that getSerializedSize measured, so the two must stay in step when a case is added
    * or changed.
    */
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      switch(this.oneofCase) {
         case 0:
            if (!this.hasValue) {
               return;
            }

            // Enum cases write the number only; the wire carries no record of which enum type
            // oneofCase chose, so a reader must be built with the same case.
            output.writeEnum(1, ((GiftInfoKey)this.value).number);
            return;
         case 1:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (ValueMessage)this.value);
            return;
         case 2:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (VariantMessage)this.value);
            return;
         case 3:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (EntryMessage)this.value);
            return;
         case 4:
            if (!this.hasValue) {
               return;
            }

            output.writeEnum(1, ((GoodsType)this.value).getNumber());
            return;
         case 5:
            if (!this.hasValue) {
               return;
            }

            // An empty ByteStringMicro is still written when hasValue is true, costing two bytes.
            output.writeBytes(1, (ByteStringMicro)this.value);
            return;
         case 6:
            if (!this.hasValue) {
               return;
            }

            output.writeEnum(1, ((Period)this.value).getNumber());
            return;
         case 7:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (ErrorResponse)this.value);
            return;
         case 8:
            if (!this.hasValue) {
               return;
            }

            output.writeEnum(1, ((Gender)this.value).getNumber());
            return;
         case 9:
            if (!this.hasValue) {
               return;
            }

            output.writeEnum(1, ((ModeKind)this.value).number);
            return;
         case 10:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (RecordMessage)this.value);
            return;
         case 11:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (SlotInfo)this.value);
            return;
         // The default branch mirrors the parsing default: value must be a VipStatusRecord.
         default:
            if (!this.hasValue) {
               return;
            }

            output.writeMessage(1, (VipStatusRecord)this.value);
      }
   }
}
