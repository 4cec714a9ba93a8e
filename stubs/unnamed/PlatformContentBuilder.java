// Stand-in for unnamed.PlatformContentBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlatformContentBuilder extends unnamed.ContentBuilder {
    public PlatformContentBuilder(android.content.ClipData p0, int p1) { }
}
