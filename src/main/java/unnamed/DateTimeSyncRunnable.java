/*
 * Time-change listener for the app's own TimePicker. It sends each change to the same
 * ParameterViews.onDateChanged handler that the paired DatePicker listener uses, so the model is
 * updated from both pickers.
 */
package unnamed;

import android.widget.DatePicker;

import com.renlano.client.android.views.TimePicker;

final class DateTimeSyncRunnable implements TimePicker.OnTimeChangedListener {
    private ParameterModel model;
    private DatePicker datePicker;
    private TimePicker timePicker;

    DateTimeSyncRunnable(ParameterModel model, DatePicker datePicker, TimePicker timePicker) {
        this.model = model;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public final void onTimeChanged() {
        ParameterViews.onDateChanged(model, datePicker, timePicker);
    }
}
