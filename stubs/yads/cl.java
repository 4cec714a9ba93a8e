// Stand-in for yads.cl (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class cl {
    public void b(yads.nx0 p0, yads.va0 p1) { }
}
