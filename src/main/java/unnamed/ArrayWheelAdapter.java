package unnamed;

import android.content.Context;

/** A wheel over an array; the item text is the element's toString(). */
public class ArrayWheelAdapter<T> extends AbstractWheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        T item = items[index];
        return item != null ? item.toString() : "";
    }
}
