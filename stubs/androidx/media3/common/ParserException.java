// Stand-in for androidx.media3.common.ParserException (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.common;

public class ParserException extends RuntimeException {
    public ParserException() { }
    public static RuntimeException b(Object p0, String p1) { return null; }
}
