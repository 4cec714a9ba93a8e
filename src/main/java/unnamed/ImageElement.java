/*
 * Holds an image element's label, four points and a transform matrix, and reports its type as
 * "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends BaseElement implements ElementInterface
{
    public String label;
    public ImagePoint pointA;
    public ImagePoint pointB;
    public ImagePoint pointC;
    public ImagePoint pointD;
    public Matrix transform;
    
    @Override
    public final String getType() {
        return "image";
    }
    
    /**
     * Keeps the caller's Matrix reference, so later changes to that object show here.
     */
    @Override
    public final void setTransform(final Matrix transform) {
        this.transform = transform;
    }
}
