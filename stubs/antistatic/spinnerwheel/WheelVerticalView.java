// Stand-in for the spinnerwheel library's WheelVerticalView: a vertical AbstractWheel.
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelVerticalView extends AbstractWheel {
    public WheelVerticalView(Context context) { this(context, null); }
    public WheelVerticalView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override boolean horizontal() { return false; }
}
