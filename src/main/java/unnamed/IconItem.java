/*
 * Row data for IconItemAdapter: the item id, a drawable resource for the icon, and the label text.
 */
package unnamed;

public final class IconItem {

    int id;
    int icon;
    CharSequence label;

    public IconItem(int id, int icon, CharSequence label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

}
