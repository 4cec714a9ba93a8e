/*
 * Tracks where a playback session sits in a timeline by window index, window sequence number and,
 * for ads, the ad period key. isNewerThan decides whether an event lies past that point, and
 * resolveNewPeriod moves the window index onto a changed timeline and reports whether the session
 * still fits it.
 */
package unnamed;

public final class SearchCursor {
    public final PlaybackSessionTracker timeline;
    public final String periodId;
    public int windowIndex;
    public long positionUs;
    public boolean skipAd;
    public MediaPeriodKey period;
    public boolean skipSeek;

    public SearchCursor(PlaybackSessionTracker timeline, String periodId, int windowIndex, MediaPeriodKey period) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // positionUs holds the window sequence number, or -1 when no period is known; the period
        // key is kept only for ad periods.
        this.positionUs = period == null ? -1L : period.windowSequenceNumber;
        if (period != null && period.isAd()) {
            this.period = period;
        }
    }

    public final boolean isNewerThan(PlaybackEvent event) {
        MediaPeriodKey eventPeriod = event.periodKey;
        MediaTimeline eventTimeline = event.timeline;
        int i = event.windowIndex;
        boolean z = false;
        // Events without a period compare by window index only.
        if (eventPeriod == null) {
            return this.windowIndex != i;
        }
        long j = this.positionUs;
        if (j == -1) {
            return false;
        }
        if (eventPeriod.windowSequenceNumber > j) {
            return true;
        }
        MediaPeriodKey ownPeriod = this.period;
        if (ownPeriod == null) {
            return false;
        }
        int i2 = ownPeriod.adGroupIndex;
        int eventPeriodIndex = eventTimeline.getIndexOfPeriod(eventPeriod.periodUid);
        int ownPeriodIndex = eventTimeline.getIndexOfPeriod(ownPeriod.periodUid);
        // From here the event must be in the same or a later period: with the cursor at ad group
        // 1, ad 0, an ad at group 1, ad 2 is newer, and content whose next ad group is 1 is not,
        // while 2 or -1 is.
        if (eventPeriod.windowSequenceNumber >= ownPeriod.windowSequenceNumber && eventPeriodIndex >= ownPeriodIndex) {
            if (eventPeriodIndex > ownPeriodIndex) {
                return true;
            }
            if (!eventPeriod.isAd()) {
                int i3 = eventPeriod.nextAdGroupIndex;
                return i3 == -1 || i3 > i2;
            }
            int i4 = eventPeriod.adGroupIndex;
            if (i4 > i2) {
                z = true;
            } else if (i4 == i2 && eventPeriod.adIndexInGroup > ownPeriod.adIndexInGroup) {
                z = true;
            }
        }
        return z;
    }

    public final boolean resolveNewPeriod(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        int i = this.windowIndex;
        if (i < oldTimeline.getWindowCount()) {
            PlaybackSessionTracker tracker = this.timeline;
            TimelineWindow window = tracker.window;
            // The window and period objects are shared scratch space on the tracker and are
            // overwritten here.
            oldTimeline.getWindow(i, window);
            int i2 = window.firstPeriodIndex;
            while (true) {
                // Takes the window of the first old period still present in the new timeline; if
                // none survives, the index becomes -1.
                if (i2 <= window.lastPeriodIndex) {
                    int index = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i2));
                    if (index == -1) {
                        i2++;
                    } else {
                        i = newTimeline.getPeriod(index, tracker.period, false).windowIndex;
                        break;
                    }
                } else {
                    i = -1;
                    break;
                }
            }
        } else if (i >= newTimeline.getWindowCount()) {
            i = -1;
        }
        this.windowIndex = i;
        if (i != -1) {
            MediaPeriodKey periodKey = this.period;
            if (periodKey == null || newTimeline.getIndexOfPeriod(periodKey.periodUid) != -1) {
                return true;
            }
            return false;
        }
        return false;
    }
}
