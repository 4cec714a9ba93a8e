/*
 * Holds a device model, a brand, an SDK level and a serial as fields 1 to 4, each with a has flag.
 * mergeFrom routes each tag to its setter, so parsed and hand-set values follow the same path.
 * writeTo and computeSerializedSize cover only flagged fields, and getSerializedSize caches the
 * total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DeviceInfo extends ProtoMessage {
    
    private boolean hasModel;
    private boolean hasBrand;
    private boolean hasSdkLevel;
    private boolean hasSerial;
    
    private String model = "";
    private String brand = "";
    /**
     * Zero by default; an explicit setSdkLevel(0) still sets hasSdkLevel, so the zero is then
     * written.
     */
    private int sdkLevel = 0;
    private String serial = "";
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
                    setModel(input.readString());
                    break;
                }
                case 18: {
                    setBrand(input.readString());
                    break;
                }
                // Tag 24 is (3 << 3) | 0, so field 3 is read as a 32-bit varint.
                case 24: {
                    setSdkLevel(input.readInt32());
                    break;
                }
                case 34: {
                    setSerial(input.readString());
                    break;
                }

            }
        }
    }

    /**
     * Every setter marks its field present and returns this for chaining.
     */
    public DeviceInfo setModel(String value) {
        hasModel = true;
        model = value;
        return this;
    }

    public DeviceInfo setBrand(String value) {
        hasBrand = true;
        brand = value;
        return this;
    }

    public DeviceInfo setSdkLevel(int value) {
        hasSdkLevel = true;
        sdkLevel = value;
        return this;
    }

    public DeviceInfo setSerial(String value) {
        hasSerial = true;
        serial = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasModel) output.a(1, model);
        if (hasBrand) output.a(2, brand);
        if (hasSdkLevel) output.a(3, sdkLevel);
        if (hasSerial) output.a(4, serial);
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
        // Adds one term per set field and stores the total in cachedSize.
        int size = 0;
        if (hasModel) {
            size += cst.b(1, model);
        };
        if (hasBrand) {
            size += cst.b(2, brand);
        };
        if (hasSdkLevel) {
            size += cst.c(3, sdkLevel);
        };
        if (hasSerial) {
            size += cst.b(4, serial);
        };
        cachedSize = size;
        return size;
    }

}
