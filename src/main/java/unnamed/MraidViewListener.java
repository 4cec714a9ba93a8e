/*
 * Relays visibility and readiness of a MraidAdView through one of two MRAID bridges, chosen by
 * kind. Kind 0 works on the bridge in view.n; every other kind works on view.q and skips its work
 * while that field is null.
 */
package unnamed;

import io.bidmachine.iab.mraid.MraidAdView;

public final class MraidViewListener extends TournamentListenerRegistry {

    public final MraidAdView view;
    public final int kind;

    public MraidViewListener(MraidAdView view, int kind) {
        super(view);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void notifyVisibilityChanged() {
        // Both paths pass the chosen bridge's visibility to view.o.G.
        switch (kind) {
            case 0: {
                MraidAdView view = this.view;
                view.o.G(view, view.n.visibility);
                break;
            }
            default: {
                MraidAdView view = this.view;
                MraidBridge mraidJsProvider = view.q;
                if (mraidJsProvider != null) {
                    view.o.G(view, mraidJsProvider.visibility);
                }
                break;
            }
        }
    }

    @Override
    public final void onReady(String str) {
        switch (kind) {
            case 0: {
                MraidAdView view = this.view;
                MraidBridge controller = view.n;
                // Runs at most once: only when view.r is 1 and view.e flips from false to true; a
                // repeated call finds the flag already set and does nothing.
                if (view.r == 1 && view.e.compareAndSet(false, true)) {
                    controller.setSupportedFeatures(view.k);
                    controller.setPlacementType(view.b);
                    controller.setScreenMetrics(view.t);
                    controller.evaluateJs(null);
                    view.h(2);
                    view.e();
                    // view.f guards the ready event on its own, so this path evaluates it at most
                    // once.
                    if (view.f.compareAndSet(false, true)) {
                        controller.evaluateJs("mraid.fireReadyEvent();");
                    }
                    view.o.S(view, str, controller.properties, controller.visibility);
                }
                break;
            }
            default: {
                MraidAdView view = this.view;
                MraidBridge mraidJsProvider = view.q;
                // This path sends the state from view.r and fires the ready event on every call,
                // with no once-only guard.
                if (mraidJsProvider != null) {
                    mraidJsProvider.setSupportedFeatures(view.k);
                    view.q.setPlacementType(view.b);
                    view.q.setScreenMetrics(view.t);
                    view.q.setState(view.r);
                    view.q.evaluateJs(null);
                    view.q.evaluateJs("mraid.fireReadyEvent();");
                }
                break;
            }
        }
    }
}
