/*
 * SVG tspan element whose getTarget returns its public attributes field, null until something
 * assigns it.
 */
package unnamed;

public final class TspanElement extends SvgElement implements HasTarget {
   public Attributes2 attributes;

   @Override
   public final Attributes2 getTarget() {
      return this.attributes;
   }

   @Override
   public final String getTagName() {
      return "tspan";
   }
}
