package unnamed;

import android.content.Context;

/** A loader whose result comes from an app service call made in the background. */
public abstract class ServiceLoader extends AbstractResultLoader<Object> {

	public ServiceLoader(Context context) {
		super(context);
	}
}
