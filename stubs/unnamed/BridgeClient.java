// Stand-in for unnamed.BridgeClient (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BridgeClient {
    public static java.nio.charset.Charset CHARSET;
    public unnamed.BridgeClient.FileStore fileStore;
    public static void deleteFile(java.io.File p0) { }
    public static void deleteFileWithMessage(java.io.File p0, String p1) { }
    public static String rolloutsToJson(java.util.List p0) { return null; }
    public void writeKeys(String p0, java.util.Map p1, boolean p2) { }
    public static class FileStore {
        public java.io.File getSessionFile(String p0, String p1) { return null; }
    }
}
