/*
 * One key's record in a DiskCache. It holds a length for each value, a readable flag, the editor
 * currently writing it and a sequence number, and it maps each value index to a clean file and a
 * temporary dirty file in the cache directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class Entry {
    public final String mKey;
    private DiskCache mCache;

    // Lengths of this entry's files.
    final long[] mLengths;

    boolean mReadable;

    Editor mCurrentEditor;

    long mSequenceNumber;

    Entry(DiskCache cache, String key) {
        mCache = cache;
        mKey = key;
        // One length slot per cache value, all starting at zero.
        mLengths = new long[cache.valueCount];
    }

    /**
     * Puts a space before each length; for example, lengths {10, 5} give " 10 5".
     */
    public final String getLengths() {
        StringBuilder builder = new StringBuilder();
        for (long size : mLengths) {
            builder.append(' ').append(size);
        }
        return builder.toString();
    }

    // Set lengths using decimal numbers like "10123".
    final void setLengths(String[] strings) throws IOException {
        // A count that differs from the cache's value count is rejected as a bad journal line.
        if (strings.length != mCache.valueCount) {
            throw invalidLengths(strings);
        }

        try {
            for (int i = 0; i < strings.length; i++) {
                mLengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidLengths(strings);
        }
    }

    /**
     * Throws the exception itself instead of returning it, so the callers' throw statements never
     * run.
     */
    private static IOException invalidLengths(String[] strings) throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public final File getCleanFile(int i) {
        return new File(mCache.directory, mKey + "." + i);
    }

    /**
     * For example, key "a" and index 1 give "a.1.tmp", beside the clean file "a.1".
     */
    public final File getDirtyFile(int i) {
        return new File(mCache.directory, mKey + "." + i + ".tmp");
    }
}
