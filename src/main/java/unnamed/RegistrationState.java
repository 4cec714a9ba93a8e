/*
 * Registration states held by GcmManager; GcmRegisterTask itself only assigns ENABLED or DISABLED.
 */
package unnamed;

enum RegistrationState {
	NOT_INITIALIZED,
	ENABLING,
	ENABLED,
	DISABLING,
	DISABLED,
}
