/*
 * Key-value store on top of a RecordStore in which record 1 holds a version string, record 2 a
 * two-byte checksum and record 3 an index of keys to record ids. The constructor sets up an empty
 * store, or checks its version and checksum and then loads the index into the records table. A
 * checksum mismatch triggers repair, which deletes the store's files and writes fresh headers. The
 * getters look up a key in the index and read that record, falling back to the caller's default.
 * Values live in records with higher ids, which the checksum covers.
 */
package com.renlano.client.android.helpers.importer.android.me;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.IntArraySorter;

public final class RMSDataStore {
    public static final byte[] TRUE_FALSE_CHARS = {84, 70};
    /**
     * Written to record 1 by writeVersion and compared with the stored string when opening.
     */
    private static final String VERSION = "1.0.0";
    /**
     * Version read from record 1, or VERSION after writing; stays empty if opening fails first.
     */
    public String version = "";
    public String name;

    public RecordStore     recordStore = null;
    /**
     * Maps each key String to an Integer record id; it is filled only when the version and
     * checksum both match.
     */
    public Hashtable       records = null;
    public Context context;
    public RMSDataStore(Context context, String name) {
        this.context = context;
        this.name = name;
        this.records = new Hashtable();

        try {
            if(this.recordStore == null) {
                this.recordStore = RecordStore.openRecordStore(context, name);
            }
            // The headers are written in record order: version, checksum, index.
            if(this.recordStore.getNumRecords() == 0) {
                this.writeVersion();
                this.resetHeader();
                this.writeIndex();
                System.out.println("record store is empty: name=" + name);
                return;
            }

            // Decoded with the platform default charset; on a version mismatch the index is not
            // loaded, so every getter returns its default.
            String version = new String(this.recordStore.getRecord(1));
            this.version = version;
            // Version-bit
            if(!version.equals("1.0.0")) {
                System.out.println("record store is old version: " + version + " name=" + name);
                return;
            }

            // Checksum-bit
            byte[] writeData = this.recordStore.getRecord(2);
            // The checksum is stored low byte first; bytes {0x34, 0x12} give 0x1234, and the masks
            // drop sign extension from negative bytes.
            int crc = ((((int)writeData[0]) & 0xFF) | (((int)writeData[1] << 8) & 0xFF00));
            int calculatedCrc = this.checksum();
            if(crc != calculatedCrc) {
                System.out.println("openRecordStore(" + name + ") checksum mismatch: got " + crc + ", calc " + calculatedCrc + " name=" + name);
                this.repair();
                return;
            }

            // Read Index
            byte[] readBuf = this.recordStore.getRecord(3);
            ByteArrayInputStream in = new ByteArrayInputStream(readBuf);
            DataInputStream dis = new DataInputStream(in);

            // The index is a run of (UTF key, int id) pairs read until the buffer is used up; a
            // repeated key keeps the last id read.
            while (in.available() > 0) {
                String key = dis.readUTF();
                int recordId = dis.readInt();
                this.records.put(key, new Integer(recordId));
            }

        } catch(Exception e) {
            System.out.println("openRecordStore(" + name + ") error: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * CRC-16 with reversed polynomial 0xA001 and start value 0xFFFF over the bytes of every record
     * with id above 2, joined in ascending id order; returns 0 if there are no such records.
     */
    public final int checksum() throws Exception {
        int  crc = 0xFFFF;

        // Collect record bytes
        ByteArrayOutputStream recordBits = new ByteArrayOutputStream();

        // List the record ids of the store
        RecordStore store = this.recordStore;
        String[] fileNames;
        try {
            // The record files in the store directory are listed and turned into record ids; a
            // null listing is treated as empty.
            fileNames = store.dir.list(store.new RecordFileFilter());
        } catch (RuntimeException e) {
            throw new RecordStoreException("unable to filter records", e);
        }
        if (fileNames == null) {
            fileNames = new String[0];
        }
        int count = fileNames.length;
        int[] recordIds = new int[count];
        for (int i = 0; i < count; i++) {
            recordIds[i] = store.getRecordId(fileNames[i]);
        }

        // Sort the record ids
        synchronized (IntArraySorter.class) {
            if (count != 0) {
                IntArraySorter.array = recordIds;
                IntArraySorter.ascending = true;
                IntArraySorter.sort(0, count - 1);
                IntArraySorter.array = null;
            }
        }

        // Iterate through all records
        boolean foundRecord = false;
        for (int i = 0; i < count; i++) {

            // Skip header records
            int recId = recordIds[i];
            // Version and checksum are left out, since the checksum cannot cover itself; the index
            // record 3 is included.
            if(recId <= 2) continue;
            foundRecord = true;

            // Append record data
            byte[] rec = this.recordStore.getRecord(recId);
            recordBits.write(rec);
        }

        // No records?
        if(!foundRecord) {
            return 0;
        }

        // Convert to array
        byte[] records = recordBits.toByteArray();

        // CRC-16-IBM - polynomial = 1010 0000 0000 0001 -AND- x16 + x15 + x2 + 1

        for (int i = 0; i < records.length; i++) {
            crc ^= records[i];
            // For each bit the CRC shifts right and is XORed with 0xA001 when the dropped bit was
            // 1; e.g. 0xFFFF gives 0x7FFF, then 0xDFFE.
            for(int j=0; j < 8; j++){
                int lastBit = crc & 0x01;
                crc >>>= 0x01;
                if(lastBit == 0x01) {
                    crc ^= 0xA001;
                }
            }
        }

        // Return 16-bit integer
        return crc &= 0xFFFF;
    }


    /**
     * Only a one-byte record counts as a byte value; a missing key, a record of another length or
     * a read error gives the default.
     */
    public final byte getByte(String key, byte defaultValue) {
        Integer recordId = (Integer)this.records.get(key);
        if(recordId == null) return defaultValue;
        try {
            byte[] readData = this.recordStore.getRecord(recordId.intValue());
            return (readData.length == 1 ? readData[0] : defaultValue);
        } catch(RecordStoreException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Returns the whole record as read; only a missing key or a read error gives the default.
     */
    public final byte[] getBytes(String key, byte[] defaultValue) {
        Integer recordId = (Integer)this.records.get(key);
        if(recordId == null) return defaultValue;
        try {
            byte[] readData = this.recordStore.getRecord(recordId.intValue());
            return readData;
        } catch(RecordStoreException e) {
            e.printStackTrace();
            return defaultValue;
        }

    }

    /**
     * Sets the checksum record to two zero bytes, overwriting it when at least two records exist
     * and adding it otherwise.
     */
    public final void resetHeader() throws Exception {
        // Reset checksum record
        byte[] writeData = new byte[] { 0x00, 0x00 };
        if(this.recordStore.getNumRecords() >= 2) {
            this.recordStore.setRecord(2, 2, writeData);
        } else {
            this.recordStore.addRecord(2, writeData);
        }
    }

    /**
     * Writes the index in the format the constructor reads, in Hashtable enumeration order,
     * replacing record 3 when it exists and appending otherwise.
     */
    public final void writeIndex() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        for(Enumeration e = this.records.keys(); e.hasMoreElements();) {
            String key = (String)e.nextElement();
            dos.writeUTF(key);
            dos.writeInt(((Integer)this.records.get(key)).intValue());
        }
        byte[] writeData = out.toByteArray();
        if(this.recordStore.getNumRecords() >= 3) {
            this.recordStore.setRecord(3, writeData.length, writeData);
        } else {
            this.recordStore.addRecord(writeData.length, writeData);
        }
    }

    /**
     * Sets record 1 to the VERSION bytes, or adds it when the store is empty, and updates the
     * version field.
     */
    public final void writeVersion() throws Exception {
        byte[] writeData = RMSDataStore.VERSION.getBytes();
        if(this.recordStore.getNumRecords() >= 1) {
            this.recordStore.setRecord(1, writeData.length, writeData);
        } else {
            this.recordStore.addRecord(writeData.length, writeData);
        }
        this.version = RMSDataStore.VERSION;
    }

    /**
     * Deletes every file of this store and rebuilds it with fresh headers and an empty index; any
     * failure is only printed and leaves the store as it was at that point.
     */
    public final void repair() {
        if(this.recordStore != null) {
            try {
                // Close the store
                String storeName = this.recordStore.name;
                // Removing the name from the open-store set counts as closing it; a name not in
                // the set is thrown to the catch below.
                if (!RecordStore.openStoreNames.contains(storeName)) {
                    throw new RecordStore.RecordStoreNotOpenException(storeName);
                }
                RecordStore.openStoreNames.remove(storeName);

                // Delete the files of the store
                File dir;
                try {
                    dir = this.context.getFileStreamPath("com.valvoro.client.j2me.ShellMIDlet");
                } catch (Exception e) {
                    throw new RecordStoreException("couldn't create dir com.valvoro.client.j2me.ShellMIDlet", e);
                }
                if (!dir.exists()) {
                    throw new RecordStore.RecordStoreNotFoundException(this.name);
                }
                File storeDir;
                try {
                    storeDir = this.context.getFileStreamPath("com.valvoro.client.j2me.ShellMIDlet");
                } catch (Exception e) {
                    throw new RecordStoreException("couldn't create dir com.valvoro.client.j2me.ShellMIDlet", e);
                }
                // NameFilter keeps only the files that belong to this store's name within the
                // shared directory.
                File[] files = storeDir.listFiles(new RecordStore.NameFilter(this.name));
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }

                // The index is cleared before writeIndex so the rebuilt record 3 holds no keys.
                this.records.clear();
                this.recordStore = RecordStore.openRecordStore(this.context, this.name);
                this.writeVersion();
                this.resetHeader();
                this.writeIndex();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("serial")
    public static class RecordStoreException extends unnamed.RecordStoreException {
        public RecordStoreException(String s){
            super(s);
        }
        public RecordStoreException(String mes, Exception e) {
            super(mes, e);
        }
    }
}
