package unnamed;

/**
 * Listener to handle range slider change events
 */
public class RangeSelectionListener {

	public RangeSeekBarParameterView rangeView;

	/**
	 * Indices point into each model's values list and must be in range. Each side is updated only
	 * when its model exists.
	 */
	public void onRangeChanged(int minIndex, int maxIndex) {
		if (rangeView.minModel != null) {
			rangeView.seekBar.setSelectedMinValue(minIndex);			
			rangeView.minModel.setValue(rangeView.minModel.getValues().get(minIndex));
		}			
		if (rangeView.maxModel != null) {
			rangeView.seekBar.setSelectedMaxValue(maxIndex);			
			rangeView.maxModel.setValue(rangeView.maxModel.getValues().get(maxIndex));
		}		
	}

	public RangeSelectionListener(RangeSeekBarParameterView rangeView) {
		this.rangeView = rangeView;
	}
}
