package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Adds the Factory2 overload. The parent-aware call goes to the same view factory as the base
 * wrapper.
 */
public final class LayoutInflaterFactory2Wrapper extends LayoutInflaterFactoryWrapper implements LayoutInflater.Factory2
{
    public LayoutInflaterFactory2Wrapper(ViewFactory viewFactory)
    {
        super(viewFactory);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        // The parent may be null for root views.
        return delegate.createView(parent, name, context, attrs);
    }
}
