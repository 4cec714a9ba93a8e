/*
 * Forwards date changes from a platform DatePicker, paired with the app's own TimePicker view, to
 * ParameterViews.onDateChanged. It ignores the callback's arguments and passes the stored model
 * and both pickers so the handler can read date and time together.
 */
package unnamed;

import android.widget.DatePicker;

import com.renlano.client.android.views.TimePicker;

final class CustomTimeDateSyncListener implements DatePicker.OnDateChangedListener {
    private ParameterModel model;
    private DatePicker datePicker;
    private TimePicker timePicker;

    CustomTimeDateSyncListener(ParameterModel model, DatePicker datePicker, TimePicker timePicker) {
        this.model = model;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        ParameterViews.onDateChanged(model, datePicker, timePicker);
    }
}
