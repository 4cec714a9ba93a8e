// Stand-in for unnamed.LegacyContentBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LegacyContentBuilder extends unnamed.ContentBuilder {
    public android.content.ClipData clip;
    public int flags;
    public LegacyContentBuilder() { }
}
