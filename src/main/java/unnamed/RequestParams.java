/*
 * Groups a config, item list, error policy and name in final fields set once by the constructor.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class RequestParams {

   public final List items;
   public final RequestConfig config;

   public static final int DEFAULT_VALUE = 0;
   public final String name;
   public final ErrorPolicy errorPolicy;

   static {
      // The resulting list is not kept.
      DesugarCollections.unmodifiableList(new ArrayList<>());
   }

   public RequestParams(RequestConfig config, List items, ErrorPolicy errorPolicy, String name) {
      this.config = config;
      // The list is stored without copying, so later changes by the caller show through.
      this.items = items;
      this.errorPolicy = errorPolicy;
      this.name = name;
   }

}
