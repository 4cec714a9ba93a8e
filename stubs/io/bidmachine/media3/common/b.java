// Stand-in for io.bidmachine.media3.common.b (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.common;

public class b {
    public unnamed.ColorSpec B;
    public Object n;
    public b() { }
    public b(unnamed.FormatBuilder p0) { }
    public unnamed.FormatBuilder a() { return null; }
}
