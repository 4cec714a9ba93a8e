package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The old J2ME record store under the names SettingsStore uses (the same files as
 * com.renlano.client.android.helpers.importer.android.me.RecordStore).
 */
public final class RecordStore extends com.renlano.client.android.helpers.importer.android.me.RecordStore {

    private RecordStore(File dir, String name) {
        super(dir, name);
    }

    public static RecordStore open(Context context, String name) throws RecordStoreException {
        return new RecordStore(openDir(context, name), name);
    }

    /** Deletes every file of the named store. */
    public static void delete(Context context, String name) throws RecordStoreException {
        File[] files = openDir(context, name).listFiles(new NameFilter(name));
        openStoreNames.remove(name);
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** The record file names the matcher accepts (every record for a null matcher). */
    public String[] enumerateRecords(RecordFileMatcher matcher) throws RecordStoreException {
        try {
            return dir.list(new unnamed.RecordFileFilter(this, matcher));
        } catch (RuntimeException e) {
            throw new RecordStoreException("unable to filter records", e);
        }
    }

    /** Never null; sorted by order when one is given. */
    public static String[] getRecordNames(Comparator<String> order, String[] names) {
        if (names == null) {
            return new String[0];
        }
        if (order != null) {
            Arrays.sort(names, order);
        }
        return names;
    }

    /** The record id of a record file name. */
    public int getValue(String fileName) {
        return getRecordId(fileName);
    }

    /** The record's data; null when the record holds none (as a J2ME record store answers). */
    public byte[] readRecord(int recordId) throws RecordStoreException {
        byte[] data = getRecord(recordId);
        return data.length == 0 ? null : data;
    }

    public void writeRecord(int recordId, byte[] data, int length) throws RecordStoreException {
        setRecord(recordId, length, data);
    }

    public int addRecord(byte[] data, int length) throws RecordStoreException {
        return addRecord(length, data);
    }

    public void close() {
        openStoreNames.remove(name);
    }
}
