package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.R$id;

import java.util.ArrayList;

public abstract class PoolingContainer {
    public static final int listenerHolderTagKey = R$id.pooling_container_listener_holder_tag;
  public static final int isPoolingContainerTagKey = R$id.is_pooling_container_tag;

  /**
   * Walks the given view and its descendants, attaching a listener holder tag to any view
   * that lacks one.
   *
   * @param view the root view to walk
   */
  public static final void checkNoListeners(View view) {
    // Throws NullPointerException for a null view before any walking starts.
    view.getClass();
    ViewIterator descendants = SequenceFactory.iterator(new DescendantsGenerator(view, null));
    while (descendants.hasNext()) {
      View child = (View) descendants.next();
      PoolingContainerListenerHolder listenerHolder = (PoolingContainerListenerHolder) child.getTag(listenerHolderTagKey);
      if (listenerHolder == null) {
        listenerHolder = new PoolingContainerListenerHolder();
        // Every visited view ends up with a holder tag, even when the check then throws.
        child.setTag(listenerHolderTagKey, listenerHolder);
      }
      ArrayList listeners = listenerHolder.listeners;
      // lastIndex is -1 for an empty list, so only a view that already has listeners fails. For
      // example, two listeners give index 1 and the error is thrown.
      int lastIndex = CollectionUtils.lastIndex(listeners);
      if (-1 < lastIndex) {
          throw MessageParser.createIndexError(lastIndex, listeners);
      }
    }
  }
}
