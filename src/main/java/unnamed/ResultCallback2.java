/*
 * Callback interface that hands a single PaymentResult to its implementer.
 */
package unnamed;

public interface ResultCallback2 {

	void onResult(
		PaymentResult result
	);
}
