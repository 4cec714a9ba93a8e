package com.renlano.client.android.helpers.importer.android.me;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import com.renlano.client.android.helpers.importer.android.me.RMSDataStore.RecordStoreException;

/**
 * The record store the older J2ME client left in the app's files: directory
 * com.valvoro.client.j2me.ShellMIDlet, one file per record named store name + record id + ".dat"
 * (ids from 1). The main file name + ".dat" is never a record.
 */
public class RecordStore {
    static final String DIR = "com.valvoro.client.j2me.ShellMIDlet";
    /** Names of the stores opened and not yet closed. */
    public static final Set<String> openStoreNames = new HashSet<String>();

    public final String name;
    public final File dir;

    protected RecordStore(File dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    /** The store directory, created when missing; the name counts as open from here on. */
    protected static File openDir(Context context, String name) throws RecordStoreException {
        File dir;
        try {
            dir = context.getFileStreamPath(DIR);
        } catch (Exception e) {
            throw new RecordStoreException("couldn't create dir " + DIR, e);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new RecordStoreException("couldn't create dir " + DIR);
        }
        openStoreNames.add(name);
        return dir;
    }

    public static RecordStore openRecordStore(Context context, String name) throws RecordStoreException {
        return new RecordStore(openDir(context, name), name);
    }

    public int getNumRecords() {
        String[] files = dir.list(new RecordFileFilter());
        return files == null ? 0 : files.length;
    }

    public int getRecordId(String fileName) {
        return Integer.parseInt(fileName.substring(name.length(), fileName.length() - 4));
    }

    public byte[] readFile(File file) throws RecordStoreException {
        if (!file.isFile()) {
            throw new RecordStoreException("invalid record: " + file.getName());
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
        } catch (IOException e) {
            throw new RecordStoreException("couldn't read " + file.getName(), e);
        }
        return data;
    }

    public byte[] getRecord(int recordId) throws RecordStoreException {
        return readFile(new File(dir, name + recordId + ".dat"));
    }

    /** Overwrites an existing record with the first length bytes of data. */
    public void setRecord(int recordId, int length, byte[] data) throws RecordStoreException {
        File file = new File(dir, name + recordId + ".dat");
        if (!file.isFile()) {
            throw new RecordStoreException("invalid record id: " + recordId);
        }
        write(file, data, length);
    }

    /** Adds a record after the highest id; returns its id. */
    public int addRecord(int length, byte[] data) throws RecordStoreException {
        int id = 1;
        String[] files = dir.list(new RecordFileFilter());
        if (files != null) {
            for (String fileName : files) {
                id = Math.max(id, getRecordId(fileName) + 1);
            }
        }
        write(new File(dir, name + id + ".dat"), data, length);
        return id;
    }

    private static void write(File file, byte[] data, int length) throws RecordStoreException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data, 0, length);
        } catch (IOException e) {
            throw new RecordStoreException("couldn't write " + file.getName(), e);
        }
    }

    /** This store's record files (name + id + ".dat"). */
    public class RecordFileFilter implements FilenameFilter {
        public boolean accept(File d, String fileName) {
            return fileName.startsWith(name) && fileName.endsWith(".dat")
                    && fileName.length() > name.length() + 4
                    && fileName.substring(name.length(), fileName.length() - 4).matches("\\d+");
        }
    }

    /** Every file of the named store: the main file and its records. */
    public static class NameFilter implements FilenameFilter {
        private final String name;

        public NameFilter(String name) {
            this.name = name;
        }

        public boolean accept(File d, String fileName) {
            return fileName.startsWith(name) && fileName.endsWith(".dat")
                    && fileName.length() >= name.length() + 4
                    && fileName.substring(name.length(), fileName.length() - 4).matches("\\d*");
        }
    }

    public static class RecordStoreNotOpenException extends RecordStoreException {
        public RecordStoreNotOpenException(String storeName) {
            super(storeName);
        }
    }

    public static class RecordStoreNotFoundException extends RecordStoreException {
        public RecordStoreNotFoundException(String storeName) {
            super(storeName);
        }
    }
}
