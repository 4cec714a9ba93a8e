/*
 * Service-backed loader for one tournament id. At load time it fetches either the full or the
 * partial data set, depending on the flag fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class TournamentDataLoader extends ServiceBackedLoader {

   private boolean fullLoad;

   public TournamentDataLoader(Context context,
         ServiceProvider serviceProvider, long id, boolean fullLoad) {
      super(context, serviceProvider, id);
      this.fullLoad = fullLoad;
   }

   @Override
   protected final Object loadData() {
      if (fullLoad) {
         return IntentFactory.loadFull(service, entityId);
      }
      return IntentFactory.loadPartial(service, entityId);
   }
}
