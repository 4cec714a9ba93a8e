package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/** The jackpot wheel's cells: one per value of the selected item, showing the chips amount. */
public final class JackpotWheelAdapter implements WheelViewAdapter {
    private final Context context;
    public List<Integer> values = new ArrayList<Integer>();
    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    public JackpotWheelAdapter(Context context) {
        this.context = context;
    }

    public final void setValues(List<Integer> values) {
        this.values = values != null ? values : new ArrayList<Integer>();
        for (DataSetObserver o : observers) {
            o.onChanged();
        }
    }

    @Override
    public int getItemsCount() {
        return values.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(StringUtils.formatNumber((long) values.get(index)));
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
