// Stand-in for androidx.media3.exoplayer.trackselection.a (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.exoplayer.trackselection;

public class a {
    public int e;
    public int f;
    public boolean g;
    public boolean z;
}
