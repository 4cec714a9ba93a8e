package unnamed;

public enum ScreenOrientation
{
	/**
	 * Use automatic detection of orientation
	 */
	AUTO,
	/**
	 * Force landscape orientation
	 */
	LANDSCAPE,
	/**
	 * Force portrait orientation
	 */
	PORTRAIT
}
