/*
 * Forwards time changes from the platform TimePicker to ParameterViews.onDateChangedCompat, the
 * same handler DatePickerSyncListener uses. The stored model and both pickers are passed so the
 * handler can combine date and time.
 */
package unnamed;

import android.widget.DatePicker;
import android.widget.TimePicker;

final class TimePickerSyncListener implements android.widget.TimePicker.OnTimeChangedListener {
    private ParameterModel model;
    private DatePicker datePicker;
    private TimePicker timePicker;

    TimePickerSyncListener(ParameterModel model, DatePicker datePicker, TimePicker timePicker) {
        this.model = model;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public final void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {
        ParameterViews.onDateChangedCompat(model, datePicker, timePicker);
    }
}
