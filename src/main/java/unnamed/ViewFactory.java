/*
 * Callback that builds a View from a tag name, parent, context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory {

    View createView(View parent, final String name, final Context context, final AttributeSet attrs);
}
