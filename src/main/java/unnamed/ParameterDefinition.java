/*
 * Encodes one parameter definition as a message with thirteen fields: name and label strings;
 * ParamType, ParameterKind and ConstraintType enums; default, min and max ParameterValue
 * submessages; repeated options and tags; and required, visible and enabled booleans. mergeFrom
 * decodes each known tag into its field and sets the matching has flag. writeTo and
 * computeSerializedSize then emit only the flagged single fields plus every list element, in
 * field-number order. The computed size is cached in memoizedSize.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ParameterDefinition extends ProtoMessage
{
    /**
     * Each has flag decides whether its field is written; assigning a public value without setting
     * its flag leaves that value out of writeTo and of the size.
     */
    public boolean hasName;
    public boolean hasLabel;
    public boolean hasType;
    public ParameterMessagesContainer$ParamType type;
    public boolean hasKind;
    public ParameterKind kind;
    public boolean hasDefault;
    public boolean hasRequired;
    public boolean hasConstraint;
    public ConstraintType constraint;
    public String name;
    public String label;
    public ParameterValue defaultValue;
    public boolean required;
    public ParameterValue minValue;
    public ParameterValue maxValue;
    /**
     * Both lists start as immutable empty lists; mergeFrom swaps in an ArrayList on the first
     * element, and callers adding entries must do the same.
     */
    public List<ParameterValue> options;
    public List<String> tags;
    public boolean enabled;
    /**
     * These four flags are private, so only mergeFrom can mark min, max, visible and enabled as
     * present.
     */
    private boolean hasMinValue;
    private boolean hasMaxValue;
    private boolean hasVisible;
    private boolean hasEnabled;
    private boolean visible;
    /**
     * A value of -1 means not yet computed; only computeSerializedSize assigns a real size, and
     * neither mergeFrom nor field assignment resets it.
     */
    private int memoizedSize;

    /**
     * Defaults follow protobuf empties: empty strings, null submessages, false booleans and empty
     * lists. No has flag is set, so a fresh instance serializes to zero bytes.
     */
    public ParameterDefinition()
    {
        name = "";
        label = "";
        defaultValue = null;
        required = false;
        minValue = null;
        maxValue = null;
        options = Collections.emptyList();
        tags = Collections.emptyList();
        visible = false;
        enabled = false;
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput)
    {
// The labeled loop lets both tag 0 and a failed skip leave the switch and reach the single return
// below.
label0:
        do
        {
            int i = codedinput.readTag();
            switch(i)
            {
            case 0: // '\0'
                break label0;

            // Unknown tags are skipped; when skipField returns false, parsing stops with the
            // fields decoded so far.
            default:
                if(codedinput.skipField(i))
                    break;
                break label0;

            // Tag 10 is field 1 with wire type 2 (1*8+2); every case tag below follows the same
            // field*8 + wire type rule.
            case 10: // '\n'
                String s = codedinput.readString();
                hasName = true;
                name = s;
                break;

            case 18: // '\022'
                String s1 = codedinput.readString();
                hasLabel = true;
                label = s1;
                break;

            // Tag 24 is field 3 as a varint; if valueOf returns null for an unrecognized number,
            // type and hasType keep their previous state.
            case 24: // '\030'
                ParameterMessagesContainer$ParamType paramtype = ParameterMessagesContainer$ParamType.valueOf(codedinput.readEnumValue());
                if(paramtype != null)
                {
                    if(paramtype == null)
                        throw new NullPointerException();
                    hasType = true;
                    type = paramtype;
                }
                break;

            // Tag 32 is field 4; ParameterKind.fromNumber returns null for anything but 1 or 2,
            // and such values are dropped.
            case 32: // ' '
                ParameterKind parameterkind = ParameterKind.fromNumber(codedinput.readInt32());
                if(parameterkind != null)
                {
                    if(parameterkind == null)
                        throw new NullPointerException();
                    hasKind = true;
                    kind = parameterkind;
                }
                break;

            // Each occurrence reads into a new ParameterValue, so a repeated field 5 replaces the
            // earlier default instead of merging into it.
            case 42: // '*'
                ParameterValue parametervalue = new ParameterValue();
                codedinput.readMessage(parametervalue);
                hasDefault = true;
                defaultValue = parametervalue;
                break;

            case 48: // '0'
                boolean flag = codedinput.readBool();
                hasRequired = true;
                required = flag;
                break;

            // Fields 7 and 8 follow the same replace-on-repeat rule as the default value.
            case 58: // ':'
                ParameterValue parametervalue1 = new ParameterValue();
                codedinput.readMessage(parametervalue1);
                hasMinValue = true;
                minValue = parametervalue1;
                break;

            case 66: // 'B'
                ParameterValue parametervalue2 = new ParameterValue();
                codedinput.readMessage(parametervalue2);
                hasMaxValue = true;
                maxValue = parametervalue2;
                break;

            // Field 9 is repeated: every occurrence appends a new option in wire order.
            case 74: // 'J'
                ParameterValue parametervalue3 = new ParameterValue();
                codedinput.readMessage(parametervalue3);
                if(options.isEmpty())
                    options = new ArrayList<unnamed.ParameterValue>();
                options.add(parametervalue3);
                break;

            // Field 10 strings append to tags in the same lazily created way as options.
            case 82: // 'R'
                String s2 = codedinput.readString();
                if(tags.isEmpty())
                    tags = new ArrayList<java.lang.String>();
                tags.add(s2);
                break;

            // Tag 88 is field 11; numbers outside 1 to 3 are discarded by
            // ConstraintType.fromNumber.
            case 88: // 'X'
                ConstraintType constrainttype = ConstraintType.fromNumber(codedinput.readInt32());
                if(constrainttype != null)
                {
                    if(constrainttype == null)
                        throw new NullPointerException();
                    hasConstraint = true;
                    constraint = constrainttype;
                }
                break;

            // Tags 96 and 104 are fields 12 and 13 as varints, decoded as booleans.
            case 96: // '`'
                boolean flag1 = codedinput.readBool();
                hasVisible = true;
                visible = flag1;
                break;

            case 104: // 'h'
                boolean flag2 = codedinput.readBool();
                hasEnabled = true;
                enabled = flag2;
                break;
            }
        } while(true);
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws UnsupportedEncodingException, InvalidProtocolBufferException
    {
        // Fields are written in ascending order, 1 to 13. Enums are written by their getNumber
        // value, so type, kind and constraint must be non-null whenever their flag is set.
        boolean flag = hasName;
        if(flag)
            codedoutputstream.writeString(1, name);
        flag = hasLabel;
        if(flag)
            codedoutputstream.writeString(2, label);
        flag = hasType;
        if(flag)
            codedoutputstream.writeEnum(3, type.getNumber());
        flag = hasKind;
        if(flag)
            codedoutputstream.writeEnum(4, kind.getNumber());
        flag = hasDefault;
        if(flag)
            codedoutputstream.writeMessage(5, defaultValue);
        flag = hasRequired;
        if(flag)
            codedoutputstream.writeBool(6, required);
        flag = hasMinValue;
        if(flag)
            codedoutputstream.writeMessage(7, minValue);
        flag = hasMaxValue;
        if(flag)
            codedoutputstream.writeMessage(8, maxValue);
        // Options have no has flag: each entry becomes its own field 9 submessage, and an empty
        // list writes nothing.
        for(Iterator iterator = options.iterator(); iterator.hasNext();)
        {
            ParameterValue parametervalue = (ParameterValue)iterator.next();
            codedoutputstream.writeMessage(9, parametervalue);
        }

        // Each tag string is written as a separate field 10 entry.
        for(Iterator iterator1 = tags.iterator(); iterator1.hasNext();)
        {
            String s = (String)iterator1.next();
            codedoutputstream.writeString(10, s);
        }

        flag = hasConstraint;
        if(flag)
            codedoutputstream.writeEnum(11, constraint.getNumber());
        flag = hasVisible;
        if(flag)
            codedoutputstream.writeBool(12, visible);
        flag = hasEnabled;
        if(flag)
            codedoutputstream.writeBool(13, enabled);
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
        // Adds up the bytes writeTo would emit, using the same flags and order, so both methods
        // must be changed together.
        int i = 0;
        boolean flag = hasName;
        if(flag)
            i = 0 + CodedOutputStream.computeStringSize(1, name);
        flag = hasLabel;
        if(flag)
            i += CodedOutputStream.computeStringSize(2, label);
        flag = hasType;
        if(flag)
            i += CodedOutputStream.computeEnumSize(3, type.getNumber());
        flag = hasKind;
        if(flag)
            i += CodedOutputStream.computeEnumSize(4, kind.getNumber());
        flag = hasDefault;
        if(flag)
            i += CodedOutputStream.computeMessageSize(5, defaultValue);
        flag = hasRequired;
        if(flag)
            i += 1 + CodedOutputStream.computeBoolSize(6);
        flag = hasMinValue;
        if(flag)
            i += CodedOutputStream.computeMessageSize(7, minValue);
        flag = hasMaxValue;
        if(flag)
            i += CodedOutputStream.computeMessageSize(8, maxValue);
        for(Iterator iterator = options.iterator(); iterator.hasNext();)
        {
            ParameterValue parametervalue = (ParameterValue)iterator.next();
            i += CodedOutputStream.computeMessageSize(9, parametervalue);
        }

        // Tag strings are first summed without their tag bytes. Tag 82 fits in one byte, so one
        // byte per entry is added afterwards. For example, tags of 1 and 2 ASCII characters take 2
        // and 3 bytes plus 2 tag bytes, which is 7.
        int j = 0;
        String s;
        for(Iterator iterator1 = tags.iterator(); iterator1.hasNext(); j += CodedOutputStream.computeStringSizeNoTag(s))
            s = (String)iterator1.next();

        i = i + j + tags.size() * 1;
        flag = hasConstraint;
        if(flag)
            i += CodedOutputStream.computeEnumSize(11, constraint.getNumber());
        flag = hasVisible;
        if(flag)
            i += 1 + CodedOutputStream.computeBoolSize(12);
        flag = hasEnabled;
        if(flag)
            i += 1 + CodedOutputStream.computeBoolSize(13);
        // Caches the total so that getSerializedSize can return it without recomputing.
        memoizedSize = i;
        return i;
    }
}
