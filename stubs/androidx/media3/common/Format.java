// Stand-in for androidx.media3.common.Format (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.common;

public class Format {
    public String m;
}
