/*
 * Binds AwardCommentRow objects into award rows that cannot be selected. The icon comes from a
 * table keyed by six AwardType values. The date line is formatted once per row as a short date and
 * cached in the row's title. The comment was already resolved when the row was built, and the row
 * background is set by position.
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

public final class AwardsTopListAdapter extends ObservableListAdapter {
	/**
	 * Shared with the Date below across all rows, so no formatter is allocated per bind.
	 */
	private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    private Date date = new Date();
    private HashMap<AwardType, Drawable> icons = new HashMap<AwardType, Drawable>();

    public AwardsTopListAdapter(Context context) {
        super(context, R.layout.awards_list_row);
        Resources res = context.getResources();
        icons.put(AwardType.GOLD_CUP,   res.getDrawable(R.drawable.winners_top_cup_1));
        icons.put(AwardType.SILVER_CUP, res.getDrawable(R.drawable.winners_top_cup_2));
        icons.put(AwardType.BRONZE_CUP, res.getDrawable(R.drawable.winners_top_cup_3));
        icons.put(AwardType.GOLD_MEDAL,   res.getDrawable(R.drawable.winners_top_medal_1));
        icons.put(AwardType.SILVER_MEDAL, res.getDrawable(R.drawable.winners_top_medal_2));
        icons.put(AwardType.BRONZE_MEDAL, res.getDrawable(R.drawable.winners_top_medal_3));
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected final void bindView(View row, Object viewObject, int position) {
        final AwardCommentRow viewHolder = (AwardCommentRow) viewObject;

        // An AwardType with no entry gives a null drawable, which clears any icon left on a
        // recycled view.
        final Drawable icon = icons.get(viewHolder.award.medal);
        ((ImageView) row.findViewById(R.id.awardIcon)).setImageDrawable(icon);

        // title doubles as the cached date text, and the medal result's score field serves as the
        // millisecond timestamp. Formatting happens only on the row's first bind.
        if (viewHolder.title == null) {
            date.setTime(viewHolder.award.score);
            viewHolder.title = dateFormat.format(date);
        }
        ViewUtils.setTextById(row, R.id.date   , viewHolder.title);
        ViewUtils.setTextById(row, R.id.comment, viewHolder.comment      );
        ViewUtils.setRowBackground(row, position);
    }
}
