// Stand-in for yads.bu1 (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class bu1 {
    public static void a(yads.bu1 p0, String p1, Throwable p2) { }
}
