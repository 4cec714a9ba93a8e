package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The Class EventManager is responsible for the event queue
 */
public final class EventManager {
    /**
     * Singleton instance
     */
    private static EventManager instance;
    /**
     * Event specific fields
     */
    private ArrayList<LogEvent> eventQueue;
    private int queuedCount;
    private int sessionDepth;

    /**
     * Event batch configuration
     */
    public int maxBatchSize = 100;
    /**
     * Size of the in-memory queue at which events are written to the database.
     */
    public int minBatchSize = 20;
    public String serverUrl = "http://delivery.adnetwork.example/mediation/";
    public boolean enabled = true;
    private EventDatabase database;

    /**
     * Instantiates a new event manager.
     *
     * @param context the context
     */
    private EventManager(Context context) {
        // reset() runs first so the queue exists before any event can arrive.
        reset();
        database = new EventDatabase(context);
    }

    /**
     * An instance built here has no database; events only pile up in memory until
     * getInstance(Context) attaches one.
     */
    private EventManager() {
        reset();
    }

    private void reset() {
        sessionDepth = 1;
        eventQueue = new ArrayList<LogEvent>();
        queuedCount = 0;
    }

    /**
     * Get a (possibly uninitialized) instance of this manager
     *
     * @return manager instance
     */
    public static synchronized EventManager getInstance(Context context) {
        if (instance == null)
            instance = new EventManager(context);
        // Only true for an instance first made by getDefaultInstance. Attaching the database also
        // posts an upload of stored events (with an empty list) and a config fetch.
        if (instance != null && instance.database == null) {
            instance.database = new EventDatabase(context);
            JSONObject data = ConnectionUtils.getDeviceProperties(context);
            ArrayList<LogEvent> removeEvents = new ArrayList<LogEvent>();
            CallbackDispatcher.getInstance().post(new EventUploadTask(instance.database, instance.serverUrl, data, removeEvents));
            CallbackDispatcher.getInstance().post(new ConfigFetchTask(context));
        }
        return instance;
    }

    public static synchronized EventManager getDefaultInstance() {
        if (instance == null)
            instance = new EventManager();
        return instance;
    }

    /**
     * Logs event one wit the eventId 1
     *
     * @param provider the provider
     */
    public final synchronized void logEventOne(String provider) {
        enqueueEvent(new LogEvent(1, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event two with the eventId 2
     *
     * @param provider the provider
     */
    public final synchronized void logEventTwo(String provider) {
        enqueueEvent(new LogEvent(2, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event three with the eventId 3
     *
     * @param provider the provider
     * @param status   the status
     */
    public final synchronized void logEventThreeWithStatus(String provider, boolean status) {
        enqueueEvent(new LogEvent(3, provider, ConnectionUtils.getTimestamp(), sessionDepth, status));
    }

    /**
     * Logs event four with the eventId 4
     *
     * @param provider the provider
     * @param status   the status
     */
    public final synchronized void logEventFourWithStatus(String provider, boolean status) {
        enqueueEvent(new LogEvent(4, provider, ConnectionUtils.getTimestamp(), sessionDepth, status));
    }

    /**
     * Logs event five with the eventId 5
     *
     * @param provider the provider
     */
    public final synchronized void logEventFive(String provider) {
        enqueueEvent(new LogEvent(5, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event six with the eventId 6; an event of the provider "Mediation" increases the session depth
     *
     * @param provider the provider
     */
    public final synchronized void logMediationEvent(String provider) {
        // The event is built before the increment, so the Mediation event keeps the old depth and
        // later events get the new one.
        LogEvent e = new LogEvent(6, provider, ConnectionUtils.getTimestamp(), sessionDepth);
        if ("Mediation".equals(provider))
            sessionDepth++;
        enqueueEvent(e);
    }

    /**
     * Logs event seven with the eventId 7
     *
     * @param provider the provider
     * @param status   the status
     */
    public final synchronized void logEventSevenWithStatus(String provider, boolean status) {
        enqueueEvent(new LogEvent(7, provider, ConnectionUtils.getTimestamp(), sessionDepth, status));
    }

    /**
     * Logs event eight with the eventId 8
     *
     * @param provider the provider
     */
    public final synchronized void logEventEight(String provider) {
        enqueueEvent(new LogEvent(8, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event nine with the eventId 9
     *
     * @param provider the provider
     */
    public final synchronized void logEventNine(String provider) {
        enqueueEvent(new LogEvent(9, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event ten with the eventId 10
     *
     * @param provider the provider
     */
    public final synchronized void logEventTen(String provider) {
        enqueueEvent(new LogEvent(10, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event twelve with the eventId 12
     *
     * @param provider the provider
     */
    public final synchronized void logEventTwelve(String provider) {
        enqueueEvent(new LogEvent(12, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event thirteen with the eventId 13
     *
     * @param provider the provider
     */
    public final synchronized void logEventThirteen(String provider) {
        enqueueEvent(new LogEvent(13, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Logs event fourteen with the eventId 14
     *
     * @param provider the provider
     */
    public final synchronized void logEventFourteen(String provider) {
        enqueueEvent(new LogEvent(14, provider, ConnectionUtils.getTimestamp(), sessionDepth));
    }

    /**
     * Enqueue event.
     * Depending on session end and internal counting check whether to send or store the batch
     *
     * @param event the event
     */
    private void enqueueEvent(LogEvent event) {
        // While disabled, events are dropped, not queued.
        if (!enabled) return;
        eventQueue.add(event);
        queuedCount++;
        // Without a database, events stay in memory and no batch is stored or sent.
        if (database == null) {
            return;
        }
        //Check if we are at the end of the session (and should batch)
        boolean endSession = ((event.eventId == 6) && ("Mediation".equals(event.getProvider())));
        // queuedCount is not reset when a batch is stored, so it counts every event since the last
        // upload. With the defaults, batches of 20 are stored at 20, 40, 60 and 80 events, and at
        // 100 the 20 still in memory go into the upload.
        boolean exceedCount = (queuedCount >= maxBatchSize);
        if (endSession || exceedCount) {
            CallbackDispatcher.getInstance().post(new EventUploadTask(database, serverUrl, DeviceInfoProvider.getInstance().getProperties(), eventQueue));
            // The posted task keeps the old list, so a new one is needed; adding to the old one
            // would touch a list the worker thread reads.
            eventQueue = new ArrayList<LogEvent>();
            queuedCount = 0;
            return;
        }
        boolean exceedQueueLimit = (eventQueue != null) && (eventQueue.size() >= minBatchSize);
        if (exceedQueueLimit) {
            CallbackDispatcher.getInstance().post(new EventInsertTask(database, eventQueue));
            // queuedCount is kept so maxBatchSize still counts the events just handed to the
            // database.
            eventQueue = new ArrayList<LogEvent>();
        }
    }
}
