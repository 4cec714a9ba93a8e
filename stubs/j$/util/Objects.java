// Stand-in for the desugared library's j$.util.Objects: hands on to java.util.Objects.
package j$.util;

public final class Objects {
    public static boolean equals(Object a, Object b) { return java.util.Objects.equals(a, b); }
    public static int hash(Object... values) { return java.util.Objects.hash(values); }
    public static int hashCode(Object o) { return java.util.Objects.hashCode(o); }
    public static String toString(Object o) { return java.util.Objects.toString(o); }
    public static String toString(Object o, String nullDefault) { return java.util.Objects.toString(o, nullDefault); }
    public static <T> T requireNonNull(T o) { return java.util.Objects.requireNonNull(o); }
    public static <T> T requireNonNull(T o, String message) { return java.util.Objects.requireNonNull(o, message); }
}
