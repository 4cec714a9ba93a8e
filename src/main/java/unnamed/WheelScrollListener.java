package unnamed;

import antistatic.spinnerwheel.OnWheelScrollListener;

/** The fortune wheel dialog's scroll listener (wheel started turning, wheel stopped on an item). */
public interface WheelScrollListener extends OnWheelScrollListener {
}
