// Stand-in for a Base64 codec renamed into unnamed (used only by StringUtils.decodeXor, the decoder of the
// app's hidden strings). Per the owner's rules no working decoder is written: every call fails with
// Base64Exception, so decodeXor answers null.
package unnamed;

public final class Base64Codec {
    public static byte[] decode(String data) throws Base64Exception {
        throw new Base64Exception("no Base64 codec in this build");
    }

    public static String encode(byte[] data) throws Base64Exception {
        throw new Base64Exception("no Base64 codec in this build");
    }
}
