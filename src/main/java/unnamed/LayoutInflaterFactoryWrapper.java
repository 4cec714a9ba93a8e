/*
 * Adapts a ViewFactory to LayoutInflater.Factory: every onCreateView is forwarded to createView
 * with null as the first argument, and toString shows the wrapped factory for debugging.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutInflaterFactoryWrapper implements LayoutInflater.Factory {
    final ViewFactory delegate;

    public LayoutInflaterFactoryWrapper(ViewFactory factory) {
        delegate = factory;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return delegate.createView(null, name, context, attrs);
    }

    @Override
    public String toString() {
        return getClass().getName() + "{" + delegate + "}";
    }
}
