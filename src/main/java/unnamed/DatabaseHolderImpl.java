/*
 * Lazily creates and caches one SQLiteDatabaseHelper for a database name, guarded by a private
 * lock. The helper is built on first use by openDatabase, which every public operation goes
 * through. A write-ahead-logging flag can be set before or after creation: it is stored and, if
 * the helper exists, applied at once, and openDatabase applies the stored flag to any helper it
 * builds later.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class DatabaseHolderImpl implements DatabaseHolder {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    /**
     * When true and a name is given, the file is placed in the app's no-backup directory.
     */
    public final boolean noBackup;

    /**
     * Guards creation of the helper and changes to the logging flag, so both see the same helper.
     */
    public final Object lock;
    /**
     * Kept so a helper created after the setter runs still receives the requested setting.
     */
    public boolean writeAheadLogging;
    public SQLiteDatabaseHelper database;

    public DatabaseHolderImpl(Context context, String str, DatabaseCallback callback, boolean z) {
        this.context = context;
        this.name = str;
        this.callback = callback;
        this.noBackup = z;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        // Goes through openDatabase, so closing before any use first creates the helper and then
        // closes it.
        openDatabase().close();
    }

    public final SQLiteDatabaseHelper openDatabase() {
        SQLiteDatabaseHelper frameworkSQLiteOpenHelper;
        synchronized (lock) {
            if (database == null) {

                final WritableDatabase[] refHolder = new WritableDatabase[1];

                // A null name or noBackup false passes the name on as given; only a named,
                // no-backup database gets a full path under getNoBackupFilesDir.
                if (name == null || !noBackup) {
                    database = new SQLiteDatabaseHelper(context, name, refHolder, callback);
                } else {
                    File noBackupPath = new File(context.getNoBackupFilesDir(), name);

                    database = new SQLiteDatabaseHelper(context,
                        noBackupPath.getAbsolutePath(), refHolder, callback);
                }

                database.setWriteAheadLoggingEnabled(writeAheadLogging);
            }

            frameworkSQLiteOpenHelper = database;
        }
        
        return frameworkSQLiteOpenHelper;
    }


    @Override
    public final WritableDatabase getWritableDatabase() {
        return openDatabase().getWrappedDatabase();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Held so a concurrent openDatabase cannot build a helper between the null check and
        // storing the flag.
        synchronized (lock) {
            SQLiteOpenHelper helper = database;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            writeAheadLogging = enabled;
        }
    }
}
