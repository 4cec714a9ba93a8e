/*
 * An ArrayList whose only addition is a mutable ListTracker field.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {
  public ListTracker tracker;
}
