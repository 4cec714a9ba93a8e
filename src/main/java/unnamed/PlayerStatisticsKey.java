/*
 * Queue key that identifies a statistics lookup by user id alone, so lookups for the same user
 * compare equal.
 */
package unnamed;

final class PlayerStatisticsKey extends QueueItem<PlayerStatisticsHandler>
{
    public long userId;

    @Override
    public boolean equals(Object object)
    {
        return (object instanceof PlayerStatisticsKey) ? (this.userId == ((PlayerStatisticsKey) object).userId) : false;
    }

    @Override
    public int hashCode()
    {
        // Folds the upper 32 bits into the lower ones before the cast, so ids differing only in
        // high bits still spread across hash buckets.
        return (int) (userId ^ (userId >> 32));
    }
}
