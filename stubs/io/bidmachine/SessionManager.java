// Stand-in for io.bidmachine.SessionManager (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class SessionManager {
    public static void a(io.bidmachine.SessionManager p0, android.content.Context p1) { }
}
