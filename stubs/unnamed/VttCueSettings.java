// Stand-in for unnamed.VttCueSettings (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class VttCueSettings {
    public CharSequence text;
    public VttCueSettings() { }
    public unnamed.CueBuilder toBuilder() { return null; }
}
