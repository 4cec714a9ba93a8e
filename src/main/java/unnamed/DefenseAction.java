/*
 * Five named defense actions as plain constants, with no fields or methods.
 */
package unnamed;

public enum DefenseAction {
	TAKE,
	ENOUGH,
	DONE,
	ONE_CARD_CHECKED,
	ONE_CARD_NOT_CHECKED;
}
