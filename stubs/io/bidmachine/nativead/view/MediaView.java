// Stand-in for io.bidmachine.nativead.view.MediaView (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.nativead.view;

public class MediaView {
    public static io.bidmachine.nativead.view.MediaView C;
    public unnamed.VideoController c;
    public boolean s;
    public void g() { }
    public void l(int p0) { }
}
