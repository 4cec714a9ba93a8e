// Stand-in for io.bidmachine.media3.ui.PlayerView (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.ui;

public class PlayerView {
    public void invalidate() { }
}
