/*
 * Shape element whose tag name is "path", with its PathData kept in route.
 */
package unnamed;

public final class PathSegment extends ShapeElement {
    public PathData route;

    @Override
    public final String tagName() {
        return "path";
    }
}
