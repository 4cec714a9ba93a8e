/*
 * Pairs a ProxyHandler source with a ClickTarget in final fields, plus a shared static list built
 * from the OnClick interaction type.
 */
package unnamed;

import java.util.List;

public final class ClickTracker {
   public static final List clickEvents = LayoutXmlParser.listOf(InteractionType.OnClick);
   public final ProxyHandler source;
   public final ClickTarget target;

   public ClickTracker(ProxyHandler source, ClickTarget target) {
      this.source = source;
      this.target = target;
   }
}
