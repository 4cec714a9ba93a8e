package unnamed;

/**
 * Marks the app's static helper collections (AppUtils2); it declares nothing.
 */
public interface UtilityContract {
}
