// Stand-in for yads.nx0 (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class nx0 {
}
