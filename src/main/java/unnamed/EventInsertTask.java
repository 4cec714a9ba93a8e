package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * The Class EventInsertTask stores a batch of events in the database
 */
final class EventInsertTask implements Runnable {

    /**
     * Local pointer to the Database and the Events array
     */
    private EventDatabase database;
    /**
     * This list is the one EventManager handed over; it is replaced there after posting, so only
     * this task uses it.
     */
    private ArrayList<LogEvent> events;

    /**
     * Instantiates a new EventInsertTask
     *
     * @param database the database
     * @param events   to be saved
     */
    public EventInsertTask(EventDatabase database, ArrayList<LogEvent> events) {
        this.database = database;
        // A null list becomes empty, so run() does nothing.
        if (events == null)
            this.events = new ArrayList<LogEvent>();
        else
            this.events = events;
    }

    @Override
    public final void run() {
        if ((events == null) || (events.size() == 0) || (database == null))
            return;
        SQLiteDatabase db = database.getWritableDatabase();
        // Any failed insert stops the loop, and the rest of the batch is not stored.
        try {
            for (LogEvent e : events) {
                ContentValues values = null;
                // Null entries are skipped.
                if (e != null) {
                    values = new ContentValues(5);
                    values.put("eventid", e.eventId);
                    values.put("timestamp", e.timestamp);
                    values.put("provider", e.getProvider());
                    values.put("sessiondepth", e.sessionDepth);
                    values.put("status", e.status);
                }
                if (values != null)
                    db.insert("events", null, values);
            }
        } catch (Exception exc) {
            // insert failures are ignored
            return;
        } finally {
            // The database is closed whether the inserts finish or fail.
            if (db.isOpen())
                db.close();
        }
    }
}
