// Stand-in for an SDK-internal class renamed into unnamed (ConstraintLayout ConstraintWidget).
package unnamed;

public class LayoutWidget {
    public int horizontalResolution, verticalResolution, x, y, width, height, minWidth, minHeight, baselineDistance, visibility;
    public LayoutAnchor leftAnchor = new LayoutAnchor(), topAnchor = new LayoutAnchor(), rightAnchor = new LayoutAnchor(),
        bottomAnchor = new LayoutAnchor(), baselineAnchor = new LayoutAnchor();
    public DimensionMode[] dimensionModes = {DimensionMode.FIXED, DimensionMode.FIXED};

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
