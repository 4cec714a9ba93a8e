// Stand-in for unnamed.RewardedAdWrapper (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RewardedAdWrapper {
    public unnamed.RewardedAdWrapper.Listener listener;
    public static class Listener {
        public void onUserEarnedReward() { }
    }
}
