// Stand-in for androidx.media3.common.Metadata (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.common;

public class Metadata {
}
