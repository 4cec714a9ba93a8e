// Stand-in for unnamed.ContentBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ContentBuilder {
    public Object build() { return null; }
    public void setExtras(android.os.Bundle p0) { }
    public void setLinkUri(Object p0) { }
}
