// Stand-in for io.bidmachine.media3.common.util.GlUtil$GlException (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.common.util;

public class GlUtil$GlException extends Exception {
    public GlUtil$GlException(String p0) { super(p0); }
}
