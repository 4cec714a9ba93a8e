package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;

/**
 * Sets a filter parameter from its wheel: the option under the wheel becomes the value when
 * scrolling stops (or at once for a change made without scrolling).
 */
public final class WheelParameterListener implements OnWheelChangedListener, OnWheelScrollListener {
    public int selectedIndex;
    public boolean scrolling;
    public ParameterModel parameter;

    @Override
    public final void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        if (!scrolling) {
            select(newValue);
        }
    }

    @Override
    public final void onWheelScrollStarted() {
        scrolling = true;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        scrolling = false;
        select(wheel.getCurrentItem());
    }

    private void select(int index) {
        if (index != selectedIndex && index >= 0 && index < parameter.getOptions().size()) {
            selectedIndex = index;
            parameter.setValue(parameter.getOptions().get(index));
        }
    }
}
