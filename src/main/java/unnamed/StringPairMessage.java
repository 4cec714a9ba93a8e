/*
 * Holds a five-field protobuf micro message whose layout depends on variant. Variant 0 carries a
 * PhaseKind enum, two strings and two nested messages, DetailMessage and Header. Every other
 * variant carries a ModeKind enum and four strings. Each has-flag gates its field in sizing and
 * writing, and mergeFrom sets that flag as the field arrives. getSerializedSize stores its total
 * in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringPairMessage extends MessageMicro {
    // Selects which of the message layouts this instance reads and writes.
    public final int variant;
    /**
     * PhaseKind on variant 0 and ModeKind otherwise; sizing and writing cast it, so the other enum
     * type throws ClassCastException.
     */
    public Enum kind;
    public String text;
    public String label;
    /**
     * Holds a DetailMessage on variant 0 and a String on other variants; meta likewise holds a
     * Header or a String.
     */
    public Object detail;
    public Object meta;
    /**
     * Only fields whose flag is true are sized and written.
     */
    public boolean hasKind;
    public boolean hasText;
    public boolean hasLabel;
    public boolean hasDetail;
    public boolean hasMeta;
    /**
     * Starts at -1, meaning not computed; only getSerializedSize refreshes it, so call that after
     * changing fields.
     */
    public int cachedSize;

    public StringPairMessage(int variant) {
        super();
        this.variant = variant;
        // Variant 1 starts detail and meta as empty strings; other variants start them null, which
        // stays untouched while their flags are false.
        switch (variant) {
            case 1: {
                text = "";
                label = "";
                detail = "";
                meta = "";
                cachedSize = -1;
                break;
            }
            default: {
                text = "";
                label = "";
                detail = null;
                meta = null;
                cachedSize = -1;
                break;
            }
        }
    }

    @Override
    public final int getCachedSize() {
        switch (variant) {
            case 0: {
                // A negative size means none is stored yet, so getSerializedSize fills cachedSize
                // first.
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            }
            default: {
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (variant) {
            case 0: {
                int size = 0;
                // Each term is tag bytes plus encoded value; for example, text "ab" with hasText
                // adds 1 tag byte, 1 length byte and 2 data bytes, giving 4.
                if (hasKind) size += CodedOutputStreamMicro.computeEnumSize(1, ((PhaseKind) kind).value);
                if (hasText) size += CodedOutputStreamMicro.computeStringSize(2, text);
                if (hasLabel) size += CodedOutputStreamMicro.computeStringSize(3, label);
                if (hasDetail) size += CodedOutputStreamMicro.computeMessageSize(4, (DetailMessage) detail);
                if (hasMeta) size += CodedOutputStreamMicro.computeMessageSize(5, (Header) meta);
                cachedSize = size;
                return size;
            }
            default: {
                int size = 0;
                // The default layout sizes detail and meta as strings, so they must hold String
                // values here.
                if (hasKind) size += CodedOutputStreamMicro.computeEnumSize(1, ((ModeKind) kind).number);
                if (hasText) size += CodedOutputStreamMicro.computeStringSize(2, text);
                if (hasLabel) size += CodedOutputStreamMicro.computeStringSize(3, label);
                if (hasDetail) size += CodedOutputStreamMicro.computeStringSize(4, (String) detail);
                if (hasMeta) size += CodedOutputStreamMicro.computeStringSize(5, (String) meta);
                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        switch (variant) {
            case 0: {
                while (true) {
                    // Tags are field * 8 + wire type: 8 is field 1 as a varint, 18 is field 2
                    // length-delimited (2 * 8 + 2), and so on up to 42 for field 5.
                    int tag = in.readTag();
                    // readTag returns 0 at the end of input, which ends the merge.
                    if (tag == 0) return this;
                    if (tag == 8) {
                        int raw = in.readEnum();
                        PhaseKind kind = PhaseKind.forNumber(raw);
                        // A number PhaseKind.forNumber does not know yields null and is dropped,
                        // leaving hasKind and kind unchanged.
                        if (kind != null) {
                            hasKind = true;
                            this.kind = kind;
                        }
                    } else if (tag == 18) {
                        String t = in.readString();
                        hasText = true;
                        text = t;
                    } else if (tag == 26) {
                        String l = in.readString();
                        hasLabel = true;
                        label = l;
                    } else if (tag == 34) {
                        // A fresh DetailMessage replaces any earlier one rather than merging into
                        // it.
                        DetailMessage d = new DetailMessage();
                        in.readMessage(d);
                        hasDetail = true;
                        detail = d;
                    } else if (tag == 42) {
                        Header m = new Header();
                        in.readMessage(m);
                        hasMeta = true;
                        meta = m;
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
                        int raw = in.readEnum();
                        // Same tags as variant 0, but field 1 maps through ModeKind and fields 4
                        // and 5 arrive as strings.
                        ModeKind kind = ModeKind.forNumber(raw);
                        if (kind != null) {
                            hasKind = true;
                            this.kind = kind;
                        }
                    } else if (tag == 18) {
                        String t = in.readString();
                        hasText = true;
                        text = t;
                    } else if (tag == 26) {
                        String l = in.readString();
                        hasLabel = true;
                        label = l;
                    } else if (tag == 34) {
                        String d = in.readString();
                        hasDetail = true;
                        detail = d;
                    } else if (tag == 42) {
                        String m = in.readString();
                        hasMeta = true;
                        meta = m;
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
                // Fields are written in field-number order, only when flagged; the enum goes out
                // as PhaseKind.value.
                if (hasKind) out.writeEnum(1, ((PhaseKind) kind).value);
                if (hasText) out.writeString(2, text);
                if (hasLabel) out.writeString(3, label);
                if (hasDetail) out.writeMessage(4, (DetailMessage) detail);
                if (hasMeta) out.writeMessage(5, (Header) meta);
                return;
            }
            default: {
                // ModeKind is written by its number field, and detail and meta are cast to String.
                if (hasKind) out.writeEnum(1, ((ModeKind) kind).number);
                if (hasText) out.writeString(2, text);
                if (hasLabel) out.writeString(3, label);
                if (hasDetail) out.writeString(4, (String) detail);
                if (hasMeta) out.writeString(5, (String) meta);
                return;
            }
        }
    }
}
