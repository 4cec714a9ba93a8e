/*
 * Holds a public MappedByteBuffer and int offset for callers to fill. Both constructors only run
 * seed and flag checks, leaving buffer null and offset 0.
 */
package unnamed;

import java.nio.MappedByteBuffer;

public final class MappedBufferHolder {
    private static int seed = 32;
    private static int flag;
    public MappedByteBuffer buffer;
    public int offset;

    private MappedBufferHolder() {
        init();
    }

    public MappedBufferHolder(byte dummy) {
        init(dummy);
    }

    private void init() {
        if ((seed + 1) * seed % 2 != flag) {
            seed = 13;
            flag = 95;
        }
    }

    private void init(byte dummy) {
        if ((seed + 1) * seed % 2 != flag) {
            seed = 13;
            flag = 13;
        }
        init();
    }
}
