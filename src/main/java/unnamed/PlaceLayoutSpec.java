package unnamed;

/**
 * Where one place sits on the table grid (res/xml/places.xml): its cell, and the cells of its
 * views keyed by view id. position is the key the place layouts of a table size refer to.
 */
public final class PlaceLayoutSpec {
    public int col;
    public int row;
    public int position;
    public String id;
    public IntSparseArray views;
}
