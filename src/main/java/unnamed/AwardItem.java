/*
 * Row model for AwardsListAdapter, whose comment text comes from the record's avatarUrl field.
 */
package unnamed;

public final class AwardItem {
    UserProfile2 award;
    CharSequence formattedDate;
    CharSequence comment;

    public AwardItem(UserProfile2 award) {
        this.award = award;
        comment = award.avatarUrl;
    }
}
