// Stand-in for unnamed.RewardedAdHolder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RewardedAdHolder {
    public unnamed.RewardedAdHolder.RewardListener rewardListener;
    public static class RewardListener {
        public void onUserEarnedReward() { }
    }
}
