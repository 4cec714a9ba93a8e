/*
 * Protobuf-micro message with five optional fields: a nested ErrorResponse, two int64 values and
 * two enums. Each field has a has-flag that getSerializedSize and writeTo check, so only flagged
 * fields are sized or written, in field-number order 1 to 5. mergeFrom sets a value and its flag
 * together, and getSerializedSize stores its result in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MetricsMessage extends MessageMicro {
   public boolean hasDetail;
   public ErrorResponse detail = null;
   public boolean hasTimestamp;
   public long timestamp = 0L;
   public boolean hasDuration;
   public long duration = 0L;
   public boolean hasLevel;
   public RegistrationAction level;
   public boolean hasKind;
   public MemberStatus kind;
   /**
    * -1 means not yet computed; it is refreshed only by getSerializedSize, not by field changes,
    * so it goes stale if fields are set after sizing.
    */
   public int cachedSize = -1;

   public final int getCachedSize() {
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   public final int getSerializedSize() {
      int size = 0;
      if (this.hasDetail) {
         size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.detail);
      }

      if (this.hasTimestamp) {
         // Worked size: timestamp 1 costs one tag byte plus one varint byte, 2 bytes; a negative
         // int64 takes a ten-byte varint, 11 bytes in all.
         size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
      }

      if (this.hasDuration) {
         size += CodedOutputStreamMicro.computeInt64Size(3, this.duration);
      }

      if (this.hasLevel) {
         size += CodedOutputStreamMicro.computeEnumSize(4, this.level.number);
      }

      if (this.hasKind) {
         size += CodedOutputStreamMicro.computeEnumSize(5, this.kind.number);
      }

      this.cachedSize = size;
      return size;
   }

   public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
      while(true) {
         // Tags are field number times 8 plus wire type: 10 is field 1 length-delimited, 16, 24,
         // 32 and 40 are fields 2 to 5 as varints, and 0 marks end of input.
         int tag = input.readTag();
         switch(tag) {
            case 0:
               return this;
            default:
               // Unrecognised tags go through parseUnknownField; a false return stops parsing and
               // returns what has been read so far.
               if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
               break;
            case 32: {
               RegistrationAction action = RegistrationAction.forNumber(input.readEnum());
               // A number with no matching RegistrationAction is consumed but dropped, leaving
               // level and hasLevel as they were.
               if (action != null) {
                  this.hasLevel = true;
                  this.level = action;
               }
               break;
            }
            case 40: {
               MemberStatus status = MemberStatus.forNumber(input.readEnum());
               if (status != null) {
                  this.hasKind = true;
                  this.kind = status;
               }
               break;
            }
            case 10: {
               ErrorResponse response = new ErrorResponse();
               input.readMessage(response);
               this.hasDetail = true;
               this.detail = response;
               break;
            }
            case 16: {
               long readTimestamp = input.readInt64();
               this.hasTimestamp = true;
               this.timestamp = readTimestamp;
               break;
            }
            case 24: {
               long readDuration = input.readInt64();
               this.hasDuration = true;
               this.duration = readDuration;
            }
         }
      }
   }

   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasDetail) {
         output.writeMessage(1, this.detail);
      }

      if (this.hasTimestamp) {
         output.writeInt64(2, this.timestamp);
      }

      if (this.hasDuration) {
         output.writeInt64(3, this.duration);
      }

      if (this.hasLevel) {
         output.writeEnum(4, this.level.number);
      }

      if (this.hasKind) {
         output.writeEnum(5, this.kind.number);
      }

   }
}
