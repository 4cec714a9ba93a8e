/*
 * Protobuf-micro message for a wheel's status. It holds an optional nested header, a repeated list
 * of int32 prizes, a spin count, a time value, a string id and an enum state. The has* flags
 * record which singular fields are present; getSerializedSize and writeTo emit only fields whose
 * flag is set, plus every prize. mergeFrom sets the flags as it reads, and getCachedSize uses the
 * size from the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FortuneWheelStatus extends MessageMicro {
    /**
     * Each has* flag is set only by mergeFrom or by the caller; state stays null while hasState is
     * false.
     */
    public boolean hasHeader;
    public boolean hasSpinsLeft;
    public boolean hasState;
    public boolean hasWheelId;
    public boolean hasTimeToNextSpin;
    public JackpotResult header = null;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps it for an ArrayList before
     * adding.
     */
    public List prizes = Collections.EMPTY_LIST;
    public int spinsLeft = 0;
    public WheelState state;
    public long timeToNextSpin = 0;
    public String wheelId = "";
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        if (this.hasHeader) {
            i = CodedOutputStreamMicro.computeMessageSize(1, this.header) + 0;
        } else {
            i = 0;
        }

        // Adds the varint length of each prize. For prizes [5, 300] this gives 1 + 2 = 3 bytes.
        int iterator = i;
        for (Integer num : (List<Integer>) this.prizes) {
            iterator += CodedOutputStreamMicro.computeInt32SizeNoTag(num);
        }

        // Adds one tag byte per prize, because field 2's tag (16) fits in a single byte. In the
        // [5, 300] example this brings the total to 5.
        int size = this.prizes.size() + iterator;
        if (this.hasSpinsLeft) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.spinsLeft);
        }
        if (this.hasTimeToNextSpin) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.timeToNextSpin);
        }
        if (this.hasWheelId) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.wheelId);
        }
        if (this.hasState) {
            size += CodedOutputStreamMicro.computeEnumSize(6, this.state.number);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // Tags are field number times 8 plus wire type: 10 is field 1 length-delimited,
            // 16/24/32/48 are fields 2/3/4/6 varint, and 42 is field 5 length-delimited.
            int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                JackpotResult jackpotResult = new JackpotResult(1, false);
                codedInputStreamMicro.readMessage(jackpotResult);
                this.hasHeader = true;
                this.header = jackpotResult;
            } else if (tag == 16) {
                int value = codedInputStreamMicro.readInt32();
                // prizes starts as the shared immutable empty list, so it is swapped for an
                // ArrayList before the first add.
                if (this.prizes.isEmpty()) {
                    this.prizes = new ArrayList();
                }
                this.prizes.add(Integer.valueOf(value));
            } else if (tag == 24) {
                int spinsLeft = codedInputStreamMicro.readInt32();
                this.hasSpinsLeft = true;
                this.spinsLeft = spinsLeft;
            } else if (tag == 32) {
                long timeToNextSpin = codedInputStreamMicro.readInt64();
                this.hasTimeToNextSpin = true;
                this.timeToNextSpin = timeToNextSpin;
            } else if (tag == 42) {
                String wheelId = codedInputStreamMicro.readString();
                this.hasWheelId = true;
                this.wheelId = wheelId;
            } else if (tag == 48) {
                // An enum number that forNumber does not know yields null, so the value is dropped
                // and hasState and state keep their previous values.
                WheelState wheelState = WheelState.forNumber(codedInputStreamMicro.readEnum());
                if (wheelState != null) {
                    this.hasState = true;
                    this.state = wheelState;
                }
            } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }

        // Prizes are written unpacked, each with its own field-2 tag, which matches the
        // one-byte-per-prize count in getSerializedSize.
        for (Integer num : (List<Integer>) this.prizes) {
            codedOutputStreamMicro.writeInt32(2, num);
        }

        if (this.hasSpinsLeft) {
            codedOutputStreamMicro.writeInt32(3, this.spinsLeft);
        }
        if (this.hasTimeToNextSpin) {
            codedOutputStreamMicro.writeInt64(4, this.timeToNextSpin);
        }
        if (this.hasWheelId) {
            codedOutputStreamMicro.writeString(5, this.wheelId);
        }
        if (this.hasState) {
            codedOutputStreamMicro.writeEnum(6, this.state.number);
        }
    }
}
