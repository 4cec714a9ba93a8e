/*
 * Handler callback that records, for each last-timestamp key, the smallest presentation timestamp
 * seen. The two constructors build a video variant (kind 0) and an audio variant (kind 1),
 * differing only in the event type they unpack and the handler factory and lock object used; both
 * share one TreeMap. Messages with what == 1 carry the events; after released is set, every
 * message is consumed and ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class TimestampHandler implements Handler.Callback {
    public final int kind;
    public final Object clock;
    public final Object lock;

    public boolean released;

    /**
     * Maps a last timestamp to the smallest timestamp reported for it, kept sorted by key.
     */
    public final TreeMap timestamps;
    public final Handler handler;

    public Object source;
    public final Object sink;
    public boolean flushing;
    public boolean started;

    public TimestampHandler(VideoSource source, TimeSource sink, Clock clock) {
        this.kind = 0;
        this.source = source;
        this.sink = sink;
        this.clock = clock;

        this.timestamps = new TreeMap();
        this.handler = HandlerFactory.createHandler(this);
        this.lock = new TextTrackParser(1);
    }

    public TimestampHandler(AudioSource source, AudioTimeSource sink, Clock clock) {
        this.kind = 1;
        this.source = source;
        this.sink = sink;
        this.clock = clock;
        
        this.timestamps = new TreeMap();
        this.handler = HandlerFactoryAlt.createHandler(this);
        this.lock = new LinkedQueue();
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                // once released, every message counts as handled
                if (released) {
                    return true;
                }
                if (message.what == 1) {
                    TimestampEvent event = (TimestampEvent) message.obj;
                    handleTimestampEvent(event.pts, event.lastPts);
                    return true;
                }
                // Returning false lets the Handler process messages of any other what itself.
                return false;
            default:
                if (released) {
                    return true;
                }
                if (message.what == 1) {
                    TimestampEventAlt event = (TimestampEventAlt) message.obj;
                    handleTimestampEvent(event.pts, event.lastPts);
                    return true;
                }
                return false;
        }
    }

    // keeps the smallest value seen for each key
    private void handleTimestampEvent(long pts, long lastPts) {
        // Example: events (500, 100) then (300, 100) leave 100 → 300; a later (700, 100) changes
        // nothing.
        Long existingLastTimestamp = (Long) timestamps.get(lastPts);
        if (existingLastTimestamp == null) {
            timestamps.put(lastPts, pts);
        } else if (existingLastTimestamp > pts) {
            timestamps.put(lastPts, pts);
        }
    }
}
