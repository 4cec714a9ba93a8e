// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK's HTML Open Measurement session holder).
package unnamed;

public class HtmlAdSessionHolder extends AdSessionHolder {
}
