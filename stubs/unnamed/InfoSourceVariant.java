// Stand-in for unnamed.InfoSourceVariant (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InfoSourceVariant implements unnamed.MessageInfoSource {
    public static unnamed.InfoSourceVariant generatedInstance;
    public InfoSourceVariant() { }
    public InfoSourceVariant(int p0) { }
}
