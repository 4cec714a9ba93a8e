// Stand-in for an SDK-internal class renamed into unnamed (a media source's load result).
package unnamed;

public class LoadResult {
    public java.util.List getItems() { return java.util.Collections.emptyList(); }
}
