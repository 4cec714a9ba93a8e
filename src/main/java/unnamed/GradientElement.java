/*
 * Base for gradient elements that carries the shared gradient attributes and keeps a child list
 * that accepts stop elements and nothing else, so a wrong child stops parsing at the point it is
 * added.
 */
package unnamed;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

/**  Indicates that the element is one of the SVG gradient elements.
 */
public abstract class GradientElement extends SvgBaseElement implements SvgContainer
{
   public List<SvgObject>  children = new ArrayList<>();

   public String           href;

   public Boolean          gradientUnitsAreUser;  // maybe null/unset
   public Matrix           gradientTransform;     // maybe null/unset
   /**
    * Stored as a plain int with no null state, unlike the two fields above.
    */
   public int              spreadMethod;

   @Override
   public List<SvgObject> getChildren()
   {
      return children;
   }

   @Override
   public void addChild(SvgObject elem) throws SVGParseException
   {
      // The error message is built from the rejected element's string form; the list is left
      // unchanged on rejection.
      if (elem instanceof SvgStop)
         children.add(elem);
      else
         throw new SVGParseException("Gradient elements cannot contain " + elem + " elements.");
   }
}
