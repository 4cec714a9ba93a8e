package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits one entry of a DiskCache and acts only while it is that entry's current editor.
 */
public final class Editor {
    public final Entry mEntry;
    public final DiskCache mCache;
    public boolean mWritten; // set to true when a write to the dirty file fails

    Editor(DiskCache cache, Entry entry) {
        mCache = cache;
        mEntry = entry;
    }

    // Returns a new unbuffered output stream to write data at {index}. Errors of
    // the underlying output stream set mWritten instead of being thrown, so the
    // returned stream does not throw IOExceptions.
    public final OutputStream newOutputStream(int index) throws FileNotFoundException {
        synchronized (mCache) {
            // An editor that is no longer the entry's current editor gets IllegalStateException
            // here.
            if (mEntry.mCurrentEditor != this) {
                throw new IllegalStateException();
            }
            return new FaultHidingOutputStream(this, new FileOutputStream(mEntry.getDirtyFile(index)));
        }
    }

    public final void commit() throws IOException {
        DiskCache.completeEdit(mCache, this, false);
    }
}
