package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A pool of views that live in one parent: a view handed out is attached to the parent (if it is
 * not yet) and visible; a view the pool cannot keep is taken out of the parent.
 */
public class ViewPool<T extends View> extends ObjectPool<T> {
    protected final ViewGroup parent;

    public ViewPool(ObjectFactory<T> factory, ViewGroup parent, int maxPoolSize) {
        super(factory, maxPoolSize);
        this.parent = parent;
    }

    public final T obtain() {
        return acquire();
    }

    @Override
    public void onAcquired(T view, boolean newInstance) {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onReleased(T view, boolean placedInPool) {
        releaseObject(view, placedInPool);
    }

    protected void releaseObject(Object view, boolean placedInPool) {
        releaseView((View) view, placedInPool);
    }

    protected void releaseView(View view, boolean placedInPool) {
        if (!placedInPool) {
            parent.removeView(view);
        }
    }
}
