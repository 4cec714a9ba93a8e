/*
 * Tags data as a string (type 0) or a byte array (type 1); getString returns the string only for
 * type 0 and throws IllegalStateException otherwise.
 */
package unnamed;

import j$.util.Objects;

public final class DataAccessor {
    public final String stringData;
    public final int dataType;

    public DataAccessor(String param) {
        this.stringData = param;
        this.dataType = 0;
    }

    public String getString() {
        if (this.dataType == 0) {
            return this.stringData;
        }
        throw new IllegalStateException("Wrong data accessor type detected. " + (this.dataType != 0 ? this.dataType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
    }

    public DataAccessor(byte[] data) {
        // A null array is rejected, and only the type tag is recorded.
        Objects.requireNonNull(data);
        this.stringData = null;
        this.dataType = 1;
    }
}
