/*
 * Top-level protobuf-style container with twelve optional nested messages in fields 1 to 12, each
 * of a different message type. mergeFrom reads each length-delimited field into a fresh instance
 * and records it. Odd-numbered sections go through private setters, while even-numbered sections
 * are public fields whose public has flags mergeFrom sets directly. writeTo and
 * computeSerializedSize walk the twelve flags in field order, and parseFrom decodes a whole byte
 * array into a new envelope.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RootEnvelope extends ProtoMessage {
    /**
     * Every section pairs a has flag with a field that starts null; the flag alone decides whether
     * the section is written, so both must be kept in step.
     */
    private boolean hasSection1;
    private RecordMessage section1 = null;

    /**
     * Even sections expose both the flag and the value publicly, so outside code that assigns
     * section2 must also set hasSection2 for it to be serialized.
     */
    public boolean hasSection2;
    public NestedItemWrapper section2 = null;

    private boolean hasSection3;
    private StringFieldsMessage section3 = null;

    public boolean hasSection4;
    public NestedItemHolder section4 = null;

    private boolean hasSection5;
    private SettingsInfo section5 = null;

    public boolean hasSection6;
    public ProfileInfo section6 = null;

    private boolean hasSection7;
    private PairStringMessage section7 = null;

    public boolean hasSection8;
    public NestedItemCarrier section8 = null;

    private boolean hasSection9;
    private TripleStringMessage section9 = null;

    public boolean hasSection10;
    public ItemAndTextMessage section10 = null;

    private boolean hasSection11;
    private ExtraInfo section11 = null;

    public boolean hasSection12;
    public ContactInfo section12 = null;

    public RootEnvelope() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        // Each pass reads one tag. Tags for fields 1 to 12 all use wire type 2, so they run 10,
        // 18, 26 and so on in steps of 8, up to (12 << 3) | 2 = 98.
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                case 10:
                    // The nested bytes are parsed into a new object before it is stored, so a
                    // section that appears twice keeps only its last occurrence.
                    RecordMessage record = new RecordMessage();
                    pi_.readMessage(record);
                    setSection1(record);
                    break;

                case 18:
                    NestedItemWrapper wrapper = new NestedItemWrapper();
                    pi_.readMessage(wrapper);
                    hasSection2 = true;
                    section2 = wrapper;
                    break;

                case 26:
                    StringFieldsMessage fields = new StringFieldsMessage();
                    pi_.readMessage(fields);
                    setSection3(fields);
                    break;

                case 34:
                    NestedItemHolder holder = new NestedItemHolder();
                    pi_.readMessage(holder);
                    hasSection4 = true;
                    section4 = holder;
                    break;

                case 42:
                    SettingsInfo settings = new SettingsInfo();
                    pi_.readMessage(settings);
                    setSection5(settings);
                    break;

                case 50:
                    ProfileInfo profile = new ProfileInfo();
                    pi_.readMessage(profile);
                    hasSection6 = true;
                    section6 = profile;
                    break;

                case 58:
                    PairStringMessage pair = new PairStringMessage();
                    pi_.readMessage(pair);
                    setSection7(pair);
                    break;

                case 66:
                    NestedItemCarrier carrier = new NestedItemCarrier();
                    pi_.readMessage(carrier);
                    hasSection8 = true;
                    section8 = carrier;
                    break;

                case 74:
                    TripleStringMessage triple = new TripleStringMessage();
                    pi_.readMessage(triple);
                    setSection9(triple);
                    break;

                case 82:
                    ItemAndTextMessage itemText = new ItemAndTextMessage();
                    pi_.readMessage(itemText);
                    hasSection10 = true;
                    section10 = itemText;
                    break;

                case 90:
                    ExtraInfo extra = new ExtraInfo();
                    pi_.readMessage(extra);
                    setSection11(extra);
                    break;

                case 98:
                    ContactInfo contact = new ContactInfo();
                    pi_.readMessage(contact);
                    hasSection12 = true;
                    section12 = contact;
                    break;

                // Field numbers start at 1, so tag 0 can never name a field and ends the loop.
                case 0:
                    return this;

                // Any other tag, for example field 13 or a section sent with a
                // non-length-delimited wire type, is handed to skipField. A false result stops
                // parsing early and returns the sections gathered so far.
                default:
                    if (!pi_.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Setters store the reference as given, null included, return this for chaining and leave
     * sizeCache untouched.
     */
    public RootEnvelope setSection1(RecordMessage value) {
        hasSection1 = true;
        section1 = value;
        return this;
    }

    public RootEnvelope setSection3(StringFieldsMessage value) {
        hasSection3 = true;
        section3 = value;
        return this;
    }

    public RootEnvelope setSection5(SettingsInfo value) {
        hasSection5 = true;
        section5 = value;
        return this;
    }

    public RootEnvelope setSection7(PairStringMessage value) {
        hasSection7 = true;
        section7 = value;
        return this;
    }

    public RootEnvelope setSection9(TripleStringMessage value) {
        hasSection9 = true;
        section9 = value;
        return this;
    }

    public RootEnvelope setSection11(ExtraInfo value) {
        hasSection11 = true;
        section11 = value;
        return this;
    }

    @Override
    public void writeTo(ProtoOutput cos_) throws UnsupportedEncodingException, ProtoException {
        if (hasSection1) {
            cos_.writeMessage(1, section1);
        }
        if (hasSection2) {
            cos_.writeMessage(2, section2);
        }
        if (hasSection3) {
            cos_.writeMessage(3, section3);
        }
        if (hasSection4) {
            cos_.writeMessage(4, section4);
        }
        if (hasSection5) {
            cos_.writeMessage(5, section5);
        }
        if (hasSection6) {
            cos_.writeMessage(6, section6);
        }
        if (hasSection7) {
            cos_.writeMessage(7, section7);
        }
        if (hasSection8) {
            cos_.writeMessage(8, section8);
        }
        if (hasSection9) {
            cos_.writeMessage(9, section9);
        }
        if (hasSection10) {
            cos_.writeMessage(10, section10);
        }
        if (hasSection11) {
            cos_.writeMessage(11, section11);
        }
        if (hasSection12) {
            cos_.writeMessage(12, section12);
        }
    }

    @Override
    public int getSerializedSize() {
        if (sizeCache < 0) {
            computeSerializedSize();
        }
        return sizeCache;
    }

    /**
     * -1 marks a size not yet computed; any real total is 0 or more, so an empty envelope caches 0
     * and is not measured again.
     */
    private int sizeCache = -1;

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasSection1) {
            size += ProtoOutput.computeMessageSize(1, section1);
        }
        if (hasSection2) {
            size += ProtoOutput.computeMessageSize(2, section2);
        }
        if (hasSection3) {
            size += ProtoOutput.computeMessageSize(3, section3);
        }
        if (hasSection4) {
            size += ProtoOutput.computeMessageSize(4, section4);
        }
        if (hasSection5) {
            size += ProtoOutput.computeMessageSize(5, section5);
        }
        if (hasSection6) {
            size += ProtoOutput.computeMessageSize(6, section6);
        }
        if (hasSection7) {
            size += ProtoOutput.computeMessageSize(7, section7);
        }
        if (hasSection8) {
            size += ProtoOutput.computeMessageSize(8, section8);
        }
        if (hasSection9) {
            size += ProtoOutput.computeMessageSize(9, section9);
        }
        if (hasSection10) {
            size += ProtoOutput.computeMessageSize(10, section10);
        }
        if (hasSection11) {
            size += ProtoOutput.computeMessageSize(11, section11);
        }
        if (hasSection12) {
            size += ProtoOutput.computeMessageSize(12, section12);
        }
        sizeCache = size;
        return size;
    }

    /**
     * Builds an empty envelope, fills it from the entire array through the inherited mergeFrom
     * overload and casts the result back to RootEnvelope; a null array fails at data.length.
     */
    public static RootEnvelope parseFrom(byte[] data) {
        RootEnvelope envelope = new RootEnvelope();
        return (RootEnvelope) envelope.mergeFrom(data, data.length);
    }

}
