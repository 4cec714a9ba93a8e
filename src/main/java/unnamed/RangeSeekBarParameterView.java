/*
 * Binds a RangeSeekBar to one or two parameter models whose options are the bar's steps. minModel
 * sets the bar's range and the lower thumb; the optional maxModel drives the upper thumb.
 * showViews syncs the thumbs and optional labels before attaching the change listener, and
 * hideViews detaches it. setMinModel must be used before the view is shown because the constructor
 * passes a null model to the base class.
 */
package unnamed;

import com.renlano.client.android.utils.RangeSeekBar;

import java.util.List;

public final class RangeSeekBarParameterView extends VisibilityBinding<RangeSeekBar> {
    private RangeSelectionListener seekListener = new RangeSelectionListener(this);
    public ParameterModel minModel;
    public ParameterModel maxModel;
    public boolean showLabels;

    public RangeSeekBarParameterView(RangeSeekBar rangeSeekBar) {
        super(null, rangeSeekBar);
    }

    @Override
    protected final void showViews() {
        super.showViews();
        if (minModel == null)
            throw new RuntimeException("Min parameter model is not set.");
        // The bar counts option indexes, so 5 options give the range 0 to 4.
        view.setMaxValue(minModel.getOptions().size() - 1);
        if (showLabels)
            updateLabels();
        view.setSelectedMinValue(indexOfValue(minModel, minModel.getValue()));
        if (maxModel != null)
            view.setSelectedMaxValue(indexOfValue(maxModel, maxModel.getValue()));
        view.setOnRangeSeekBarChangeListener(seekListener);
    }

    @Override
    protected final void hideViews() {
        super.hideViews();
        view.setOnRangeSeekBarChangeListener(null);
    }

    private void updateLabels() {
        List valuesList = minModel.getOptions();
        CharSequence[] labels = new CharSequence[valuesList.size()];
        for (int i = 0; i < valuesList.size(); i++)
            labels[i] = StringUtils.formatCount(view.getContext(), (Integer)valuesList.get(i), 3);
        view.setLabels(labels);
    }

    private static int indexOfValue(ParameterModel model, Object value) {
        // List.indexOf gives -1 when the value is not among the options.
        return model.getOptions().indexOf(value);
    }

    public final void setMinModel(ParameterModel model) {
        if (model == null)
            throw new RuntimeException("Min parameter model can't be set to null");
        minModel = model;
        // Also sets the base class's parameter, which is otherwise null from the constructor.
        super.parameter = model;
    }
}
