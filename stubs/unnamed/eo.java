// Stand-in for the support library's PagerAdapter (android.support.v4.view.PagerAdapter), renamed by R8 into eo:
// a() getCount (also under its own name), a(ViewGroup,int) instantiateItem, a(int,Object) destroyItem, a(ViewGroup,int,Object) setPrimaryItem,
// b() finishUpdate, a(View,Object) isViewFromObject, a(Object) getItemPosition.
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class eo {
    public static final int POSITION_UNCHANGED = -1, POSITION_NONE = -2;
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int a();
    public int getCount() { return a(); }
    public abstract boolean a(View view, Object object);

    public Object a(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void a(int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void a(ViewGroup container, int position, Object object) {}
    public void b() {}
    public int a(Object object) { return POSITION_UNCHANGED; }

    public void notifyDataSetChanged() { observable.notifyChanged(); }
    public void registerDataSetObserver(DataSetObserver o) { observable.registerObserver(o); }
    public void unregisterDataSetObserver(DataSetObserver o) { observable.unregisterObserver(o); }
}
