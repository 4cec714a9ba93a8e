/*
 * Holds a set of input streams; closing it closes each one through DiskCache.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public final class Snapshot implements Closeable {
    public final InputStream[] mInputStreams;

    Snapshot(InputStream[] ins) {
        mInputStreams = ins;
    }

    @Override
    public final void close() {
        for (InputStream in : mInputStreams) {
            DiskCache.closeQuietly(in);
        }
    }
}
