// Stand-in for io.bidmachine.d (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class d {
    public Object a;
    public java.util.ArrayList b = new java.util.ArrayList();
    public static java.util.Map d = new java.util.HashMap();
    public static io.bidmachine.d a() { return null; }
}
