package unnamed;

/**
 * One ad network the AdManager serves banners and rewarded videos from.
 */
public interface AdProvider {
}
