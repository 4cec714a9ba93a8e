// Stand-in for yads.co1 (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class co1 {
    public void a(yads.do1 p0, yads.in1 p1) { }
    public void a(yads.do1 p0, yads.zn1 p1, yads.in1 p2) { }
}
