/*
 * Synchronized, bounded pool of reusable objects. acquire takes the most recently released object,
 * or asks the factory for a new one when the pool is empty. release keeps an object only while the
 * pool is under its cap and does not already hold it. Subclasses override the two hooks.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T> {
	private static String TAG = ObjectPool.class.getSimpleName();

	private ObjectFactory<T> factory;
	private final int maxPoolSize;
	/**
	 * Created lazily on the first release, so acquire treats null as empty.
	 */
	private List<T> pool;

	public ObjectPool(ObjectFactory<T> factory, int maxPoolSize) {
		this.factory = factory;
		this.maxPoolSize = maxPoolSize;
	}

	public final synchronized T acquire() {
		T result;
		boolean newInstance = this.pool == null || this.pool.isEmpty();
		if (newInstance) {
			result = this.factory.create();
			Log.d(TAG, "New instance " + describeObject(result) + " has been allocated");
		} else {
			result = this.pool.remove(this.pool.size() - 1);
			Log.d(TAG, "Reusing instance " + describeObject(result) + " from pool (newPoolSize=" + this.pool.size() + ")");
		}
		onAcquired(result, newInstance);
		return result;
	}

	public synchronized void release(T obj) {
		if (this.pool == null) {
			this.pool = new ArrayList<T>();
			Log.d(TAG, "Creating objects pool");
		}
		// contains compares with equals, so an equal object is never stored twice; with
		// maxPoolSize 0, nothing is kept.
		boolean place = this.pool.size() < this.maxPoolSize && !this.pool.contains(obj);
		if (place) {
			this.pool.add(obj);
			Log.d(TAG, "Placing object " + describeObject(obj) + " to the pool (newPoolSize=" + this.pool.size() + ")");
		} else {
			Log.d(TAG, "Dropping object " + describeObject(obj) + " from the pool (poolSize=" + this.pool.size() + ")");			
		}
		onReleased(obj, place);
	}

	private static String describeObject(Object obj) {
		return obj.getClass().getSimpleName() + "@" + Integer.toHexString(obj.hashCode());
	}

	public void onAcquired(T obj, boolean newInstance) {
	}

	protected void onReleased(T obj, boolean placedInPool) {
	}
}
