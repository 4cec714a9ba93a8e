/*
 * Queue key that identifies a rating lookup by user id alone, so lookups for the same user compare
 * equal.
 */
package unnamed;

final class PlayerRatingKey extends QueueItem<PlayerRatingHandler>
{
    public long userId;

    @Override
    public boolean equals(Object object)
    {
        return (object instanceof PlayerRatingKey) ? (this.userId == ((PlayerRatingKey) object).userId) : false;
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low ones: userId 0x1_00000002 gives 0x1_00000003, which
        // casts to 3.
        return (int) (userId ^ (userId >> 32));
    }
}
