/*
 * Wraps a child source and exposes a masking timeline, type a, built from a timeline and two uids,
 * c and d. Until the child reports its timeline, the wrapper holds a placeholder built from the
 * media item, with SINGLE_WINDOW_UID and the period uid a.e. A period created before the child's
 * timeline arrives becomes pendingPeriod. setTimeline then picks its start position, clamps it to
 * the period duration and gives it an id in which a.e is replaced by d. unmaskPeriodId maps d back
 * to a.e. Preparing the child happens at once, or on the first createPeriod when
 * allowDynamicTimeline is true.
 */
package unnamed;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.source.a;

public final class TimelineMaskingSource extends ForwardingSource {
    /**
     * True only when lazy preparation is requested and the child supports playlist updates; the
     * child is then prepared in createPeriod instead of prepareSourceInternal.
     */
    public final boolean allowDynamicTimeline;
    public final Window2 window;
    public final Period period;
    public a timeline;
    /**
     * The single period created before any timeline was reported. A later such period replaces it,
     * and it is cleared when released.
     */
    public MaskedMediaPeriod pendingPeriod;
    /**
     * Guards against preparing the child twice; releaseSourceInternal resets it.
     */
    public boolean timelineUpdatePending;
    /**
     * Set once the child has reported a timeline; releaseSourceInternal resets it.
     */
    public boolean hasTimeline;
    /**
     * Once true, updateMediaItem and setTimeline keep the wrapper's existing c and d uids instead
     * of choosing new ones; release does not reset it.
     */
    public boolean timelineInitialized;

    public TimelineMaskingSource(StreamSourceBase source, boolean useLazyPreparation) {
        super(source);
        this.allowDynamicTimeline = useLazyPreparation && source.supportsPlaylistUpdates();
        this.window = new Window2();
        this.period = new Period();
        // An initial timeline from the child is wrapped with null uids and marks the timeline as
        // initialized. Without one, a placeholder is built from the media item.
        Timeline2 sourceTimeline = source.getInitialTimeline();
        if (sourceTimeline != null) {
            this.timeline = new a(sourceTimeline, null, null);
            this.timelineInitialized = true;
        } else {
            MediaItem mediaItem = source.getMediaItem();
            this.timeline =
                    new a(
                            new TimelineSourceWrapper(mediaItem),
                            Window2.SINGLE_WINDOW_UID,
                            a.e);
        }
    }

