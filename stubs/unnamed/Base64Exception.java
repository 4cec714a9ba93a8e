// Stand-in for the Base64 codec's error (renamed into unnamed); see Base64Codec.
package unnamed;

public class Base64Exception extends Exception {
    public Base64Exception(String message) {
        super(message);
    }
}
