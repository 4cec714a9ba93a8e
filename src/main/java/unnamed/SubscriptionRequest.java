/*
 * Pairs a subscription category with an absolute deadline on the elapsedRealtime clock, computed
 * once at construction.
 */
package unnamed;

import android.os.SystemClock;

public final class SubscriptionRequest {
   Category part;
   long deadline;

   public SubscriptionRequest(Category part, long despatchTimeout) {
      this.part = part;
      deadline = SystemClock.elapsedRealtime() + despatchTimeout;
   }

   /**
    * Equality compares only the category, by identity. Two requests for the same part therefore
    * match whatever their deadlines, and a null part equals another null part.
    */
   @Override
   public final boolean equals(Object o) {
      return o instanceof SubscriptionRequest &&
            part == ((SubscriptionRequest) o).part;
   }

   @Override
   public final String toString() {
      long diff = SystemClock.elapsedRealtime();
      // Clamped so that an overdue request prints 0ms rather than a negative count.
      long delta = Math.max(0, deadline - diff);

      return part + " in " + delta + "ms";
   }
}
