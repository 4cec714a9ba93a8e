/*
 * Holds one logged event (id, provider, timestamp, session depth and optional status) and turns it
 * into a JSON object. A status of -1 means none was given; the boolean constructor stores 1 or 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class LogEvent contain the event id, provider its timestamp
 *
 */
final class LogEvent {

    int eventId;
    int sessionDepth;
    long timestamp;
    private String provider;
    int status;

    /**
     * Every field is set to -1 and the provider to an empty string, marking an unfilled event.
     */
    public LogEvent() {
        eventId = -1;
        sessionDepth = -1;
        timestamp = -1;
        provider = "";
        status = -1;
    }

    public LogEvent(int id, String prov, long stamp, int depth) {
        eventId = id;
        provider = prov;
        timestamp = stamp;
        sessionDepth = depth;
        status = -1;
    }

    public LogEvent(int id, String prov, long stamp, int depth, boolean success) {
        eventId = id;
        provider = prov;
        timestamp = stamp;
        sessionDepth = depth;
        status = (success) ? 1 : 0;
    }

    public final String getProvider() {
        return (provider != null) ? provider : "";
    }

    public final JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("eventId", eventId);
            json.put("provider", provider);
            json.put("sessionDepth", sessionDepth);
            json.put("timestamp", timestamp);
            // Events made without a status leave the key out; otherwise 1 becomes true and 0
            // false.
            if (status != -1)
                json.put("status", (status == 1));
        } catch (JSONException e) {
            e.printStackTrace();
            // If a put fails, the method returns null rather than a partial object.
            json = null;
        }
        return json;
    }

}
