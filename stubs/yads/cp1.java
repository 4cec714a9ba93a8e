// Stand-in for yads.cp1 (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class cp1 {
    public static void a(yads.cp1 p0, yads.jm3 p1, yads.fm3 p2) { }
}
