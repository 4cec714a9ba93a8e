// Stand-in for unnamed.JsonTextWriter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class JsonTextWriter {
    public unnamed.JsonTextWriter.Out out;
    public JsonTextWriter(java.io.StringWriter p0, Object p1, Object p2, Object p3, Object p4) { }
    public void finish() throws java.io.IOException { }
    public void write(Object p0) throws java.io.IOException { }
    public static class Out {
        public void flush() { }
    }
}
