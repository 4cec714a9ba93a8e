// Stand-in for unnamed.AuctionResultListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface AuctionResultListener {
    default void onAuctionFailed(unnamed.ApiError p0) { }
    default void onAuctionSuccess(io.bidmachine.AdResponse p0) { }
}
