// Stand-in for io.bidmachine.media3.exoplayer.drm.DrmSession (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.exoplayer.drm;

public class DrmSession {
    public static class DrmSessionException {
    }
}
