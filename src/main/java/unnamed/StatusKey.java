/*
 * A queued status request for one user; equality compares only userId, so a second request for
 * that user finds this one.
 */
package unnamed;

final class StatusKey extends QueueItem<VipStatusHandler> {
    public long userId;

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof StatusKey)
            result = userId == ((StatusKey) o).userId;
        return result;
    }
}
