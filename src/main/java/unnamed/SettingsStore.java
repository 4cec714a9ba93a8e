/*
 * Stores key-value settings in a RecordStore with a fixed layout. Record 1 holds the version
 * string, record 2 a two-byte little-endian checksum and record 3 an index that points key names
 * at the records holding their values. The constructor opens the store and creates the three fixed
 * records when it is empty. Otherwise it loads the index only if the stored version matches and a
 * CRC16 over records above 2 equals the stored checksum; a checksum mismatch deletes and rebuilds
 * the store. The typed getters look keys up in that index and fall back to defaults, and close
 * releases the store.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SettingsStore {
    private Context context;
    private String name;
    private String storedVersion = "";
    private String version = "";
    private RecordStore recordStore = null;
    /**
     * Maps key name to Integer record id; it stays empty unless the stored data passes the version
     * and checksum checks, and in that case every getter returns its fallback.
     */
    private Hashtable index = null;

    private static final int HEADER_INDEX = 1;
    private static final int VERSION_INDEX = 2;
    private static final int DATA_INDEX = 3;

    public static final byte[] FORMAT_MARKER = {'T', 'F'};

    private int computeChecksum() throws IOException, RecordStoreException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // A null matcher lists every record file. The names are mapped to ids and sorted, so the
        // bytes are concatenated in ascending id order whatever order the listing returns.
        String[] records = RecordStore.getRecordNames(null, recordStore.enumerateRecords((RecordFileMatcher) null));
        RecordIdIterator rit = new RecordIdIterator(recordStore, records);
        int cnum = 0;
        int[] recordIds = new int[rit.size()];
        while (rit.hasNext()) {
            recordIds[cnum++] = rit.next();
        }
        DataUtils.sort(recordIds);
        boolean hasRecords = false;
        for (int i = 0; i < recordIds.length; ++i) {
            int id = recordIds[i];
            // Record 1 (version) and record 2 (the checksum itself) are left out; the index record
            // 3 is included.
            if (id <= VERSION_INDEX) {
                // skip
            } else {
                byte[] data = recordStore.readRecord(id);
                if (data != null) {
                    hasRecords = true;
                    bout.write(data);
                }
            }
        }
        // With no data past record 2 the result is 0, the same value that writeFormatVersion
        // stores.
        if (!hasRecords) {
            return 0;
        }
        return DataUtils.crc16(bout.toByteArray());
    }

    private void writeVersion() throws RecordStoreException {
        byte[] data = version.getBytes();
        // Overwrites record 1 when any record exists, otherwise appends the first record.
        if (recordStore.getNumRecords() > 0) {
            recordStore.writeRecord(HEADER_INDEX, data, data.length);
        } else {
            recordStore.addRecord(data, data.length);
        }
        storedVersion = version;
    }

    private void writeFormatVersion() throws RecordStoreException {
        byte[] data = {0, 0};
        // Overwrites record 2 once at least two records exist and appends it otherwise, so the
        // fixed records fill ids 1 to 3 in creation order.
        if (recordStore.getNumRecords() >= VERSION_INDEX) {
            recordStore.writeRecord(VERSION_INDEX, data, data.length);
        } else {
            recordStore.addRecord(data, data.length);
        }
    }

    private void writeIndex() throws IOException, RecordStoreException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(bout);
        // Each entry is a writeUTF name followed by a four-byte int id, the same pairs the
        // constructor reads back until the buffer is exhausted.
        for (Enumeration e = index.keys(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            dout.writeUTF(name);
            int recordIndex = ((Integer) index.get(name)).intValue();
            dout.writeInt(recordIndex);
        }
        byte[] data = bout.toByteArray();
        if (recordStore.getNumRecords() >= DATA_INDEX) {
            recordStore.writeRecord(DATA_INDEX, data, data.length);
        } else {
            recordStore.addRecord(data, data.length);
        }
    }

    public SettingsStore(Context context, String name, String version) {
        this.context = context;
        this.name = name;
        this.version = version;
        this.index = new Hashtable();
        try {
            if (recordStore == null) {
                recordStore = RecordStore.open(context, name);
            }
            if (recordStore.getNumRecords() > 0) {
                byte[] data = recordStore.readRecord(HEADER_INDEX);
                if (data != null && data.length > 0) {
                    storedVersion = new String(data);
                } else {
                    storedVersion = "";
                }
                // A different version leaves the index empty without deleting anything, so all
                // reads return defaults.
                if (!storedVersion.equals(version)) {
                    System.out.println("record store is old version: " + storedVersion + " name=" + name);
                } else {
                    byte[] formatVersionData = recordStore.readRecord(VERSION_INDEX);
                    // Little-endian: bytes {0x34, 0x12} give 0x1234 = 4660; the 0xFF00 mask strips
                    // the sign extension that shifting a negative byte produces.
                    int formatVersion = (formatVersionData[0] & 0xFF) | ((formatVersionData[1] << 8) & 0xFF00);
                    int checksum = computeChecksum();
                    if (formatVersion != checksum) {
                        System.out.println("openRecordStore(" + name + ") checksum mismatch: got " + formatVersion + ", calc " + checksum
                                + " name=" + name);
                        // Recovery closes, deletes and reopens the store, then rewrites the fixed
                        // records with an empty index; failures here are only printed.
                        if (recordStore != null) {
                            try {
                                recordStore.close();
                                RecordStore.delete(this.context, this.name);
                                index.clear();
                                recordStore = RecordStore.open(this.context, this.name);
                                writeVersion();
                                writeFormatVersion();
                                writeIndex();
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                    } else {
                        byte[] recordIndex = recordStore.readRecord(DATA_INDEX);
                        if (recordIndex != null) {
                            ByteArrayInputStream bin = new ByteArrayInputStream(recordIndex);
                            DataInputStream din = new DataInputStream(bin);
                            // available() on the byte array stream counts the unread bytes, so the
                            // loop stops after the last pair.
                            while (bin.available() > 0) {
                                String key = din.readUTF();
                                int value = din.readInt();
                                index.put(key, new Integer(value));
                            }
                        }
                    }
                }
            } else {
                // A new store gets the version, a zero checksum and an empty index in that order,
                // matching the record counts the write methods check.
                writeVersion();
                writeFormatVersion();
                writeIndex();
                System.out.println("record store is empty: name=" + name);
            }
        } catch (Exception e) {
            System.out.println("openRecordStore(" + name + ") error: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an unindexed key or a failed read; each typed getter applies its own
     * default.
     */
    private byte[] loadRecord(String key, byte[] defaultValue) {
        byte[] result = null;
        Integer index = (Integer) this.index.get(key);
        if (index != null) {
            try {
                result = recordStore.readRecord(index.intValue());
            } catch (RecordStoreException e) {
                e.printStackTrace();
                result = null;
            }
        }
        return result;
    }

    public byte getByte(String key, byte defaultValue) {
        // The result is -1 whenever the key is absent, the read fails or the record is not exactly
        // one byte, and the importer's readValue treats -1 as missing.
        byte result = -1;

        Integer index = (Integer) this.index.get(key);
        if (index != null) {
            try {
                byte[] data = recordStore.readRecord(index.intValue());
                if (data != null && data.length == 1) {
                    result = data[0];
                }
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int getInt(String key, int defaultValue) {
        int result = defaultValue;
        byte[] data = loadRecord(key, null);
        // Only a record of exactly four bytes is decoded; other lengths keep the default.
        if (data != null && data.length == 4) {
            try {
                result = DataUtils.readIntFrom(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public long getLong(String key, long defaultValue) {
        long result = defaultValue;
        byte[] data = loadRecord(key, null);
        // Only a record of exactly eight bytes is decoded; other lengths keep the default.
        if (data != null && data.length == 8) {
            try {
                result = DataUtils.readLongFrom(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String getString(String key, String defaultValue) {
        String result = defaultValue;
        byte[] data = loadRecord(key, null);
        // Any non-null record is decoded by DataUtils.readUtfFrom; a decode failure keeps the
        // default.
        if (data != null) {
            try {
                result = DataUtils.readUtfFrom(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public void close() {
        try {
            if (recordStore != null) {
                recordStore.close();
                // Clearing the field makes a second close a no-op.
                recordStore = null;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
