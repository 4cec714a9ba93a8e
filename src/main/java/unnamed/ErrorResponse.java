/*
 * A protobuf micro message with an optional enum result code as field 1 and an optional string
 * message as field 2. Each field has a has flag that decides whether it is written and counted in
 * the size. mergeFrom reads wire data into the fields, getSerializedSize measures the present
 * fields and caches the byte count, and writeTo emits them in field-number order. Assigning code
 * or message directly does not set the flags, so such values stay out of the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ErrorResponse extends MessageMicro {
    /**
     * -1 means not computed yet; every getSerializedSize call overwrites it.
     */
    public int cachedSize = -1;
    public ResultCode5 code;
    public boolean hasCode;
    public boolean hasMessage;
    public String message = "";

    @Override
    public final int getCachedSize() {
        // Computes the size only once. After that the stored value is returned, even if fields
        // change, until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        if (this.hasCode) {
            // code must be non-null whenever hasCode is true, because its number is read here and
            // in writeTo. Example: code number 3 costs 2 bytes (tag and varint) and message "ab"
            // costs 4 (tag, length and two bytes), for 6 in total.
            i = CodedOutputStreamMicro.computeEnumSize(1, this.code.getNumber()) + 0;
        } else {
            i = 0;
        }
        if (this.hasMessage) {
            i += CodedOutputStreamMicro.computeStringSize(2, this.message);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasCode) {
            output.writeEnum(1, this.code.getNumber());
        }
        if (this.hasMessage) {
            output.writeString(2, this.message);
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0.
            if (tag == 8) {
                ResultCode5 value;
                int result = input.readEnum();
                // Numbers 1 to 36 map to ResultCode5 constants except 27, which has no case. An
                // unmapped number leaves code and hasCode as they were instead of failing.
                switch (result) {
                    case 1:
                        value = ResultCode5.OK;
                        break;
                    case 2:
                        value = ResultCode5.OPERATION_ERROR;
                        break;
                    case 3:
                        value = ResultCode5.USER_NOT_AUTHENTICATED;
                        break;
                    case 4:
                        value = ResultCode5.USER_NOT_AUTHORIZED;
                        break;
                    case 5:
                        value = ResultCode5.TOURNAMENT_MODULE_NOT_FOUND;
                        break;
                    case 6:
                        value = ResultCode5.TOURNAMENT_NOT_FOUND;
                        break;
                    case 7:
                        value = ResultCode5.TOURNAMENT_INACTIVE;
                        break;
                    case 8:
                        value = ResultCode5.GAME_KIND_NOT_FOUND;
                        break;
                    case 9:
                        value = ResultCode5.REGISTRATION_CLOSED;
                        break;
                    case 10:
                        value = ResultCode5.USER_IS_NOT_OWNER;
                        break;
                    case 11:
                        value = ResultCode5.MEMBER_REGISTRATION_DECLINED;
                        break;
                    case 12:
                        value = ResultCode5.NOT_ENOUGH_CASH;
                        break;
                    case 13:
                        value = ResultCode5.USER_IS_NOT_REGISTERED;
                        break;
                    case 14:
                        value = ResultCode5.REGISTRATION_NOT_ALLOWED;
                        break;
                    case 15:
                        value = ResultCode5.REGISTRATION_ERROR;
                        break;
                    case 16:
                        value = ResultCode5.TOURNAMENT_CREATION_ERROR;
                        break;
                    case 17:
                        value = ResultCode5.REBUY_NOT_ALLOWED;
                        break;
                    case 18:
                        value = ResultCode5.USER_IS_NOT_MEMBER;
                        break;
                    case 19:
                        value = ResultCode5.TOURNAMENT_TABLE_NOT_FOUND;
                        break;
                    case 20:
                        value = ResultCode5.MEMBER_REGISTRATION_NOT_CONFIRMED;
                        break;
                    case 21:
                        value = ResultCode5.USER_NOT_FOUND;
                        break;
                    case 22:
                        value = ResultCode5.MEMBER_ALREADY_REGISTERED;
                        break;
                    case 23:
                        value = ResultCode5.MEMBER_ALREADY_INVITED;
                        break;
                    case 24:
                        value = ResultCode5.USER_CANNOT_BE_INVITED;
                        break;
                    case 25:
                        value = ResultCode5.REBUY_PERIOD_FINISHED;
                        break;
                    case 26:
                        value = ResultCode5.REBUY_ADDON_NOT_PRESENT;
                        break;
                    case 28:
                        value = ResultCode5.ADDON_PERIOD_NOT_STARTED_OR_FINISHED;
                        break;
                    case 29:
                        value = ResultCode5.ADDON_NOT_ALLOWED;
                        break;
                    case 30:
                        value = ResultCode5.USER_HAS_NOT_TICKET;
                        break;
                    case 31:
                        value = ResultCode5.COULD_NOT_PLAY_SHOOTOUT;
                        break;
                    case 32:
                        value = ResultCode5.COULD_NOT_CANCEL_SHOOTOUT;
                        break;
                    case 33:
                        value = ResultCode5.LEADERBOARD_NOT_FOUND;
                        break;
                    case 34:
                        value = ResultCode5.TICKET_ALREADY_USED;
                        break;
                    case 35:
                        value = ResultCode5.TICKET_ALREADY_PRESENTED;
                        break;
                    case 36:
                        value = ResultCode5.TICKET_NOT_FOUND;
                        break;
                    default:
                        value = null;
                        break;
                }
                if (value != null) {
                    this.hasCode = true;
                    this.code = value;
                }
            } else if (tag != 18) {
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A repeated field 2 overwrites the earlier message, just as a repeated field 1
                // overwrites code.
                String text = input.readString();
                this.hasMessage = true;
                this.message = text;
            }
        }
    }
}
