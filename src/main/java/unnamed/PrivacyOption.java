/*
 * Pairs an AccessLevel with its display label; toString returns the label, so an ArrayAdapter
 * shows that text.
 */
package unnamed;

final class PrivacyOption {
	AccessLevel value;
	private String label;

	public PrivacyOption(AccessLevel value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public final String toString() {
		return this.label;
	}
}
