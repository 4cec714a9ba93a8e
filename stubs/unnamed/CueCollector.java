// Stand-in for an SDK-internal class renamed into unnamed (media3 subtitle parser's cue consumer): collects nothing.
package unnamed;

public class CueCollector extends CueConsumer {
    public CueCollector(ListBuilder builder, int kind) {}
}
