// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 Player).
package unnamed;

public class PlayerAlt {
}
