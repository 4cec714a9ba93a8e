/*
 * Reacts to radio group selection in one of two modes fixed by the constructor. Mode 0 copies the
 * checked button's tag_value tag into a ParameterModel target. Mode 1 syncs a
 * RadioGroupParameterView's parameter with the checked button's plain tag.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	public final int mode;
	public Object target;

	public RadioCheckListener(RadioGroupParameterView radioParameterView) {
		this.mode = 1;
		this.target = radioParameterView;
	}

	/**
	 * Mode 0 leaves target null, so it must be given a ParameterModel before a checked radio is
	 * found, or setValue throws NullPointerException.
	 */
	public RadioCheckListener() {
		this.mode = 0;
	}

	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		switch (this.mode) {
		case 0:
			RadioButton radio = (RadioButton) radioGroup.findViewById(checkedId);
			if (radio != null) {
				Object targetId = radio.getTag(R.id.tag_value);
				((ParameterModel) this.target).setValue(targetId);
				return;
			}
			return;
		default:
			RadioGroupParameterView parameterView = (RadioGroupParameterView) this.target;
			View radioGroupView = parameterView.view;
			View checkedRadio = ((RadioGroup) radioGroupView).findViewById(checkedId);
			if (checkedRadio != null) {
				Object tag = checkedRadio.getTag();
				// An untagged radio leaves the parameter unchanged and re-checks the radio tagged
				// with the current value, undoing the selection.
				if (tag == null) {
					View radioByValue = ((RadioGroup) radioGroupView)
							.findViewWithTag(parameterView.parameter.getValue());
					if (radioByValue != null) {
						((RadioGroup) radioGroupView).check(radioByValue.getId());
						return;
					}
					return;
				}
				parameterView.parameter.setValue(tag);
				return;
			}
			return;
		}
	}
}
