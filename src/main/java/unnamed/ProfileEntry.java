/*
 * Holds a key, a value and a hint string plus a nested InstallInfo as field 4, each tracked by a
 * has flag. mergeFrom parses a fresh InstallInfo for every field-4 entry and hands it to
 * setSettings. writeTo and computeSerializedSize include only flagged fields, and
 * getSerializedSize keeps the first computed total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProfileEntry extends ProtoMessage {
    
    private boolean hasKey;
    private boolean hasValue;
    private boolean hasHint;
    private boolean hasSettings;
    
    private String key = "";
    private String value = "";
    private String hint = "";
    private InstallInfo settings = null;
    private int cachedSize = -1;
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
                break;
                case 0: {
                    return this;
                }
                case 10: {
                    setKey(input.readString());
                    break;
                }
                case 18: {
                    setValue(input.readString());
                    break;
                }
                case 26: {
                    setHint(input.readString());
                    break;
                }
                case 34: {
                    // Tag 34 is (4 << 3) | 2. Building a new child each time means a repeated
                    // field 4 replaces the earlier one rather than merging into it.
                    InstallInfo c = new InstallInfo();
                    input.readMessage(c);
                    setSettings(c);
                    break;
                }

            }
        }
    }

    public ProfileEntry setKey(String value) {
        hasKey = true;
        key = value;
        return this;
    }

    public ProfileEntry setValue(String value) {
        hasValue = true;
        // this.value is needed because the parameter has the same name as the field.
        this.value = value;
        return this;
    }

    public ProfileEntry setHint(String value) {
        hasHint = true;
        hint = value;
        return this;
    }

    public ProfileEntry setSettings(InstallInfo value) {
        // Null is refused, so hasSettings being true always comes with a non-null settings.
        if (value == null) {
            throw new NullPointerException();
        };
        hasSettings = true;
        settings = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasKey) output.a(1, key);
        if (hasValue) output.a(2, value);
        if (hasHint) output.a(3, hint);
        if (hasSettings) output.a(4, settings);
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasKey) {
            size += cst.b(1, key);
        };
        if (hasValue) {
            size += cst.b(2, value);
        };
        if (hasHint) {
            size += cst.b(3, hint);
        };
        if (hasSettings) {
            size += cst.b(4, settings);
        };
        cachedSize = size;
        return size;
    }

}
