/*
 * Plain holder for one place's title and its min and max values.
 */
package unnamed;

public final class PlaceInfo {
    public String title;
    public int minValue;
    public int maxValue;
}
