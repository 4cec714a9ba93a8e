/*
 * Message with an optional bool at field 1 and an optional CurrencyType2 at field 2. Both can be
 * set through chaining setters, which mergeFrom also uses. writeTo and computeSerializedSize
 * include each field only when its presence flag is set, and getSerializedSize caches that size.
 */
package unnamed;

public final class EnabledTypedMessage extends ProtoMessage {
    private boolean hasEnabled;
    private boolean hasType;
    private boolean enabled = false;
    /**
     * Public, but assigning it directly leaves hasType false, so the value is neither written nor
     * counted.
     */
    public CurrencyType2 type;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    boolean enabled = input.readBool();
                    setEnabled(enabled);
                    break;
                }
                // Tag 16 is field 2 as a varint. When CurrencyType2.forNumber gives null the value
                // is ignored, so setType's null check is never hit from parsing.
                case 16: {
                    CurrencyType2 type = CurrencyType2.forNumber(input.readRawVarint32());
                    if (type != null) {
                        setType(type);
                        break;
                    } else {
                        break;
                    }
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public final EnabledTypedMessage setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    /**
     * Rejecting null here keeps writeTo from dereferencing a null type after this setter has run.
     */
    public final EnabledTypedMessage setType(CurrencyType2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasType = true;
        this.type = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.hasEnabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.hasType) {
            output.writeEnum(2, this.type.getNumber());
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasEnabled) {
            // A bool field costs its one-byte tag plus one value byte, so 2.
            size = 0 + (CodedOutputStream.computeTagSize(1) + 1);
        }
        if (this.hasType) {
            size += CodedOutputStream.computeEnumSize(2, this.type.getNumber());
        }
        this.cachedSize = size;
        return size;
    }
}
