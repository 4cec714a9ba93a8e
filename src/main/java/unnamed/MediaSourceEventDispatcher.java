/*
 * Sends media load and format events to a shared list of listener-and-handler pairs. Each event
 * method first packs its raw arguments into a MediaLoadData, converting millisecond media times
 * with HandlerFactoryAlt.toMicros. It then calls the matching dispatch method, which wraps the
 * data in one runnable per listener and hands it to HandlerFactoryAlt.postOrRun with that
 * listener's handler. The listener list is stored as given, not copied, so changes made to it
 * elsewhere are seen by later dispatches.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {

    /**
     * Stored for the runnables, which receive this dispatcher. Within this class, only
     * dispatchUpstreamDiscarded reads mediaPeriodId.
     */
    public final int windowIndex;
    /**
     * Holds ListenerHandlerPair entries but is raw-typed, so the iterators below rely on unchecked
     * casts. Being copy-on-write, each loop walks a snapshot, so adding or removing listeners
     * during a dispatch neither throws nor affects the current pass.
     */
    public final CopyOnWriteArrayList listeners;
    public final PeriodId mediaPeriodId;

    public MediaSourceEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Reports a format change at a single media time. The data type is fixed at 1, and because
     * there is no end time, the end slot gets -9223372036854775807, one above Long.MIN_VALUE. For
     * example, mediaTimeMs 1500 becomes a start of 1500000 if toMicros multiplies by 1000.
     */
    public void downstreamFormatChanged(int trackType, androidx.media3.common.b format, int trackSelectionReason,
            Object trackSelectionData, long mediaTimeMs) {
        MediaLoadData loadData = new MediaLoadData(
                1,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                HandlerFactoryAlt.toMicros(mediaTimeMs),
                -9223372036854775807L
        );
        dispatchDownstreamFormatChanged(loadData);
    }

    /**
     * Each listener gets its own DelayedCallRunnable carrying the same loadData. The trailing 6 is
     * passed through, and the listener is not cast here, unlike in the load dispatches.
     */
    public void dispatchDownstreamFormatChanged(MediaLoadData loadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new DelayedCallRunnable(
                            this,
                            surfaceListener,
                            loadData,
                            6
                    )
            );
        }
    }

    /**
     * Start and end times are converted separately, so a load from 2000 ms to 4000 ms yields
     * 2000000 and 4000000 under a times-1000 conversion. The type and track-selection fields pass
     * through as given.
     */
    public void loadStarted(LoadEventDetails loadEventData, int dataType, int trackType, androidx.media3.common.b format,
            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        MediaLoadData loadData = new MediaLoadData(
                dataType,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                HandlerFactoryAlt.toMicros(mediaStartTimeMs),
                HandlerFactoryAlt.toMicros(mediaEndTimeMs)
        );
        dispatchLoadStarted(loadEventData, loadData);
    }

    /**
     * Each listener is cast to SourceEventListener before wrapping, so a listener of another type
     * throws ClassCastException and no listener after it is posted. The started, completed and
     * canceled dispatches share LoadEventRunnable and differ only in its trailing constant: 2
     * here, 1 for completed, 0 for canceled.
     */
    public void dispatchLoadStarted(LoadEventDetails loadEventData, MediaLoadData loadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new LoadEventRunnable(
                            this,
                            (SourceEventListener) surfaceListener,
                            loadEventData,
                            loadData,
                            2
                    )
            );
        }
    }

    /**
     * Same packing as loadStarted, forwarded to dispatchLoadCompleted.
     */
    public void loadCompleted(LoadEventDetails loadEventData, int dataType, int trackType, androidx.media3.common.b format,
            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        MediaLoadData loadData = new MediaLoadData(
                dataType,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                HandlerFactoryAlt.toMicros(mediaStartTimeMs),
                HandlerFactoryAlt.toMicros(mediaEndTimeMs)
        );
        dispatchLoadCompleted(loadEventData, loadData);
    }

    public void dispatchLoadCompleted(LoadEventDetails loadEventData, MediaLoadData loadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new LoadEventRunnable(
                            this,
                            (SourceEventListener) surfaceListener,
                            loadEventData,
                            loadData,
                            1
                    )
            );
        }
    }

    /**
     * Adds the IOException and the wasCanceled flag on top of the usual load data, and both reach
     * each listener's runnable unchanged.
     */
    public void loadError(LoadEventDetails loadEventData, int dataType, int trackType, androidx.media3.common.b format,
            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs,
            IOException error, boolean wasCanceled) {
        MediaLoadData loadData = new MediaLoadData(
                dataType,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                HandlerFactoryAlt.toMicros(mediaStartTimeMs),
                HandlerFactoryAlt.toMicros(mediaEndTimeMs)
        );
        dispatchLoadError(loadEventData, loadData, error, wasCanceled);
    }

    /**
     * Uses LoadErrorRunnable, which also carries the error and the wasCanceled flag. The listener
     * is passed without a cast.
     */
    public void dispatchLoadError(LoadEventDetails loadEventData, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new LoadErrorRunnable(
                            this,
                            surfaceListener,
                            loadEventData,
                            loadData,
                            error,
                            wasCanceled,
                            0
                    )
            );
        }
    }

    /**
     * Same packing as loadStarted, forwarded to dispatchLoadCanceled.
     */
    public void loadCanceled(LoadEventDetails loadEventData, int dataType, int trackType, androidx.media3.common.b format,
            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        MediaLoadData loadData = new MediaLoadData(
                dataType,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                HandlerFactoryAlt.toMicros(mediaStartTimeMs),
                HandlerFactoryAlt.toMicros(mediaEndTimeMs)
        );
        dispatchLoadCanceled(loadEventData, loadData);
    }

    public void dispatchLoadCanceled(LoadEventDetails loadEventData, MediaLoadData loadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new LoadEventRunnable(
                            this,
                            (SourceEventListener) surfaceListener,
                            loadEventData,
                            loadData,
                            0
                    )
            );
        }
    }

    /**
     * Unlike the other dispatches, this one needs a period id. The getClass call throws
     * NullPointerException when mediaPeriodId is null, before any listener is posted, and the same
     * id object then goes into every DispatchRunnable2.
     */
    public void dispatchUpstreamDiscarded(MediaLoadData loadData) {
        PeriodId mediaPeriodIdObj = this.mediaPeriodId;
        mediaPeriodIdObj.getClass();

        CopyOnWriteArrayList listeners = this.listeners;
        Iterator<ListenerHandlerPair> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ListenerHandlerPair eventDispatcher = iterator.next();
            Handler eventHandler = eventDispatcher.handler;
            Object surfaceListener = eventDispatcher.listener;

            HandlerFactoryAlt.postOrRun(
                    eventHandler,
                    new DispatchRunnable2(
                            this,
                            surfaceListener,
                            mediaPeriodIdObj,
                            loadData,
                            16
                    )
            );
        }
    }
}
