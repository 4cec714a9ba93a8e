// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 subtitle).
package unnamed;

import java.util.List;

public class LegacyCueSubtitle {
    public LegacyCueSubtitle(List<Object> cues) {}
}
