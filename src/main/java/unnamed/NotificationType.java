/*
 * Notification categories; each ordinal serves as notification id and builder key.
 */
package unnamed;

public enum NotificationType
{
	APPLICATION,
	SYSTEM_INFO,
	DIALOG,
	CHAT,
	PUSH
}
