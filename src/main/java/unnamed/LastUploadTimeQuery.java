/*
 * Carries one request time for two uses. get returns that time enclosed in a "reschedule init
 * request (…)" text. apply takes an SQLiteDatabase, reads last_metrics_upload_ms from the first
 * row of global_log_event_state, and pairs it with the request time in a RequestConfig.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastUploadTimeQuery implements Provider, DbFunction {
    public final long requestTime;

    public LastUploadTimeQuery(long requestTime) {
        this.requestTime = requestTime;
    }

    @Override
    public Object get() {
        return TextFormat.enclose(this.requestTime, "reschedule init request (", ")");
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        long requestTime = this.requestTime;
        Cursor cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            ((android.database.Cursor) cursor).moveToNext();
            long lastUploadMs = ((android.database.Cursor) cursor).getLong(0);
            return new RequestConfig(lastUploadMs, requestTime);
        } finally {
            // Runs even when reading the row throws, so the cursor is always closed.
            cursor.close();
        }
    }
}
