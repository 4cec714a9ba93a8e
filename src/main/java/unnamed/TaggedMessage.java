/*
 * Encodes and decodes one of three protobuf-micro message layouts in a single class, chosen by the
 * kind given at construction. Kind 0 has a MemberAction in field 1, a MemberRank in field 2, four
 * strings in fields 3 to 6 and a RemovalReason in field 11; kind 1 has seven strings in fields 1
 * to 7; every other kind has seven AccessLevel values in fields 1 to 7. Each field has a presence
 * flag and an Object slot. mergeFrom fills both, and getSerializedSize and writeTo read the same
 * set of fields in the same order, so the computed size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TaggedMessage extends MessageMicro {

    /**
     * Fixed per instance; every method switches on it, so an object keeps one layout for its whole
     * life.
     */
    public final int kind;

    /**
     * Presence flags follow field position: hasFirstField marks field 1, hasSecondField field 2,
     * and so on to hasSeventhField, which marks field 11 for kind 0 and field 7 otherwise. A flag
     * is set only when a value was stored.
     */
    public boolean hasFirstField;
    /**
     * For kind 0 and the AccessLevel kinds, slots do not follow field numbers: field 1 lives in
     * fifthValue, field 2 in sixthValue, fields 3 to 6 in firstValue to fourthValue, and the last
     * field in seventhValue. Kind 1 stores field n in the nth slot.
     */
    public Object firstValue;
    public Object seventhValue;
    public Object fifthValue;
    public boolean hasSecondField;
    public Object sixthValue;
    public boolean hasSixthField;
    public Object fourthValue;
    public boolean hasFifthField;
    public boolean hasSeventhField;
    public boolean hasThirdField;
    public Object secondValue;
    public boolean hasFourthField;
    /**
     * -1 until getSerializedSize runs; only that method writes it.
     */
    public int cachedSize;
    public Object thirdValue;

    public TaggedMessage(int kind) {
        this.kind = kind;
        // Seeds string slots with empty strings: all seven for kind 1, none for kind 2 (its slots
        // stay null), and the first four for any other kind, which for kind 0 are its four string
        // fields. Every kind starts with cachedSize at -1.
        switch (kind) {
            case 1:
                firstValue = "";
                secondValue = "";
                thirdValue = "";
                fourthValue = "";
                fifthValue = "";
                sixthValue = "";
                seventhValue = "";
                cachedSize = -1;
                break;
            case 2:
                cachedSize = -1;
                break;
            default:
                firstValue = "";
                secondValue = "";
                thirdValue = "";
                fourthValue = "";
                cachedSize = -1;
        }
    }

    @Override
    public final int getCachedSize() {
        // All three branches do the same thing: compute the size once if it is still negative,
        // then return the stored value.
        switch (kind) {
            case 0:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 1:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            default:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        // Each branch loops over tags until readTag returns 0 at the end of input. A tag is the
        // field number times 8 plus the wire type, which is 0 for varints and 2 for
        // length-delimited values.
        switch (kind) {
            case 0:
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    // End of input: the message is complete.
                    if (readTag == 0) {
                        return this;
                    }
                    // Kind 0 tags: 8 and 16 are varint fields 1 and 2; 26, 34, 42 and 50 are
                    // length-delimited fields 3 to 6; 88 is varint field 11 (11 times 8 plus 0).
                    if (readTag != 8) {
                        if (readTag != 16) {
                            if (readTag != 26) {
                                if (readTag != 34) {
                                    if (readTag != 42) {
                                        if (readTag != 50) {
                                            if (readTag == 88) {
                                                int readEnum = codedInputStreamMicro.readEnum();
                                                // Numbers 1 to 4 become KICKED, BANNED,
                                                // MEMBERSHIP_REVOKED and NICK_CHANGED; any other
                                                // number gives null, so the value is dropped and the
                                                // flag is left as it was.
                                                RemovalReason reason = readEnum != 1 ? readEnum != 2 ? readEnum != 3 ? readEnum != 4 ? null : RemovalReason.NICK_CHANGED : RemovalReason.MEMBERSHIP_REVOKED : RemovalReason.BANNED : RemovalReason.KICKED;
                                                if (reason != null) {
                                                    this.hasSeventhField = true;
                                                    this.seventhValue = reason;
                                                }
                                            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                                // Reached when parseUnknownField reports false for
                                                // an unrecognized tag; parsing stops and keeps the
                                                // fields read so far.
                                                return this;
                                            }
                                        } else {
                                            String value = codedInputStreamMicro.readString();
                                            this.hasSixthField = true;
                                            this.fourthValue = value;
                                        }
                                    } else {
                                        String value = codedInputStreamMicro.readString();
                                        this.hasFifthField = true;
                                        this.thirdValue = value;
                                    }
                                } else {
                                    String value = codedInputStreamMicro.readString();
                                    this.hasFourthField = true;
                                    this.secondValue = value;
                                }
                            } else {
                                String value = codedInputStreamMicro.readString();
                                this.hasThirdField = true;
                                this.firstValue = value;
                            }
                        } else {
                            // A lookup that yields null is discarded and leaves the flag unset, so
                            // an unknown enum number is not carried into a later writeTo.
                            MemberRank rank = MemberRank.forNumber(codedInputStreamMicro.readEnum());
                            if (rank != null) {
                                this.hasSecondField = true;
                                this.sixthValue = rank;
                            }
                        }
                    } else {
                        // The same rule applies to MemberAction: only a found value sets the flag.
                        MemberAction action = MemberAction.forNumber(codedInputStreamMicro.readEnum());
                        if (action != null) {
                            this.hasFirstField = true;
                            this.fifthValue = action;
                        }
                    }
                }
            case 1:
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    if (readTag == 0) {
                        return this;
                    }
                    // Kind 1 tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7, all
                    // length-delimited strings, each stored in the slot of the same position.
                    if (readTag != 10) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag != 34) {
                                    if (readTag != 42) {
                                        if (readTag != 50) {
                                            if (readTag != 58) {
                                                // Unrecognized tags are skipped; a false result ends
                                                // parsing early.
                                                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                                    return this;
                                                }
                                            } else {
                                                String value = codedInputStreamMicro.readString();
                                                this.hasSeventhField = true;
                                                this.seventhValue = value;
                                            }
                                        } else {
                                            String value = codedInputStreamMicro.readString();
                                            this.hasSixthField = true;
                                            this.sixthValue = value;
                                        }
                                    } else {
                                        String value = codedInputStreamMicro.readString();
                                        this.hasFifthField = true;
                                        this.fifthValue = value;
                                    }
                                } else {
                                    String value = codedInputStreamMicro.readString();
                                    this.hasFourthField = true;
                                    this.fourthValue = value;
                                }
                            } else {
                                String value = codedInputStreamMicro.readString();
                                this.hasThirdField = true;
                                this.thirdValue = value;
                            }
                        } else {
                            String value = codedInputStreamMicro.readString();
                            this.hasSecondField = true;
                            this.secondValue = value;
                        }
                    } else {
                        String value = codedInputStreamMicro.readString();
                        this.hasFirstField = true;
                        this.firstValue = value;
                    }
                }
            default:
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    if (readTag == 0) {
                        return this;
                    }
                    // AccessLevel kinds use varint tags 8, 16, 24, 32, 40, 48 and 56 for fields 1
                    // to 7; a number with no AccessLevel is dropped without setting its flag.
                    if (readTag != 8) {
                        if (readTag != 16) {
                            if (readTag != 24) {
                                if (readTag != 32) {
                                    if (readTag != 40) {
                                        if (readTag != 48) {
                                            if (readTag == 56) {
                                                AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                                                if (level != null) {
                                                    this.hasSeventhField = true;
                                                    this.seventhValue = level;
                                                }
                                            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                                // Parsing stops here when parseUnknownField reports
                                                // false.
                                                return this;
                                            }
                                        } else {
                                            AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                                            if (level != null) {
                                                this.hasSixthField = true;
                                                this.fourthValue = level;
                                            }
                                        }
                                    } else {
                                        AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                                        if (level != null) {
                                            this.hasFifthField = true;
                                            this.thirdValue = level;
                                        }
                                    }
                                } else {
                                    AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                                    if (level != null) {
                                        this.hasFourthField = true;
                                        this.secondValue = level;
                                    }
                                }
                            } else {
                                AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                                if (level != null) {
                                    this.hasThirdField = true;
                                    this.firstValue = level;
                                }
                            }
                        } else {
                            AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                            if (level != null) {
                                this.hasSecondField = true;
                                this.sixthValue = level;
                            }
                        }
                    } else {
                        AccessLevel level = AccessLevel.forNumber(codedInputStreamMicro.readEnum());
                        if (level != null) {
                            this.hasFirstField = true;
                            this.fifthValue = level;
                        }
                    }
                }
        }
    }

    @Override
    public final int getSerializedSize() {
        // Sums the encoded size of each present field and caches the total. Example for kind 1
        // with only field 1 set to "ab": one tag byte, one length byte and two data bytes give 4.
        switch (kind) {
            case 0:
                // The casts require each present slot to hold the type that mergeFrom stores for
                // that field; a slot of any other type makes this throw ClassCastException.
                int computeEnumSize = this.hasFirstField ? 0 + CodedOutputStreamMicro.computeEnumSize(1, ((MemberAction) fifthValue).number) : 0;
                if (this.hasSecondField) {
                    computeEnumSize += CodedOutputStreamMicro.computeEnumSize(2, ((MemberRank) sixthValue).number);
                }
                if (this.hasThirdField) {
                    computeEnumSize += CodedOutputStreamMicro.computeStringSize(3, (String) firstValue);
                }
                if (this.hasFourthField) {
                    computeEnumSize += CodedOutputStreamMicro.computeStringSize(4, (String) secondValue);
                }
                if (this.hasFifthField) {
                    computeEnumSize += CodedOutputStreamMicro.computeStringSize(5, (String) thirdValue);
                }
                if (this.hasSixthField) {
                    computeEnumSize += CodedOutputStreamMicro.computeStringSize(6, (String) fourthValue);
                }
                if (this.hasSeventhField) {
                    // Field 11 here must match the number writeTo uses, or the cached size would
                    // disagree with the bytes written.
                    computeEnumSize += CodedOutputStreamMicro.computeEnumSize(11, ((RemovalReason) seventhValue).number);
                }
                cachedSize = computeEnumSize;
                return computeEnumSize;
            case 1:
                // Kind 1 sizes all seven fields as strings, each taken from the slot of the same
                // position.
                int computeStringSize = this.hasFirstField ? 0 + CodedOutputStreamMicro.computeStringSize(1, (String) firstValue) : 0;
                if (this.hasSecondField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(2, (String) secondValue);
                }
                if (this.hasThirdField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(3, (String) thirdValue);
                }
                if (this.hasFourthField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(4, (String) fourthValue);
                }
                if (this.hasFifthField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(5, (String) fifthValue);
                }
                if (this.hasSixthField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(6, (String) sixthValue);
                }
                if (this.hasSeventhField) {
                    computeStringSize += CodedOutputStreamMicro.computeStringSize(7, (String) seventhValue);
                }
                cachedSize = computeStringSize;
                return computeStringSize;
            default:
                // These kinds read each enum's number through getNumber, while kind 0 reads a
                // number field on its enums.
                int enumSize = this.hasFirstField ? 0 + CodedOutputStreamMicro.computeEnumSize(1, ((AccessLevel) fifthValue).getNumber()) : 0;
                if (this.hasSecondField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(2, ((AccessLevel) sixthValue).getNumber());
                }
                if (this.hasThirdField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(3, ((AccessLevel) firstValue).getNumber());
                }
                if (this.hasFourthField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(4, ((AccessLevel) secondValue).getNumber());
                }
                if (this.hasFifthField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(5, ((AccessLevel) thirdValue).getNumber());
                }
                if (this.hasSixthField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(6, ((AccessLevel) fourthValue).getNumber());
                }
                if (this.hasSeventhField) {
                    enumSize += CodedOutputStreamMicro.computeEnumSize(7, ((AccessLevel) seventhValue).getNumber());
                }
                cachedSize = enumSize;
                return enumSize;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes present fields in ascending field number, the same set and order that
        // getSerializedSize counts.
        switch (kind) {
            case 0:
                if (this.hasFirstField) {
                    codedOutputStreamMicro.writeEnum(1, ((MemberAction) fifthValue).number);
                }
                if (this.hasSecondField) {
                    codedOutputStreamMicro.writeEnum(2, ((MemberRank) sixthValue).number);
                }
                if (this.hasThirdField) {
                    codedOutputStreamMicro.writeString(3, (String) firstValue);
                }
                if (this.hasFourthField) {
                    codedOutputStreamMicro.writeString(4, (String) secondValue);
                }
                if (this.hasFifthField) {
                    codedOutputStreamMicro.writeString(5, (String) thirdValue);
                }
                if (this.hasSixthField) {
                    codedOutputStreamMicro.writeString(6, (String) fourthValue);
                }
                if (this.hasSeventhField) {
                    // Field 11 goes out last, after fields 1 to 6.
                    codedOutputStreamMicro.writeEnum(11, ((RemovalReason) seventhValue).number);
                    return;
                }
                return;
            // Each string goes out under the field number that matches its slot position.
            case 1:
                if (this.hasFirstField) {
                    codedOutputStreamMicro.writeString(1, (String) firstValue);
                }
                if (this.hasSecondField) {
                    codedOutputStreamMicro.writeString(2, (String) secondValue);
                }
                if (this.hasThirdField) {
                    codedOutputStreamMicro.writeString(3, (String) thirdValue);
                }
                if (this.hasFourthField) {
                    codedOutputStreamMicro.writeString(4, (String) fourthValue);
                }
                if (this.hasFifthField) {
                    codedOutputStreamMicro.writeString(5, (String) fifthValue);
                }
                if (this.hasSixthField) {
                    codedOutputStreamMicro.writeString(6, (String) sixthValue);
                }
                if (this.hasSeventhField) {
                    codedOutputStreamMicro.writeString(7, (String) seventhValue);
                    return;
                }
                return;
            // Present AccessLevel values are written as varints through getNumber, with fields 1
            // and 2 read from fifthValue and sixthValue, where mergeFrom stored them.
            default:
                if (this.hasFirstField) {
                    codedOutputStreamMicro.writeEnum(1, ((AccessLevel) fifthValue).getNumber());
                }
                if (this.hasSecondField) {
                    codedOutputStreamMicro.writeEnum(2, ((AccessLevel) sixthValue).getNumber());
                }
                if (this.hasThirdField) {
                    codedOutputStreamMicro.writeEnum(3, ((AccessLevel) firstValue).getNumber());
                }
                if (this.hasFourthField) {
                    codedOutputStreamMicro.writeEnum(4, ((AccessLevel) secondValue).getNumber());
                }
                if (this.hasFifthField) {
                    codedOutputStreamMicro.writeEnum(5, ((AccessLevel) thirdValue).getNumber());
                }
                if (this.hasSixthField) {
                    codedOutputStreamMicro.writeEnum(6, ((AccessLevel) fourthValue).getNumber());
                }
                if (this.hasSeventhField) {
                    codedOutputStreamMicro.writeEnum(7, ((AccessLevel) seventhValue).getNumber());
                    return;
                }
                return;
        }
    }
}
