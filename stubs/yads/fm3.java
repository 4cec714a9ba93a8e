// Stand-in for yads.fm3 (Yandex mobile ads SDK internals): only the members the app code names; ads never load (no fill), calls do nothing.
package yads;

public class fm3 {
}
