// Stand-in for unnamed.AdErrors (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdErrors {
    public static unnamed.AdError fromRenderError(unnamed.RenderError p0, unnamed.AdError p1) { return null; }
    public static unnamed.AdFailure toAdFailure(unnamed.AdErrorInfo p0) { return null; }
    public static java.util.Map toParams(unnamed.CreativeError p0) { return null; }
}
