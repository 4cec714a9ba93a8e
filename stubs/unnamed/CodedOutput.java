// Stand-in for unnamed.CodedOutput (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CodedOutput {
    public unnamed.TaggedHolder writer;
    public void writeTag(int p0, int p1) { }
}
