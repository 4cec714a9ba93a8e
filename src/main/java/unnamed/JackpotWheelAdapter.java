package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The jackpot wheel's cells: one per value of the selected item, showing the chips amount. */
public final class JackpotWheelAdapter extends AbstractWheelAdapter {
    public List<Integer> values = new ArrayList<Integer>();

    public JackpotWheelAdapter(Context context) {
        super(context);
    }

    public final void setValues(List<Integer> values) {
        this.values = values != null ? values : new ArrayList<Integer>();
        notifyDataChanged();
    }

    @Override
    public int getItemsCount() {
        return values.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return StringUtils.formatNumber((long) values.get(index));
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setGravity(Gravity.CENTER);
        }
        return view;
    }
}
