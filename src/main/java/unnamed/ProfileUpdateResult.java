/*
 * Plain result holder for ProfileUpdateTask: which updates ran, overall success, and an error
 * message on failure.
 */
package unnamed;

public final class ProfileUpdateResult {
	public boolean nameUpdated;
	public boolean emailUpdated;
	public boolean success;
	public String errorMessage;
}
