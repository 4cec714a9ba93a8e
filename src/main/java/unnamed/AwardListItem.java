package unnamed;

/** One top-earners award row (UserProfileTopEarnersAwardsListFragment): the medal and its comment. */
public final class AwardListItem {
    public MedalResult award;
    public String comment = "";
}
