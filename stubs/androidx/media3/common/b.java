// Stand-in for androidx.media3.common.b (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.common;

public class b extends io.bidmachine.media3.common.b {
    public Object m;
    public int s;
    public int t;
}
