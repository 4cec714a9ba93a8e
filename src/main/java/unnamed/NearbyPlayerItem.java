/*
 * One row of the nearby players list: a buddy entry backed by a Reading profile that supplies the
 * name and coordinates. Distance from the adapter's last known location is computed here and
 * cached, and NearbyPlayersAdapter turns it into text on demand. Subscription and presence are not
 * stored but asked of the adapter's roster listener on each call.
 */
package unnamed;

import android.location.Location;

public final class NearbyPlayerItem extends BuddyEntry {
    /**
     * Null means no location was known when last computed; getDistance turns that into
     * Float.MAX_VALUE.
     */
    Float distance;
    /**
     * Filled lazily by the adapter's bindView; null means it must be formatted again.
     */
    CharSequence distanceText;
    Reading profile;
    NearbyPlayersAdapter adapter;

    public NearbyPlayerItem(Reading readingData, NearbyPlayersAdapter nearbyPlayersAdapter,
            String jid) {
        super(null, nearbyPlayersAdapter);
        profile = readingData;
        adapter = nearbyPlayersAdapter;
        if (jid != null) {
            // A null jid keeps whatever the base class set.
            setJid(jid);
        }
        // Computed at creation so the item can be sorted before any later location update.
        updateDistance(adapter.lastLocation);
    }

    @Override
    public final String getDisplayName() {
        return profile.name;
    }

    @Override
    public final boolean clear() {
        return true;
    }

    @Override
    public final boolean getLock() {
        return adapter.rosterListener.isBothSubscribed(userId);
    }

    @Override
    public final boolean isSubscriptionPending() {
        return adapter.rosterListener.isPendingSubscribe(userId);
    }

    @Override
    public final boolean isOnline() {
        boolean available = adapter.rosterListener.isAvailable(userId);
        // Stores the roster's answer through setOnline only when it differs, so the cached state
        // follows the roster without needless writes.
        if (super.isOnline() != available) {
            setOnline(available);
        }
        return available;
    }

    public final float getDistance() {
        // Unknown distance maps to Float.MAX_VALUE, so such items compare as farther than any real
        // distance.
        return distance == null ? Float.MAX_VALUE : distance.floatValue();
    }

    /**
     * The profile's latitude and longitude are the other point. The distance is in metres. A null
     * location gives a null distance, and the cached text is always cleared.
     */
    final void updateDistance(Location location) {
        Reading reading = profile;
        Float newDistance = null;
        // distanceBetween writes the distance into index 0 of this array.
        float[] distResults = new float[1];
        if (location != null) {
            Location
                    .distanceBetween(location.getLatitude(), location.getLongitude(),
                            reading.latitude, reading.longitude, distResults);
            newDistance = distResults[0];
        }
        distance = newDistance;
        distanceText = null;
    }
}
