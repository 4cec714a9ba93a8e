package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

import java.util.List;

/**
 * Rows of the cash tables list: one per table (id and table info), showing stake, buy-in, busy and
 * total places and the table's kind (access, transfer durak, speed, rating, party running).
 */
public final class CashTablesAdapter extends TablesListAdapter<IdValuePair> {
    public static final int DEFAULT_ROW_MODE = 0;
    public int rowMode;
    public Refreshable listener;

    public CashTablesAdapter(Context context, int layoutResId) {
        super(context);
    }

    @Override
    protected final IdValuePair createItem(long tableId, ReportSummary summary) {
        return new IdValuePair(tableId, summary);
    }

    /** Position of the item among the shown rows (the filtered ones once filtering ran). */
    public final int findPosition(IdValuePair item) {
        List list = filteredItems != null ? filteredItems : items;
        return list.indexOf(item);
    }

    /** The subscription ended: the rows go (the next subscription lists the tables anew). */
    public final void refresh() {
        synchronized (getLock()) {
            items.clear();
            if (filteredItems != null) filteredItems.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public final void bindView(View view, IdValuePair item, int position) {
        ReportSummary table = item.value;
        if (table == null) {
            return;
        }
        List params = table.owner != null ? table.owner.items : null;
        List buyInParams = table.owner != null ? table.owner.extras : null;
        List typeParams = table.owner != null ? table.owner.footers : null;
        Long stake = ParamUtils.getLongParam("stake", params);
        ViewUtils.setTextById(view, R.id.table_stakes, stake != null ? StringUtils.decimalFormat.format(stake) : table.title);
        ViewUtils.setTextById(view, R.id.table_buyin, ParamUtils.getBuyinText(buyInParams));
        ViewUtils.setTextById(view, R.id.table_places, table.rank + "/" + table.level);
        String access = ParamUtils.getStringParam("access", params);
        ViewUtils.setVisible(view.findViewById(R.id.table_access), access != null && !"public".equals(access));
        Integer durakType = ParamUtils.getIntParam("durakType", typeParams);
        ViewUtils.setVisible(view.findViewById(R.id.table_is_transfer), durakType != null && durakType == 1);
        ViewUtils.setVisible(view.findViewById(R.id.table_is_fast_speed), "fast".equals(ParamUtils.getStringParam("gamespeed", params)));
        ParameterValue rating = ParamUtils.findParam("ratingenabled", params);
        ViewUtils.setVisible(view.findViewById(R.id.table_is_rating), rating != null && rating.boolValue);
        ViewUtils.setVisible(view.findViewById(R.id.table_is_party_started), table.pinned);
    }
}
