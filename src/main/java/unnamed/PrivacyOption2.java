/*
 * Seven constants naming per-user privacy options.
 */
package unnamed;

public enum PrivacyOption2 {
    TEXT_MESSAGES,
    PUSH_MESSAGES,
    ADD_TO_FRIENDS,
    INVITE_TO_TOURNAMENTS,
    INVITE_TO_TABLES,
    SHOW_IN_JM_TOP,
    ACCEPT_GIFTS
}
