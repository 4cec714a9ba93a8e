// Stand-in for unnamed.JsonSettings (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class JsonSettings {
    public Object htmlSafe;
    public Object indent;
    public Object lenient;
    public Object serializeNulls;
}
