// Stand-in for unnamed.WebFeatures (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class WebFeatures {
    public static unnamed.WebFeatures.Feature ARRAY_BUFFER;
    public static class Feature {
        public boolean isSupported() { return false; }
    }
}
