// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK's HTML Open Measurement session tracker).
package unnamed;

public class HtmlSessionTracker extends SessionTracker {
}
