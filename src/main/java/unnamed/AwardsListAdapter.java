/*
 * Binds award rows for a list whose rows cannot be selected, in two modes. AwardItem rows look up
 * their icon by the award's name string in a fixed table and show a cached date-time.
 * AwardListItem rows take their icon from iconMap, which callers fill, and show no date. One Date
 * and one DateFormat are reused for every row instead of being created on each bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public final class AwardsListAdapter extends ObservableListAdapter {
	public DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    public Date date = new Date();
    /**
     * Keys are award name strings. A name with no entry maps to null, so the row shows no icon.
     */
    private HashMap<String, Drawable> icons = new HashMap<String, Drawable>();
    /** Top-earners mode (AwardListItem rows): the icon of each medal kind. */
    public HashMap<MedalKind, Drawable> iconMap = new HashMap<MedalKind, Drawable>();

    /** Top-earners mode: rows are AwardListItem, icons come from iconMap (kind is unused, 1). */
    public AwardsListAdapter(Context context, int layoutResId, int kind) {
        // This constructor leaves icons empty, so an AwardItem row bound through it gets a null
        // icon. It only suits AwardListItem rows.
        super(context, layoutResId);
    }

    public AwardsListAdapter(Context context) {
        super(context, R.layout.awards_list_row);
        Resources res = context.getResources();
        icons.put("GOLD_CUP"    , res.getDrawable(R.drawable.ic_gold_cup   ));
        icons.put("SILVER_CUP"  , res.getDrawable(R.drawable.ic_silver_cup ));
        icons.put("BRONZE_CUP"  , res.getDrawable(R.drawable.ic_bronze_cup ));
        icons.put("DAILY_BRACELET", res.getDrawable(R.drawable.ic_bracelet));
        icons.put("SHOOTOUT_RING",  res.getDrawable(R.drawable.ic_ring));
        icons.put("WEEKLY_PLAYER",  res.getDrawable(R.drawable.ic_bwp));
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final void bindView(View row, Object viewObject, int position) {
        if (viewObject instanceof AwardListItem) {
            // Top-earners award: the medal's icon and its comment (the medal carries no date).
            AwardListItem item = (AwardListItem) viewObject;
            ((ImageView) row.findViewById(R.id.awardIcon)).setImageDrawable(
                    item.award != null ? iconMap.get(item.award.medal) : null);
            // The date view is cleared because list views are recycled and could otherwise keep a
            // date from an earlier AwardItem row.
            ViewUtils.setTextById(row, R.id.date, "");
            ViewUtils.setTextById(row, R.id.comment, item.comment);
            return;
        }
        final AwardItem viewHolder = (AwardItem) viewObject;

        final Drawable icon = icons.get(viewHolder.award.name);
        ((ImageView) row.findViewById(R.id.awardIcon)).setImageDrawable(icon);

        // The date is formatted once and stored on the row object, so later binds of the same row
        // reuse the text. The record's userId field is read as the millisecond timestamp.
        if (viewHolder.formattedDate == null) {
            date.setTime(viewHolder.award.userId);
            viewHolder.formattedDate = dateFormat.format(date);
        }
        ViewUtils.setTextById(row, R.id.date   , viewHolder.formattedDate);
        ViewUtils.setTextById(row, R.id.comment, viewHolder.comment      );
    }
}
