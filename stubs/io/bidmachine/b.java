// Stand-in for io.bidmachine.b (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class b extends unnamed.AuctionListener {
    public Object a;
    public Object b;
    public io.bidmachine.AdRequest c;
}
