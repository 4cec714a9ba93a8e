/*
 * Builds one row model for a medal result, turning its medal kind into a localized comment from
 * resources. The title stays null until AwardsTopListAdapter formats and caches a date in it the
 * first time the row is bound.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;

public final class AwardCommentRow {
	CharSequence title;
    MedalResult award;
    CharSequence comment;

    public AwardCommentRow(Context context, MedalResult item) {
		this.award = item;
        AwardType awardType = this.award.medal;
        int id = 0;
        switch (awardType) {
            case GOLD_CUP:
                id = R.string.user_profile_award_comment_award_gold_cup;
                break;
            case SILVER_CUP:
                id = R.string.user_profile_award_comment_award_silver_cup;
                break;
            case BRONZE_CUP:
                id = R.string.user_profile_award_comment_award_bronze_cup;
                break;
            case GOLD_MEDAL:
                id = R.string.user_profile_award_comment_award_gold_medal;
                break;
            case SILVER_MEDAL:
                id = R.string.user_profile_award_comment_award_silver_medal;
                break;
            case BRONZE_MEDAL:
                id = R.string.user_profile_award_comment_award_bronze_medal;
                break;

            default:
                break;
        }
        // A medal kind outside the six cases keeps id 0, which is not a valid resource id. The
        // comment then becomes an empty string instead of calling getString.
        comment = id != 0 ? context.getString(id) : "";
	}
}
