/*
 * Field getter registered for Timestamp under the name seconds, reading the value straight from
 * the Timestamp instance.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampSecondsGetter extends AbstractFieldGetter {

	public static final TimestampSecondsGetter SECONDS = new TimestampSecondsGetter(
		Timestamp.class,
		"seconds",
		"getSeconds()J",
		0
	);

	@Override
	public final Object get(Object model) {
		// model must be a Timestamp, otherwise a ClassCastException is thrown.
		return ((Timestamp) model).b;
	}

	public TimestampSecondsGetter(
		Class<?> cls,
		String typeSpec,
		String methodSpec,
		int flags
	) {
		super(cls, typeSpec, methodSpec, flags);
	}
}
