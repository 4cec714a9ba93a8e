/*
 * Keeps at least one button of a RadioGroupBinding checked and maps the checked set to the
 * parameter value. Unchecking the last checked button re-checks it and shakes it. When every
 * button is checked, allCheckedValue is stored. Otherwise each checked button's tag is written in
 * turn, so with several checked, the last in HashMap order wins.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.widget.CompoundButton;

final class RadioButtonListener implements CompoundButton.OnCheckedChangeListener {
    private RadioGroupBinding binding;

    RadioButtonListener(RadioGroupBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int count = 0;
        for (CompoundButton rb : binding.buttonsByTag.values()) {
            if (rb.isChecked()) {
                count++;
            }
        }
        // Re-checking fires this listener again with one button checked, which stores that
        // button's tag, or allCheckedValue when it is the only button.
        if (count == 0) {
            // Tried to set no selection
            buttonView.setChecked(true);
            //Shake the view
            final int cycles = 3;
            final int variance = ViewUtils.dpToPx(3, buttonView.getResources().getDisplayMetrics());

            // With cycles at 3 there are 8 frames: 0, +v, -v, +v, -v, +v, -v, 0, so the button
            // swings right and left three times and settles at center.
            final float[] keyFrames = new float[(cycles * 2) + 2];

            keyFrames[0] = 0f; // Start at center

            // Alternate right and left
            for (int i = 1; i < keyFrames.length - 1; i++) {
                keyFrames[i] = (i % 2 == 0 ? -1 : 1) * variance;
            }

            keyFrames[keyFrames.length - 1] = 0f; // Return to center

            ObjectAnimator animation = ObjectAnimator.ofFloat(
                    buttonView, "translationX", keyFrames);
            animation.start();
            AppUtils.vibrate(buttonView.getContext());
        } else if (count == binding.buttonsByTag.size()) {
            // All are checked, it means All value is selected
            binding.getParameter().setValue(binding.allCheckedValue);
        } else {
            for (CompoundButton rb : binding.buttonsByTag.values()) {
                if (rb.isChecked()) {
                    binding.getParameter().setValue(rb.getTag());
                }
            }
        }
    }
}
