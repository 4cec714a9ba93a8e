/*
 * A base for comparing old and new list items. Subclasses decide item identity and content
 * equality, and the change payload defaults to null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DiffCallback {
	public abstract boolean areContentsTheSame(Object oldObject, Object newObject);
	public abstract boolean areItemsTheSame(Object oldObject, Object newObject);
	@Nullable
	public Object getChangePayload(@NonNull Object oldObject, @NonNull Object newObject)
	{
		return null;
	}
}
