/*
 * Called by HighlightLayoutListener with the new cell layout scale each time that scale changes.
 */
package unnamed;

public interface ScaleListener
{

    public abstract void onScaleChanged(float scale);
}
