/*
 * Pushes new min and max indices into the seek bar, and sets each model to the option at that
 * index. A side whose model is null is skipped.
 */
package unnamed;

/**
 * Listener to handle range slider change events
 */
public class RangeSelectionListener {

	public RangeSeekBarParameterView rangeView;

	public void onRangeChanged(int minIndex, int maxIndex) {
		if (rangeView.minModel != null) {
			rangeView.view.setSelectedMinValue(minIndex);			
			// Index 2 with options a, b, c selects c.
			rangeView.minModel.setValue(rangeView.minModel.getOptions().get(minIndex));
		}			
		if (rangeView.maxModel != null) {
			rangeView.view.setSelectedMaxValue(maxIndex);			
			rangeView.maxModel.setValue(rangeView.maxModel.getOptions().get(maxIndex));
		}		
	}

	public RangeSelectionListener(RangeSeekBarParameterView rangeView) {
		this.rangeView = rangeView;
	}
}
