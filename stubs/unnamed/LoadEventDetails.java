// Stand-in for an SDK-internal class renamed into unnamed (media3 LoadEventInfo).
package unnamed;

public class LoadEventDetails {
}
