/*
 * Callback interface that receives a single Boolean result through onResult.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(Boolean bool);
}
