/*
 * Mutable description of one period: its uid and id, window index, duration, position in the
 * window, ad playback state and placeholder flag. The helper methods look up ad groups in the ad
 * state by index. equals and hashCode cover all seven fields.
 */
package unnamed;

public final class PeriodInfo {

    public Object uid;

    public Object periodId;

    public int windowIndex;

    public long durationUs;

    public long positionInWindowUs;

    public AdPlaybackState adPlaybackState;

    public boolean isPlaceholder;

    static {
        KeyTable.register(0, 1, 2, 3, 4);
    }

    public PeriodInfo() {
        // Starts as AdPlaybackState.NONE, so the ad helpers have a state to read before set is
        // called.
        adPlaybackState = AdPlaybackState.NONE;
    }

    /**
     * Overwrites every field, so one instance can be reused for different periods.
     */
    public void set(
            Object uid,
            Object periodId,
            int windowIndex,
            long durationUs,
            long positionInWindowUs,
            AdPlaybackState adPlaybackState,
            boolean isPlaceholder) {
        this.uid = uid;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).timeUs;
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        // Passing -1 asks the group for the first ad index it would play.
        return adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    /**
     * Always returns false. The getClass call only makes an out-of-range group that comes back as
     * null throw NullPointerException.
     */
    public boolean isAdGroupUnset(int adGroupIndex) {
        adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    /**
     * Removes the group only when it is the last one (index adGroupCount - 1). The return value is
     * false in both cases.
     */
    public boolean removeTrailingAdGroup(int adGroupIndex) {
        AdPlaybackState adPlaybackState = this.adPlaybackState;
        if (adGroupIndex == adPlaybackState.adGroupCount - 1) {
            adPlaybackState.removeAdGroup(adGroupIndex);
        }
        return false;
    }

    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // A count of -1 returns -9223372036854775807L (Long.MIN_VALUE + 1) instead of indexing.
        // Otherwise adIndexInAdGroup must be within durationsUs.
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PeriodInfo that = (PeriodInfo) o;
        return HandlerFactoryAlt.objectsEqual(uid, that.uid)
                && HandlerFactoryAlt.objectsEqual(periodId, that.periodId)
                && windowIndex == that.windowIndex
                && durationUs == that.durationUs
                && positionInWindowUs == that.positionInWindowUs
                && isPlaceholder == that.isPlaceholder
                && HandlerFactoryAlt.objectsEqual(adPlaybackState, that.adPlaybackState);
    }

    @Override
    public int hashCode() {
        // Uses seed 7 and multiplier 31, and folds each long into an int by XOR-ing its high and
        // low halves. adPlaybackState is dereferenced directly, so it must be non-null here.
        int result = 7;
        result = 31 * result + (uid == null ? 0 : uid.hashCode());
        result = 31 * result + (periodId == null ? 0 : periodId.hashCode());
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        result = 31 * result + adPlaybackState.hashCode();
        return result;
    }
}
