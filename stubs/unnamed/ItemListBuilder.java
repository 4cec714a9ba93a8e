// Stand-in for unnamed.ItemListBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ItemListBuilder {
    public void add(Object p0) { }
    public unnamed.ItemList build() { return null; }
}
