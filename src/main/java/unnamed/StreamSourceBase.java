/*
 * Base for a media source shared by several callers. Each caller joins through prepareSource and
 * leaves through releaseSource. The subclass's prepareSourceInternal runs only for the first
 * caller, and releaseSourceInternal only after the last one leaves. The first prepareSource fixes
 * the looper, and setTimeline pushes each new timeline to every prepared caller. A separate
 * enabled set fires onFirstListenerAdded and onListenersEmpty as it goes from empty to non-empty
 * and back.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StreamSourceBase {
  public final ArrayList<MediaSourceEventListener> mediaSourceListeners = new ArrayList<>(/* initialCapacity= */ 1);
  public final HashSet enabledListeners = new HashSet<>(/* initialCapacity= */ 1);
  public final EventDispatcher eventDispatcher =
          new EventDispatcher(new CopyOnWriteArrayList<>(), /* windowIndex= */ 0, null);
  public final EventDispatcher drmEventDispatcher =
          new EventDispatcher(new CopyOnWriteArrayList<>(), /* windowIndex= */ 0, null);

  public Looper looper;
  public Timeline2 timeline;
  public PlayerId mediaTransferListener;

  /**
   * The new dispatcher shares the base dispatcher's listener list rather than copying it, so later
   * additions and removals reach it too.
   */
  public final EventDispatcher createEventDispatcher(PeriodId mediaPeriodId) {
    return new EventDispatcher(eventDispatcher.listeners, /* windowIndex= */ 0, mediaPeriodId);
  }

  public void onFirstListenerAdded() {}

  public void onListenersEmpty() {}

  public final void addListener(MediaSourceEventListener mediaSourceListener) {
    // the source must already be prepared
    looper.getClass();
    boolean wasEmpty = enabledListeners.isEmpty();
    enabledListeners.add(mediaSourceListener);
    if (wasEmpty) {
      onFirstListenerAdded();
    }
  }

  public final void removeListener(MediaSourceEventListener mediaSourceListener) {
    boolean wasEmpty = enabledListeners.isEmpty();
    enabledListeners.remove(mediaSourceListener);
    // Fires only when this removal empties a set that had entries; removing an absent listener
    // does nothing.
    if (!wasEmpty && enabledListeners.isEmpty()) {
      onListenersEmpty();
    }
  }


  public abstract Chunk2 createPeriod(PeriodId periodId, Clock allocator, long startPositionUs);


  public abstract void releasePeriod(Chunk2 mediaPeriod);

  public Timeline2 getInitialTimeline() {
    return null;
  }

  public boolean supportsPlaylistUpdates() {
    return true;
  }

  public abstract MediaItem getMediaItem();

  public abstract void maybeThrowSourceInfoRefreshError();

  public abstract void prepareSourceInternal(NetworkState mediaTransferListener);

  public abstract void releaseSourceInternal();

  public abstract void updateMediaItem(MediaItem mediaItem);

  public final void prepareSource(
          MediaSourceEventListener mediaSourceListener, NetworkState mediaTransferListener, PlayerId playerId) {
    Looper myLooper = Looper.myLooper();
    // Any caller that prepares while the source is prepared must be on the first caller's looper;
    // after the last releaseSource the looper is cleared and a new one may be bound.
    Assertions.checkArgument(looper == null || looper == myLooper);
    this.mediaTransferListener = playerId;
    Timeline2 timeline = this.timeline;
    mediaSourceListeners.add(mediaSourceListener);
    if (this.looper == null) {
      this.looper = myLooper;
      // The first caller is enabled directly rather than through addListener, so
      // onFirstListenerAdded does not fire for it.
      enabledListeners.add(mediaSourceListener);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      addListener(mediaSourceListener);
      mediaSourceListener.onSourceInfoRefreshed(this, timeline);
    }
  }

  public final void setTimeline(Timeline2 timeline) {
    this.timeline = timeline;
    for (MediaSourceEventListener listener : mediaSourceListeners) {
      listener.onSourceInfoRefreshed(this, timeline);
    }
  }

  public final void releaseSource(MediaSourceEventListener mediaSourceListener) {
    ArrayList<MediaSourceEventListener> mediaSourceListeners = this.mediaSourceListeners;
    mediaSourceListeners.remove(mediaSourceListener);
    if (mediaSourceListeners.isEmpty()) {
      looper = null;
      timeline = null;
      mediaTransferListener = null;
      enabledListeners.clear();
      releaseSourceInternal();
    } else removeListener(mediaSourceListener);
    }

  public final void removeDrmEventListener(MediaEventListener eventListener) {
    CopyOnWriteArrayList<DispatcherEntry> listenerSnapshot = drmEventDispatcher.listeners;
    // Looping over a CopyOnWriteArrayList walks a snapshot, so removing inside the loop is
    // allowed, and every entry holding the same listener object is removed.
    for (DispatcherEntry eventListenerHolder : listenerSnapshot) {
      if (eventListenerHolder.listener == eventListener) {
        listenerSnapshot.remove(eventListenerHolder);
      }
    }
  }

  public final void removeEventListener(LoadEventListener eventListener) {
    CopyOnWriteArrayList<HandlerHolder> listenerSnapshot = eventDispatcher.listeners;
    for (HandlerHolder eventListenerAndHandler : listenerSnapshot) {
      if (eventListenerAndHandler.token == eventListener) {
        listenerSnapshot.remove(eventListenerAndHandler);
      }
    }
  }
}
