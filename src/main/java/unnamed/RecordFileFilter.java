/*
 * Narrows the prefix filter to one RecordStore. It skips the store's own base file. For each other
 * numbered file it loads the file into that store and lets the matcher decide.
 */
package unnamed;

import java.io.File;

final class RecordFileFilter extends PrefixedRecordFilenameFilter {
    private RecordStore store;
    private RecordFileMatcher filter;

    public RecordFileFilter(RecordStore recordStore, RecordFileMatcher filterFactory) {
        super(recordStore.name);
        this.store = recordStore;
        this.filter = filterFactory;
    }

    @Override
    public boolean accept(File dir, String filename) {
        boolean result = false;
        // The base file name + ".dat" is excluded even though the parent accepts it as an empty
        // number.
        if (!filename.equals(store.name + ".dat")) {
            result = super.accept(dir, filename);
            if (result) {
                final File file = new File(dir, filename);
                try {
                    if (this.filter != null) {
                        RecordFileMatcher filterInst = this.filter;
                        // The matcher's accept takes no arguments, so the file is loaded into the
                        // shared store first; a null matcher accepts every numbered file.
                        store.readFile(file);
                        result = filterInst.accept();
                    } else {
                        result = true;
                    }
                } catch (RecordStoreException exc) {
                    // FilenameFilter.accept cannot throw checked exceptions, so store failures are
                    // rethrown unchecked.
                    throw new RuntimeException(exc);
                }
            }
        }
        return result;
    }
}
