/*
 * The message base (ProtoMessage) under its obfuscated name: subclasses override a(css) (merge),
 * a(cst) (write), b() (compute and cache the size) and a() (cached size); a(data, length) parses
 * the first length bytes of data.
 */
package unnamed;

public abstract class csw extends ProtoMessage {

    public csw a(css input) {
        int tag;
        do {
            tag = input.a();
        } while (tag != 0 && input.b(tag));
        return this;
    }

    public void a(cst output) throws java.io.IOException {
    }

    /** The cached size, computed first if none is cached. */
    public int a() {
        return b();
    }

    /** Computes the size and caches it. */
    public int b() {
        return 0;
    }

    public csw a(byte[] data, int length) {
        return (csw) mergeFrom(data, 0, length);
    }

    @Override
    public ProtoMessage mergeFrom(css input) {
        return a(input);
    }

    @Override
    public void writeTo(cst output) throws java.io.IOException {
        a(output);
    }

    @Override
    public int computeSerializedSize() {
        return b();
    }

    @Override
    public int getSerializedSize() {
        return a();
    }
}
