// Stand-in for unnamed.FormatBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FormatBuilder {
    public unnamed.ColorSpec colorInfo;
    public FormatBuilder() { }
    public void build() { }
}
