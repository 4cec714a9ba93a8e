/*
 * Holds a two-field protobuf micro message with nine layouts chosen by variant, each pairing the
 * int64 value with one payload that is bytes, an enum or a nested message. Field numbers depend on
 * the variant: on 0, 2, 4, 6 and the default, value is field 1 and payload field 2, while on 1, 3,
 * 5 and 7 payload is field 1 and value field 2. The flags follow field numbers, not names:
 * hasValue gates field 1 and hasPayload gates field 2. getSerializedSize caches its total in
 * cachedSize, which getCachedSize fills lazily.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TypedValueMessage extends MessageMicro {
    // Selects which of the message layouts this instance reads and writes.
    public final int variant;
    /**
     * Whenever its flag is set it is written, even when it is 0.
     */
    public long value = 0L;
    /**
     * Its runtime type must match variant: ByteStringMicro, EventType2, ParameterDescriptor, VoteMode,
     * MultiPageMessage, HeaderMessage, PayloadMessage2, ErrorResponse, or StatusCode for the default.
     * Sizing and writing cast it and throw ClassCastException on a mismatch. On an enum layout
     * they throw NullPointerException when it is null and its flag is set.
     */
    public Object payload;
    /**
     * Set by mergeFrom when field 1 is read, even where field 1 is the payload; an enum number the
     * lookup rejects leaves it unset.
     */
    public boolean hasValue;
    /**
     * Tracks field 2, so on variants 1, 3, 5 and 7 it signals that value, not payload, is present.
     */
    public boolean hasPayload;
    /**
     * -1 means not yet computed; only getSerializedSize updates it, so edits after a size call
     * need a new getSerializedSize.
     */
    public int cachedSize;

    /**
     * Builds the variant 0 bytes layout with payload set to ByteStringMicro.EMPTY, so setting
     * hasPayload alone writes an empty field 2 instead of failing the cast.
     */
    public TypedValueMessage() {
        super();
        variant = 0;
        payload = ByteStringMicro.EMPTY;
        cachedSize = -1;
    }

    /**
     * Starts payload null, for a layout that fills it through mergeFrom or direct assignment
     * before its flag is set.
     */
    public TypedValueMessage(int variant, boolean as) {
        super();
        this.variant = variant;
        payload = null;
        cachedSize = -1;
    }

    /**
     * Leaves payload at its Java default of null, the same starting state as the two-argument
     * constructor.
     */
    public TypedValueMessage(int variant) {
        super();
        this.variant = variant;
        cachedSize = -1;
    }

    /**
     * Every case does the same thing: compute the size once if cachedSize is negative, then return
     * the stored value.
     */
    @Override
    public final int getCachedSize() {
        switch (variant) {
            case 0:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 1:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 2:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 3:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 4:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 5:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 6:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 7:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            default:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (variant) {
            case 0: {
                int size = 0;
                // Example: value 1 with hasValue adds 1 tag byte plus 1 varint byte, giving 2; a
                // negative value takes 10 varint bytes, giving 11.
                if (hasValue) size += CodedOutputStreamMicro.computeInt64Size(1, value);
                if (hasPayload) size += CodedOutputStreamMicro.computeBytesSize(2, (ByteStringMicro) payload);
                cachedSize = size;
                return size;
            }
            case 1: {
                int size = 0;
                // Field 1 is the EventType2 in payload, sized from its value field, while
                // hasPayload covers value at field 2.
                if (hasValue) size += CodedOutputStreamMicro.computeEnumSize(1, ((EventType2) payload).value);
                if (hasPayload) size += CodedOutputStreamMicro.computeInt64Size(2, value);
                cachedSize = size;
                return size;
            }
            case 2: {
                int size = 0;
                if (hasValue) size += CodedOutputStreamMicro.computeInt64Size(1, value);
                if (hasPayload) size += CodedOutputStreamMicro.computeMessageSize(2, (ParameterDescriptor) payload);
                cachedSize = size;
                return size;
            }
            case 3: {
                int size = 0;
                // VoteMode is sized from getNumber(); mergeFrom only stores QUORUM (1) or
                // NEXT_PARTY (2).
                if (hasValue) size += CodedOutputStreamMicro.computeEnumSize(1, ((VoteMode) payload).getNumber());
                if (hasPayload) size += CodedOutputStreamMicro.computeInt64Size(2, value);
                cachedSize = size;
                return size;
            }
            case 4: {
                int size = 0;
                if (hasValue) size += CodedOutputStreamMicro.computeInt64Size(1, value);
                if (hasPayload) size += CodedOutputStreamMicro.computeMessageSize(2, (MultiPageMessage) payload);
                cachedSize = size;
                return size;
            }
            case 5: {
                int size = 0;
                // Field 1 holds a nested Result message on this layout.
                if (hasValue) size += CodedOutputStreamMicro.computeMessageSize(1, (Result) payload);
                if (hasPayload) size += CodedOutputStreamMicro.computeInt64Size(2, value);
                cachedSize = size;
                return size;
            }
            case 6: {
                int size = 0;
                if (hasValue) size += CodedOutputStreamMicro.computeInt64Size(1, value);
                if (hasPayload) size += CodedOutputStreamMicro.computeMessageSize(2, (PayloadMessage2) payload);
                cachedSize = size;
                return size;
            }
            case 7: {
                int size = 0;
                if (hasValue) size += CodedOutputStreamMicro.computeMessageSize(1, (ErrorResponse) payload);
                if (hasPayload) size += CodedOutputStreamMicro.computeInt64Size(2, value);
                cachedSize = size;
                return size;
            }
            default: {
                int size = 0;
                if (hasValue) size += CodedOutputStreamMicro.computeInt64Size(1, value);
                // The default layout sizes a StatusCode enum at field 2 by getNumber().
                if (hasPayload) size += CodedOutputStreamMicro.computeEnumSize(2, ((StatusCode) payload).getNumber());
                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        switch (variant) {
            case 0: {
                // readTag returns 0 at the end of input; tags 8 and 18 are fields 1 and 2, since a
                // tag is field * 8 + wire type, so 2 * 8 + 2 = 18 for length-delimited data.
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        long v = in.readInt64();
                        hasValue = true;
                        value = v;
                    } else if (tag == 18) {
                        ByteStringMicro bs = in.readBytes();
                        hasPayload = true;
                        payload = bs;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 1: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    // Tag 8 is the enum at field 1 and tag 16 (2 * 8 + 0) is the varint value at
                    // field 2, the reverse of variant 0.
                    if (tag == 8) {
                        int rawEvent = in.readEnum();
                        EventType2 event = EventType2.forNumber(rawEvent);
                        // An unknown event number gives null and is dropped without setting
                        // hasValue.
                        if (event != null) {
                            hasValue = true;
                            payload = event;
                        }
                    } else if (tag == 16) {
                        long v = in.readInt64();
                        hasPayload = true;
                        value = v;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 2: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        long v = in.readInt64();
                        hasValue = true;
                        value = v;
                    } else if (tag == 18) {
                        // Each nested message is parsed into a new instance, so a repeated field 2
                        // replaces the earlier payload rather than merging into it.
                        ParameterDescriptor descriptor = new ParameterDescriptor();
                        in.readMessage(descriptor);
                        hasPayload = true;
                        payload = descriptor;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 3: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        int raw = in.readEnum();
                        // Only 1 and 2 map to a VoteMode; any other number is ignored and leaves
                        // hasValue and payload unchanged.
                        VoteMode kind = (raw == 1) ? VoteMode.QUORUM : (raw == 2) ? VoteMode.NEXT_PARTY : null;
                        if (kind != null) {
                            hasValue = true;
                            payload = kind;
                        }
                    } else if (tag == 16) {
                        long v = in.readInt64();
                        hasPayload = true;
                        value = v;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 4: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        long v = in.readInt64();
                        hasValue = true;
                        value = v;
                    } else if (tag == 18) {
                        MultiPageMessage payloadMsg = new MultiPageMessage();
                        in.readMessage(payloadMsg);
                        hasPayload = true;
                        payload = payloadMsg;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 5: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    // Tag 10 (1 * 8 + 2) marks field 1 as length-delimited, here the nested
                    // Result.
                    if (tag == 10) {
                        Result header = new Result();
                        in.readMessage(header);
                        hasValue = true;
                        payload = header;
                    } else if (tag == 16) {
                        long v = in.readInt64();
                        hasPayload = true;
                        value = v;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 6: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        long v = in.readInt64();
                        hasValue = true;
                        value = v;
                    } else if (tag == 18) {
                        PayloadMessage2 payloadMsg = new PayloadMessage2();
                        in.readMessage(payloadMsg);
                        hasPayload = true;
                        payload = payloadMsg;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            case 7: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    // Same shape as variant 5, with an ErrorResponse as the field 1 message.
                    if (tag == 10) {
                        ErrorResponse er = new ErrorResponse();
                        in.readMessage(er);
                        hasValue = true;
                        payload = er;
                    } else if (tag == 16) {
                        long v = in.readInt64();
                        hasPayload = true;
                        value = v;
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
            default: {
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        long v = in.readInt64();
                        hasValue = true;
                        value = v;
                    } else if (tag == 16) {
                        // StatusCode.fromNumber gives null for unknown numbers, and those are
                        // dropped without setting hasPayload.
                        int raw = in.readEnum();
                        StatusCode code = StatusCode.fromNumber(raw);
                        if (code != null) {
                            hasPayload = true;
                            payload = code;
                        }
                    } else if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        switch (variant) {
            case 0: {
                // Fields go out in field-number order, each only when its flag is set, matching
                // the sizes computed above.
                if (hasValue) out.writeInt64(1, value);
                if (hasPayload) out.writeBytes(2, (ByteStringMicro) payload);
                return;
            }
            case 1: {
                // The enum is written by its value field, the same number the size computation
                // used.
                if (hasValue) out.writeEnum(1, ((EventType2) payload).value);
                if (hasPayload) out.writeInt64(2, value);
                return;
            }
            case 2: {
                if (hasValue) out.writeInt64(1, value);
                if (hasPayload) out.writeMessage(2, (ParameterDescriptor) payload);
                return;
            }
            case 3: {
                if (hasValue) out.writeEnum(1, ((VoteMode) payload).getNumber());
                if (hasPayload) out.writeInt64(2, value);
                return;
            }
            case 4: {
                if (hasValue) out.writeInt64(1, value);
                if (hasPayload) out.writeMessage(2, (MultiPageMessage) payload);
                return;
            }
            case 5: {
                if (hasValue) out.writeMessage(1, (Result) payload);
                if (hasPayload) out.writeInt64(2, value);
                return;
            }
            case 6: {
                if (hasValue) out.writeInt64(1, value);
                if (hasPayload) out.writeMessage(2, (PayloadMessage2) payload);
                return;
            }
            case 7: {
                if (hasValue) out.writeMessage(1, (ErrorResponse) payload);
                if (hasPayload) out.writeInt64(2, value);
                return;
            }
            default: {
                if (hasValue) out.writeInt64(1, value);
                // StatusCode is written by getNumber(), the number that fromNumber reads back when
                // parsing.
                if (hasPayload) out.writeEnum(2, ((StatusCode) payload).getNumber());
                return;
            }
        }
    }
}
