// Stand-in for the spinnerwheel library's WheelHorizontalView: a horizontal AbstractWheel.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelHorizontalView extends AbstractWheel {
    public WheelHorizontalView(Context context) { this(context, null); }
    public WheelHorizontalView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public WheelHorizontalView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override boolean horizontal() { return true; }
}
