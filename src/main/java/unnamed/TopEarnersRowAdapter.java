/*
 * Binds top-earner rows with name, avatar, rank, formatted value and a highlight for the current
 * user. When rankOffset is below 4, ranks 1 to 3 show a cup or medal icon instead of a number.
 * Cups go to weekly types, and outline icons to today and current-week types.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

public final class TopEarnersRowAdapter extends RowListAdapter {
	private long myUserId;
	private Drawable defaultBackground;
	/**
	 * Each icon array is indexed by rank minus one and holds entries for ranks 1 to 3.
	 */
	private int[] cupIcons;
	private int[] cupOutlineIcons;
	private int[] medalIcons;
	private int[] medalOutlineIcons;
	public IImageService imageService;
	private int rankOffset;
	private TopType earnersType;

	@Override
	public final void bindView(View view, Object item, int position) {
		QueryRequest queryRequest = (QueryRequest)item;
		ViewUtils.setTextById(view, R.id.name, (CharSequence)queryRequest.title);
		AvatarView avatarView = (AvatarView)view.findViewById(R.id.avatar);
		avatarView.setImageService(this.imageService);
		avatarView.setUserId(queryRequest.id);
		long rank;
		// A rank supplied in ids wins. Otherwise the rank is rankOffset plus position, so offset 1
		// at position 2 gives 3.
		if (queryRequest.ids.size() > 0) {
			rank = queryRequest.ids.get(0);
		} else {
			rank = this.rankOffset + position;
		}
		if (this.hasTopRanks()) {
			View viewById = view.findViewById(R.id.rank);
			int rankNumber = (int)rank;
			int iconRes;
			// Example: EARNERS_TOP_WEEK at rank 2 is both outline and weekly, so it takes
			// cupOutlineIcons[1]. EARNERS_TOP_PREV_WEEK at rank 1 takes cupIcons[0], and other
			// types get medals.
			if (this.hasTopRanks() && rankNumber <= 3) {
				boolean outline = this.earnersType == TopType.EARNERS_TOP_TODAY || this.earnersType == TopType.EARNERS_TOP_WEEK;
				iconRes = (outline ? (this.isWeeklyType() ? this.cupOutlineIcons : this.medalOutlineIcons)
						: (this.isWeeklyType() ? this.cupIcons : this.medalIcons))[rankNumber - 1];
			} else {
				iconRes = 0;
			}
			// Resource 0 removes the background, so ranks above 3 show no icon.
			viewById.setBackgroundResource(iconRes);
			// The text is cleared so only the icon shows. Ranks without an icon keep their number.
			if (iconRes == 0) {
				ViewUtils.setObjectTextById(view, R.id.rank, (Object)rank);
			} else {
				ViewUtils.setTextById(view, R.id.rank, (CharSequence)null);
			}
		} else {
			ViewUtils.setObjectTextById(view, R.id.rank, (Object)rank);
		}
		((TextView)view.findViewById(R.id.value)).setText((CharSequence)StringUtils.formatNumber(queryRequest.timestamp));
		if (queryRequest.id == this.myUserId) {
			ViewUtils.setBackgroundKeepPadding(view, R.drawable.top_earners_row_my);
		} else {
			// Other rows get back the background captured in onViewCreated.
			view.setBackgroundDrawable(this.defaultBackground);
		}
	}

	public TopEarnersRowAdapter(Context context, long myUserId, int layoutId, int rankOffset, TopType earnersType) {
		super(context, layoutId);
		this.cupIcons = new int[] { R.drawable.winners_top_cup_1, R.drawable.winners_top_cup_2, R.drawable.winners_top_cup_3 };
		this.cupOutlineIcons = new int[] { R.drawable.winners_top_cup_1_outline, R.drawable.winners_top_cup_2_outline, R.drawable.winners_top_cup_3_outline };
		this.medalIcons = new int[] { R.drawable.winners_top_medal_1, R.drawable.winners_top_medal_2, R.drawable.winners_top_medal_3 };
		this.medalOutlineIcons = new int[] { R.drawable.winners_top_medal_1_outline, R.drawable.winners_top_medal_2_outline, R.drawable.winners_top_medal_3_outline };
		this.myUserId = myUserId;
		this.rankOffset = rankOffset;
		this.earnersType = earnersType;
	}

	@Override
	public final void onViewCreated(View view) {
		super.onViewCreated(view);
		// Stores the background of the newly created view, which bindView reapplies to rows that
		// are not the current user's.
		this.defaultBackground = view.getBackground();
	}

	private boolean isWeeklyType() {
		return this.earnersType == TopType.EARNERS_TOP_WEEK || this.earnersType == TopType.EARNERS_TOP_PREV_WEEK;
	}

	private boolean hasTopRanks() {
		// rankOffset plus position gives the rank, so offsets of 3 or less let the list reach
		// ranks 1 to 3.
		return this.rankOffset < 4;
	}
}
