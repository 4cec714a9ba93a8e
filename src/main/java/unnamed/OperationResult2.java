package unnamed;

/**
 * Result of a profile-service operation: code and an optional error text for the user. Field
 * numbers chosen here (1 code, 2 errorMessage); no existing class gives them.
 */
public final class OperationResult2 extends ProtoMessage {
    public boolean hasCode;
    public ProfileResultCode code;
    public boolean hasErrorMessage;
    public String errorMessage = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int number = in.readEnum();
                    for (ProfileResultCode value : ProfileResultCode.values()) {
                        if (value.getNumber() == number) {
                            setCode(value);
                        }
                    }
                    break;
                }
                case 18:
                    setErrorMessage(in.readString());
                    break;
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasCode) out.writeEnum(1, code.getNumber());
        if (hasErrorMessage) out.writeString(2, errorMessage);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasCode) s += ProtoOutput.computeEnumSize(1, code.getNumber());
        if (hasErrorMessage) s += ProtoOutput.computeStringSize(2, errorMessage);
        return cachedSize = s;
    }

    public OperationResult2 setCode(ProfileResultCode value) {
        hasCode = true;
        code = value;
        return this;
    }

    public OperationResult2 setErrorMessage(String value) {
        hasErrorMessage = true;
        errorMessage = value;
        return this;
    }
}
