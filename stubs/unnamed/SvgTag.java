// Stand-in for an SDK-internal class renamed into unnamed (androidsvg's SVG element names): no SVG here, every name is unsupported.
package unnamed;

public enum SvgTag {
    UNSUPPORTED;

    public static SvgTag fromName(String name) { return UNSUPPORTED; }
}
