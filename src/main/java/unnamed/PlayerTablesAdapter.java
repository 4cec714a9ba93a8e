/*
 * Binds table rows: the title, then a blinds string built from the table owner's "sb" and "bb"
 * parameters as small/big. The text is computed once per PlayerTableItem and cached on it, so
 * later binds reuse it. A NullPointerException anywhere in binding is reported as a tracked
 * warning instead of crashing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;

public final class PlayerTablesAdapter extends ObservableListAdapter
{

    public PlayerTablesAdapter(Context context)
    {
        super(context, R.layout.player_tables_list_row);
    }


    @Override
    public final void bindView(View view, Object data, int position)
    {
        PlayerTableItem item = (PlayerTableItem) data;

        // The adapter's context must be a BaseActivity, which is used for number formatting and
        // event tracking.
        BaseActivity activity = (BaseActivity) context;
        if (view != null && item != null)
        {
            try
            {
                ITableInfo tableInfo = item.tableInfo;
                ViewUtils.setCharSequenceOrHideById(view, R.id.name, tableInfo.message.title);
                int id = R.id.blinds;
                // Each blind is read at most once per item. A missing cached value is fetched from
                // the parameters, and the joined text is stored so rebinding skips all of this.
                if (item.cachedBlindsText == null)
                {
                    StringBuilder sb = new StringBuilder();
                    if (item.cachedSmallBlind == null)
                    {
                        item.cachedSmallBlind =
                                ParamUtils.getLongParam("sb", tableInfo.message.owner.items);
                    }
                    sb.append(StringUtils.formatCount(activity, item.cachedSmallBlind, 3));
                    sb.append('/');
                    if (item.cachedBigBlind == null)
                    {
                        item.cachedBigBlind =
                                ParamUtils.getLongParam("bb", tableInfo.message.owner.items);
                    }
                    sb.append(StringUtils.formatCount(activity, item.cachedBigBlind, 3));
                    item.cachedBlindsText = sb.toString();
                }
                ViewUtils.setCharSequenceOrHideById(view, id, item.cachedBlindsText);
            }
            catch (NullPointerException e)
            {
                // The report carries the row, the item and the stack trace; nothing is shown to
                // the user.
                if (activity != null)
                {
                    activity.trackEvent("warning",
                            "NPE in PlayerTablesListAdapter.initRow()",
                            "row=" + view +
                                    " itemBean=" + item +
                                    " stacktrace=" + Log.getStackTraceString(e),
                            0L);
                }
            }
        }
    }

}
