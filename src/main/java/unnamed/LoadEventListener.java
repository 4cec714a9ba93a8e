/*
 * Listener contract with one callback for each load event: started, finished, failed and aborted.
 * It also has callbacks for a format change and for discarded media. Every callback is tagged with
 * the window index and PeriodId it concerns.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    /**
     * wasCanceled tells a cancelled load apart from other failures, and error carries the
     * IOException behind the failure.
     */
    void onLoadFailed(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled);

    void onMediaDataDiscarded(int windowIndex, PeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadFinished(int windowIndex, PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Unlike the other load callbacks, this one reports a byte count, bytesLoaded, for the load
     * that was aborted.
     */
    void onLoadAborted(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            int bytesLoaded);

    void onFormatChanged(int windowIndex, PeriodId mediaPeriodId, MediaLoadData mediaLoadData);

}
