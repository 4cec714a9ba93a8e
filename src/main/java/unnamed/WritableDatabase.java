package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The writable database an EventCallback gets (a wrapper of the open SQLite database). */
public class WritableDatabase {
    public final SQLiteDatabase database;

    public WritableDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
