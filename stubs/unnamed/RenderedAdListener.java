// Stand-in for unnamed.RenderedAdListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface RenderedAdListener<T> {
    default void onAdExpired(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onAdLoaded(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewActionRequested(io.bidmachine.rendering.ad.view.AdView p0, unnamed.ClickAction p1) { }
    default void onViewAppeared(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewBrokenCreative(io.bidmachine.rendering.ad.view.AdView p0, unnamed.CreativeError p1) { }
    default void onViewClosed(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewDisappeared(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewFinished(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewLoadFailed(io.bidmachine.rendering.ad.view.AdView p0, unnamed.RenderError p1) { }
    default void onViewShowFailed(io.bidmachine.rendering.ad.view.AdView p0, unnamed.RenderError p1) { }
    default void onViewShown(io.bidmachine.rendering.ad.view.AdView p0) { }
    default void onViewabilityEvent(io.bidmachine.rendering.ad.view.AdView p0, unnamed.ViewabilityEvent p1, unnamed.ViewabilityError p2) { }
}
