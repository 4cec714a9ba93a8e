/*
 * Holds the plugin providers in a static list containing one DefaultPlugin. A failure while
 * building it becomes a ServiceConfigurationError during class initialization.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {

	public static final Collection providers;

	static {
		Iterator iterator;
		try {
			iterator = Arrays.asList(new Plugin[] { new DefaultPlugin() }).iterator();
		} catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
		providers = (Collection) SequenceUtils.toList(SequenceUtils.asSequence(iterator));
	}

}
