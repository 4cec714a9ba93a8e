// Stand-in for an SDK-internal class renamed into unnamed (media3 AudioCapabilitiesReceiver): never registered here.
package unnamed;

public class CapabilitiesReceiver {
    public Object attributes, router;

    public void onCapabilitiesChanged(Capabilities capabilities) {}
    public void onLegacyCapabilitiesChanged(LegacyCapabilities capabilities) {}
}
