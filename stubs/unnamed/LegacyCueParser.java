// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 SubtitleParser): parses nothing.
package unnamed;

public interface LegacyCueParser {
    default void parse(byte[] data, int offset, int length, Object options, CueConsumer output) {}
}