    @Override
    public final void prepareSourceInternal() {
        if (!allowDynamicTimeline) {
            // The flag is set before preparing so that createPeriod does not prepare the child
            // again.
            timelineUpdatePending = true;
            prepareChildSource(null, mediaSource);
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MaskedMediaPeriod createPeriod(
            PeriodId id, Clock allocator, long startPositionUs) {
        MaskedMediaPeriod mediaPeriod = new MaskedMediaPeriod(id, allocator, startPositionUs);
        Assertions.checkArgument(mediaPeriod.source == null);
        StreamSourceBase mediaSource = this.mediaSource;
        mediaPeriod.source = mediaSource;
        // With a timeline, the id's uid is translated right away: it is kept when d is null, and
        // a.e becomes d. Without one, the period waits as pendingPeriod and the child is prepared
        // on the first such call.
        if (hasTimeline) {
            Object unmaskedPeriodUid = id.periodUid;
            Object maskedPeriodUid = (timeline.d == null) ? unmaskedPeriodUid :
                    (unmaskedPeriodUid.equals(a.e) ? timeline.d : unmaskedPeriodUid);
            mediaPeriod.setUnmaskedId(id.copyWithPeriodUid(maskedPeriodUid));
        } else {
            this.pendingPeriod = mediaPeriod;
            if (!timelineUpdatePending) {
                timelineUpdatePending = true;
                prepareChildSource(null, mediaSource);
            }
        }
        return mediaPeriod;
    }

    @Override
    public final void releasePeriod(Chunk2 mediaPeriod) {
        MaskedMediaPeriod maskedPeriod = (MaskedMediaPeriod) mediaPeriod;
        // The release is forwarded to the child only if the masked period created an inner period.
        if (maskedPeriod.mediaPeriod != null) {
            StreamSourceBase source = maskedPeriod.source;
            source.releasePeriod(maskedPeriod.mediaPeriod);
        }
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Resets the two flags so that a later preparation starts over; the timeline and
        // timelineInitialized are kept.
        hasTimeline = false;
        timelineUpdatePending = false;
        super.releaseSourceInternal();
    }

    @Override
    public final void updateMediaItem(MediaItem mediaItem) {
        // An initialized wrapper keeps its inner timeline b and its c and d, and only swaps the
        // media item. Otherwise a new placeholder is built. The child is then told about the item
        // either way.
        if (timelineInitialized) {
            a b = this.timeline;
            ForwardingTimeline forwardingTimeline =
                    new ForwardingTimeline(this.timeline.b, mediaItem);
            this.timeline = new a(forwardingTimeline, b.c, b.d);
        } else {
            this.timeline =
                    new a(
                            new TimelineSourceWrapper(mediaItem),
                            Window2.SINGLE_WINDOW_UID,
                            a.e);
        }
        mediaSource.updateMediaItem(mediaItem);
    }

    @Override
    public final PeriodId unmaskPeriodId(PeriodId id) {
        // Reverse of createPeriod's mapping. Example: with d equal to X, an id with uid X comes
        // back with a.e, and any other uid is unchanged.
        Object periodUid = id.periodUid;
        Object outPeriodUid = (timeline.d != null) &&
                timeline.d.equals(periodUid) ? a.e : periodUid;
        return id.copyWithPeriodUid(outPeriodUid);
    }

    @Override
    public final void setTimeline(Timeline2 timeline) {
        PeriodId idForMaskedPeriodPreparation = null;
        // Later timelines keep the existing c and d uids; the pending period's start position is
        // re-clamped against the new durations.
        if (hasTimeline) {
            a maskingTimeline = this.timeline;
            this.timeline = new a(timeline, maskingTimeline.c, maskingTimeline.d);
            MaskedMediaPeriod maskedPeriod = this.pendingPeriod;
            if (maskedPeriod != null) {
                updateStartPosition(maskedPeriod.startPositionUs);
            }
        } else if (timeline.isEmpty()) {
            Object windowUid = timelineInitialized ? this.timeline.c : Window2.SINGLE_WINDOW_UID;
            Object periodUid = timelineInitialized ? this.timeline.d : a.e;
            this.timeline = new a(timeline, windowUid, periodUid);
        } else {
            Window2 window = this.window;
            timeline.getWindow(0, window);
            // Copied out of the shared window, which is reused below for the masking timeline.
            long defaultPositionUs = window.defaultPositionUs;
            Object windowUid = window.uid;
            MaskedMediaPeriod maskedPeriod = this.pendingPeriod;
            long requestedPositionUs;
            if (maskedPeriod != null) {
                long periodStartUs = maskedPeriod.offsetUs;
                Timeline2 maskingTimeline = this.timeline;
                maskingTimeline.getPeriodByUid(maskedPeriod.id.periodUid, period);
                // Example: positionInWindowUs 0 and offsetUs 5_000_000 request 5 s into the
                // window. A request equal to the masking window's default position is replaced by
                // the new timeline's value.
                requestedPositionUs = period.positionInWindowUs + periodStartUs;
                this.timeline.m(0, window, 0L);
                if (requestedPositionUs == window.defaultPositionUs) {
                    requestedPositionUs = defaultPositionUs;
                }
            } else {
                requestedPositionUs = defaultPositionUs;
            }
            // Resolves window 0 at the requested position into a period uid and a start position
            // in the new timeline.
            Pair<Object, Long> periodPositionUs =
                    timeline.getPeriodPositionUs(
                            this.window, this.period, 0, requestedPositionUs);
            Object periodUid = periodPositionUs.first;
            long startPositionUs = periodPositionUs.second;
            // Uids chosen here take effect only on the first real timeline; an initialized wrapper
            // keeps its c and d.
            this.timeline = timelineInitialized ? new a(timeline, this.timeline.c,
                    this.timeline.d) : new a(timeline, windowUid, periodUid);
            // The pending period gets a translated id only if updateStartPosition found its uid.
            if (maskedPeriod != null && updateStartPosition(startPositionUs)) {
                PeriodId id = maskedPeriod.id;
                Object periodUid2 = id.periodUid;
                Object maskedPeriodUid = (this.timeline.d == null) ? periodUid2 :
                        (periodUid2.equals(a.e) ? this.timeline.d : periodUid2);
                idForMaskedPeriodPreparation = id.copyWithPeriodUid(maskedPeriodUid);
            }
        }
        this.timelineInitialized = true;
        this.hasTimeline = true;
        refreshSourceInfo(this.timeline);
        // The id is applied after refreshSourceInfo has published the new timeline.
        if (idForMaskedPeriodPreparation != null) {
            this.pendingPeriod.setUnmaskedId(idForMaskedPeriodPreparation);
        }
    }

    /**
     * Requires pendingPeriod to be non-null. A lookup result of -1 returns false and leaves the
     * start unchanged. A start at or past a known period duration is clamped: with a duration of
     * 10_000_000, a start of 12_000_000 becomes 9_999_999, and a duration of 0 gives 0.
     */
    public final boolean updateStartPosition(long startPositionUs) {
        MaskedMediaPeriod pendingPeriod = this.pendingPeriod;
        int periodIndex = this.timeline.b(pendingPeriod.id.periodUid);
        if (periodIndex == -1) {
            return false;
        }
        this.timeline.f(periodIndex, period, false);
        long windowDurationUs = period.durationUs;
        if (windowDurationUs != -9223372036854775807L && startPositionUs >= windowDurationUs) {
            startPositionUs = Math.max(0L, windowDurationUs - 1L);
        }
        pendingPeriod.startPositionUs = startPositionUs;
        return true;
    }
}
