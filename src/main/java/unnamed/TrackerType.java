/*
 * Tracker kinds: application, global and e-commerce tracking.
 */
package unnamed;

public enum TrackerType
{
	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER
}
