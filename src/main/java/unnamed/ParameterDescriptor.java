/*
 * Decodes and encodes a parameter description. mergeFrom routes name, value and type through the
 * fluent setters and assigns hint, description and group id directly, marking each field's has
 * flag. writeTo and computeSerializedSize include only flagged fields, in ascending field order,
 * and getSerializedSize caches the result. parseFrom builds a new instance from a whole byte
 * array.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.io.UnsupportedEncodingException;

/**
 * Holds fields 1 to 6: name, a ParameterValue, a ParamType enum, hint, description and the
 * parameter's group id (6, a number chosen here for ParameterModelHelper, which reads it). Each is
 * written only when its has flag is set.
 */
public final class ParameterDescriptor extends ProtoMessage
{
    public String name;
    public ParameterValue value;
    public boolean hasValue;
    public ParameterMessagesContainer$ParamType type;
    public boolean hasType;
    private String hint;
    private boolean hasHint;
    private boolean hasDescription;
    /**
     * When hasGroupId is false, groupId is left out of the output even if it is nonzero.
     */
    public boolean hasGroupId;
    public int groupId;
    /**
     * A value of -1 means not yet computed; only computeSerializedSize replaces it.
     */
    private int memoizedSize;

    /**
     * Starts with empty strings, a null value and type, and groupId 0; every has flag starts
     * false, so a new instance encodes to zero bytes.
     */
    public ParameterDescriptor()
    {
        name = "";
        value = null;
        hint = "";
        description = "";
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput)
    {
label0:
        do
        {
            int i = codedinput.readTag();
            switch(i)
            {
            // Tag 0 ends parsing, as does a skipField call returning false for an unknown tag.
            case 0: // '\0'
                break label0;

            default:
                if(codedinput.skipField(i))
                    break;
                break label0;

            case 10: // '\n'
                setName(codedinput.readString());
                break;

            case 18: // '\022'
                ParameterValue parametervalue = new ParameterValue();
                codedinput.readMessage(parametervalue);
                setValue(parametervalue);
                break;

            case 24: // '\030'
                // valueOf yields null for an unrecognized number; that value is ignored here
                // because setType would throw on null.
                ParameterMessagesContainer$ParamType paramtype = ParameterMessagesContainer$ParamType.valueOf(codedinput.readEnumValue());
                if(paramtype != null)
                {
                    setType(paramtype);
                }
                break;

            // Tag 34 is field 4 with wire type 2; hint and description have no setters and are
            // assigned directly.
            case 34: // '"'
                String s = codedinput.readString();
                hasHint = true;
                hint = s;
                break;

            case 42: // '*'
                String s1 = codedinput.readString();
                hasDescription = true;
                description = s1;
                break;

            // Tag 48 is field 6 as a varint, read as a signed 32-bit int.
            case 48: // '0'
                groupId = codedinput.readInt32();
                hasGroupId = true;
                break;
            }
        } while(true);
        return this;
    }

    /**
     * Marks name as present and returns this so calls can be chained.
     */
    public final ParameterDescriptor setName(String name)
    {
        hasName = true;
        this.name = name;
        return this;
    }

    public final ParameterDescriptor setValue(ParameterValue parametervalue)
    {
        hasValue = true;
        value = parametervalue;
        return this;
    }

    /**
     * Rejects null with NullPointerException, so when the type is set through here, hasType true
     * always comes with a non-null type.
     */
    public final ParameterDescriptor setType(ParameterMessagesContainer$ParamType paramtype)
    {
        if(paramtype == null)
        {
            throw new NullPointerException();
        } else
        {
            hasType = true;
            type = paramtype;
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws UnsupportedEncodingException, InvalidProtocolBufferException
    {
        boolean flag = hasName;
        if(flag)
            codedoutputstream.writeString(1, name);
        flag = hasValue;
        if(flag)
            codedoutputstream.writeMessage(2, value);
        flag = hasType;
        if(flag)
            codedoutputstream.writeEnum(3, type.getNumber());
        flag = hasHint;
        if(flag)
            codedoutputstream.writeString(4, hint);
        flag = hasDescription;
        if(flag)
            codedoutputstream.writeString(5, description);
        // Field 6 is written as int32 and shares the flag-gated pattern of the fields above.
        if(hasGroupId)
            codedoutputstream.writeInt32(6, groupId);
    }

    @Override
    public final int getSerializedSize()
    {
        if(memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int i = 0;
        boolean flag = hasName;
        if(flag)
            i = 0 + CodedOutputStream.computeStringSize(1, name);
        flag = hasValue;
        if(flag)
            i += CodedOutputStream.computeMessageSize(2, value);
        flag = hasType;
        if(flag)
            i += CodedOutputStream.computeEnumSize(3, type.getNumber());
        flag = hasHint;
        if(flag)
            i += CodedOutputStream.computeStringSize(4, hint);
        flag = hasDescription;
        if(flag)
            i += CodedOutputStream.computeStringSize(5, description);
        // For example, groupId 5 costs one tag byte plus one varint byte (2 bytes), while a
        // negative id is encoded as a 10-byte varint, making 11.
        if(hasGroupId)
            i += CodedOutputStream.computeInt32Size(6, groupId);
        memoizedSize = i;
        return i;
    }

    /**
     * Parses the whole array into a new instance through the inherited mergeFrom(byte[], int)
     * overload and casts the result to this type.
     */
    public static ParameterDescriptor parseFrom(byte abyte0[])
    {
        return (ParameterDescriptor)(new ParameterDescriptor()).mergeFrom(abyte0, abyte0.length);
    }

    /**
     * Private, like hasHint and hasDescription, so only setName and mergeFrom can mark the name as
     * present.
     */
    private boolean hasName;
    public String description;
}
