/*
 * Forwards date changes from the platform DatePicker and TimePicker pair to
 * ParameterViews.onDateChangedCompat. The callback's arguments are ignored; the stored model and
 * both pickers are passed instead, so the handler reads the full date and time.
 */
package unnamed;

import android.widget.DatePicker;
import android.widget.TimePicker;

final class DatePickerSyncListener implements android.widget.DatePicker.OnDateChangedListener {
    private ParameterModel model;
    private DatePicker datePicker;
    private TimePicker timePicker;

    DatePickerSyncListener(ParameterModel model, DatePicker datePicker, TimePicker timePicker) {
        this.model = model;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public final void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        ParameterViews.onDateChangedCompat(model, datePicker, timePicker);
    }
}
