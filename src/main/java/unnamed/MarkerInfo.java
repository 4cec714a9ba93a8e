/*
 * Holds a marker element's alpha, four border measures and enabled flag, and reports "marker" as
 * its plugin name.
 */
package unnamed;

public final class MarkerInfo extends BaseElement implements ElementNode {
    public Float alpha;
    public Measure bottomBorder;
    public boolean enabled;
    public Measure leftBorder;
    public Measure rightBorder;
    public Measure topBorder;

    @Override
    public final String getPlugin() {
        return "marker";
    }
}
