package unnamed;

/**
 * The cell of one view of a place (a view element of res/xml/places.xml).
 */
public final class ViewPlaceSpec {
    public int col;
    public int row;
    public String id;
}
