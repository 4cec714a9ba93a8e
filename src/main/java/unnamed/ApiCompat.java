/*
 * Chooses one IntCombiner when the class loads, based on API level, and sends every applyCompat
 * call through that choice.
 */
package unnamed;

import android.os.Build;

/**
 * Picks the implementation matching the running API level.
 */
public final class ApiCompat {
	private static IntCombiner implementation;

	static {
		// JELLY_BEAN_MR1 and later get GravityResolver; older devices get ClearFlagOperator.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			implementation = new GravityResolver();
		else
			implementation = new ClearFlagOperator();
	}

	public static int applyCompat(int gravity, int layoutDirection) {
		return implementation.combine(gravity, layoutDirection);
	}
}
