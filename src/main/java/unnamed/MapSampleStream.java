/*
 * Exposes one track of a ProgressiveLoadPeriod as a sample reader: every call looks up the
 * parent's sample queue at trackIndex and uses the parent's loadingFinished flag. While the parent
 * has a reset pending, reads report -3 and skips report 0 without touching the queue. Reads and
 * skips first notify the parent of the downstream format, and when nothing is produced they ask
 * the parent to start a deferred retry for this track.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

import java.io.IOException;

public final class MapSampleStream implements SampleReader {
    public final ProgressiveLoadPeriod parent;
    public final int trackIndex;

    public MapSampleStream(ProgressiveLoadPeriod period, int i) {
        this.parent = period;
        this.trackIndex = i;
    }

    @Override
    public final boolean isReady() {
        ProgressiveLoadPeriod period = this.parent;
        return !period.isPendingReset() && period.sampleQueues[this.trackIndex].isReady(period.loadingFinished);
    }

    @Override
    public final int readData(FormatBox formatBox, InputBuffer inputBuffer, int i) {
        ProgressiveLoadPeriod period = this.parent;
        if (period.isPendingReset()) {
            return -3;
        }
        int i2 = this.trackIndex;
        period.notifyDownstreamFormat(i2);
        int u = period.sampleQueues[i2].read(formatBox, inputBuffer, i, period.loadingFinished);
        if (u == -3) {
            period.startDeferredRetry(i2);
        }
        return u;
    }

    @Override
    public final void maybeThrowError() {
        try {
            ProgressiveLoadPeriod period = this.parent;
            // A DRM session in state 1 has its error thrown before any loading error is
            // considered.
            DrmSessionHandle drmSession = period.sampleQueues[this.trackIndex].drmSession;
            if (drmSession != null && drmSession.getState() == 1) {
                DrmSession.DrmSessionException sessionException = drmSession.getError();
                sessionException.getClass();
                throw sessionException;
            }
            int minRetryCount = period.errorPolicy.getMinimumRetryCount(period.dataType);
            LoadRunner loader = period.loader;
            IOException iOException = (IOException) loader.fatalError;
            if (iOException != null) {
                throw iOException;
            }
            LoadTask loadTask = (LoadTask) loader.currentTask;
            if (loadTask == null) {
                return;
            }
            // Integer.MIN_VALUE from the policy acts as no count, so the task's own default
            // minimum is used.
            if (minRetryCount == Integer.MIN_VALUE) {
                minRetryCount = loadTask.defaultMinRetryCount;
            }
            IOException iOException2 = loadTask.currentError;
            // The current error surfaces only after the retry allowance is exceeded: with a
            // minimum of 3, an error count of 4 throws and 3 does not.
            if (iOException2 != null && loadTask.errorCount > minRetryCount) {
                throw iOException2;
            }
        } catch (Throwable thrown) {
            // Checked IOException and DRM exceptions pass through unchanged even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int skipData(long j) {
        ProgressiveLoadPeriod period = this.parent;
        if (period.isPendingReset()) {
            return 0;
        }
        int i = this.trackIndex;
        period.notifyDownstreamFormat(i);
        TrackSampleQueue sampleQueue = period.sampleQueues[i];
        int p = sampleQueue.getSkipCount(j, period.loadingFinished);
        sampleQueue.skip(p);
        if (p == 0) {
            period.startDeferredRetry(i);
        }
        return p;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
