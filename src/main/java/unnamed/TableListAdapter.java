/*
 * Table list adapter that creates TableItem2 rows, sorts them with one shared TableComparator and
 * binds each row. bindItem computes the access icon, the formatted id text and three Boolean flags
 * once per item and keeps them in the item's fields, so a rebind reuses them. The level pips and
 * the active indicator are recomputed on every bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Comparator;

public class TableListAdapter extends TablesListAdapter
{

    private static Comparator<TableItem2> comparator2;

    @Override
    protected final IdValuePair createItem(long l, ReportSummary reportsummary)
    {
        return new TableItem2(l, reportsummary);
    }

    @Override
    protected final void bindItem(View view, Object obj, int i)
    {
        TableItem2 tableitem2 = (TableItem2)obj;
        ReportSummary reportsummary = tableitem2.value;
        ImageView imageview = (ImageView)view.findViewById(0x7f0a00d2);
        int j;
        // Only "protected" and "invited" map to an icon; any other value, or none, stores 0.
        if(tableitem2.access == null)
        {
            tableitem2.access = StringUtils.asString((Object)IntentFactory.getParamValue(tableitem2.getPlayers(), "access"));
            if("protected".equals(tableitem2.access))
                j = 0x7f020182;
            else
            if("invited".equals(tableitem2.access))
                j = 0x7f020185;
            else
                j = 0;
            tableitem2.imageId = j;
        }
        imageview.setImageResource(tableitem2.imageId);
        Context context1 = context;
        if(tableitem2.tableIdText == null)
            tableitem2.tableIdText = StringUtils.formatNumber(context1, tableitem2.getTableId(), 3);
        ViewUtils.setTextById(view, 0x7f0a00cf, tableitem2.tableIdText);
        int rank = reportsummary.rank;
        int level = reportsummary.level;
        // Pips below level - rank get image level 1, and the rest get 0. For example, level 4 and
        // rank 1 give j = 3: pips 0 to 2 show level 1, pip 3 shows level 0, and pips from 4 on are
        // hidden.
        j = level - rank;
        ViewGroup viewgroup = (ViewGroup)view.findViewById(0x7f0a00d1);
        for(int k = 0; k < viewgroup.getChildCount(); k++)
        {
            boolean flag;
            if(k < level)
                flag = true;
            else
                flag = false;
            ImageView child = (ImageView)viewgroup.getChildAt(k);
            if(k < 3)
                ViewUtils.setVisible(child, flag);
            else
                ViewUtils.setVisibleOrGone(child, flag);
            // The image level is set only on shown pips, so hidden pips keep their old level.
            if(flag)
                child.setImageLevel(k < j ? 1 : 0);
        }

        // Each flag is a Boolean so that null can mean not computed yet; once a flag is set, later
        // binds skip the param lookup.
        if(tableitem2.durakTypeOne == null)
            tableitem2.durakTypeOne = Boolean.valueOf(IntentFactory.getIntParam(tableitem2.value.owner.gameParams, "durakType").intValue() == 1);
        ViewUtils.setVisibilityById(view, 0x7f0a00d3, tableitem2.durakTypeOne.booleanValue());
        if(tableitem2.fastSpeed == null)
            tableitem2.fastSpeed = Boolean.valueOf("fast".equals(IntentFactory.getParamValue(tableitem2.getPlayers(), "gamespeed")));
        ViewUtils.setVisibilityById(view, 0x7f0a00d4, tableitem2.fastSpeed.booleanValue());
        if(tableitem2.optionFlag == null)
            tableitem2.optionFlag = Boolean.valueOf(IntentFactory.hasFlagParam(tableitem2.getPlayers()));
        ViewUtils.setVisibilityById(view, 0x7f0a00d5, tableitem2.optionFlag.booleanValue());
        // The active state is read fresh on each bind and is never cached.
        ViewUtils.setVisibilityById(view, 0x7f0a00d6, reportsummary.active);
        ViewUtils.setRowBackground(view, i);
    }

    public TableListAdapter(Context context)
    {
        super(context);
        // Every adapter instance sets the inherited comparator to the same shared TableComparator.
        comparator = comparator2;
    }

    static 
    {
        TableListAdapter.class.getSimpleName();
        comparator2 = new TableComparator();
    }
}
