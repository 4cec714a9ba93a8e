// Stand-in for androidx.media3.exoplayer.drm.DrmSession (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.exoplayer.drm;

public class DrmSession {
    public static class DrmSessionException {
    }
}
