/*
 * Base adapter for a paged view: subclasses give the page count, create and remove the object for
 * a position, and say whether a view belongs to an object. Observers join the public
 * DataSetObservable through the register and unregister methods.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public DataSetObservable dataSetObservable = new DataSetObservable();

    public void startUpdate() {
    }

    abstract public int getCount();

    abstract public boolean isViewFromObject(View v, Object o);


    /**
     * The default does nothing, so subclasses override it only when they need it.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

    }

    public int getItemPosition2(Object object) {
        return -1;
    }

    public final void registerDataSetObserver(DataSetObserver observer){
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer){
        dataSetObservable.unregisterObserver(observer);
    }

    /**
     * Both item methods throw unless overridden, so any subclass that has pages created or removed
     * must override them.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

}
