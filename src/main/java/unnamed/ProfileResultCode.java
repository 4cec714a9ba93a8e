/*
 * Result codes for profile and account operations, each carrying the wire number that getNumber
 * reports for protobuf micro enum encoding. The numbers cover 1 to 32 with no gaps or duplicates.
 * Declaration order differs from numeric order, though: USER_DELETE_FAILED has 31 but sits between
 * 19 and 20. So ordinal() does not equal the number minus one, and any lookup from a wire value
 * has to compare code.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ProfileResultCode
        implements Internal.EnumMicro {

    OK(1),
    USER_NOT_FOUND(2),
    PROFILE_UPDATE_FAILED(3),
    LOCALE_CHANGE_FAILED(4),
    INVALID_NICKNAME(5),
    NICK_CHANGE_FAILED(6),
    USER_NOT_AUTHENTICATED(7),
    TIMEZONE_CHANGE_FAILED(8),
    USER_INFO_CENTER_NOTIFICATION_NOT_FOUND(9),
    USER_FEED_RECORD_NOT_FOUND(10),
    NICKNAME_ALREADY_EXISTS(11),
    CHANGE_NICKNAME_LIMIT_REACHED(12),
    SERVICE_UNAVAILABLE(13),
    PUSH_TOKEN_UPDATE_FAILED(14),
    APPLICATION_REVIEW_ALREADY_ADDED(15),
    COMPLAINTS_NOT_AVAILABLE(16),
    COLLECTION_REWARD_VIDEO_UNAVAILABLE(17),
    COLLECTION_OBJECT_NOT_UNLOCKED(18),
    USER_RESTORE_FAILED(19),
    USER_DELETE_FAILED(31),
    COLLECTIBLE_AVATAR_NOT_FOUND(20),
    NOT_OPENED_COLLECTION_SAFE_UNAVAILABLE(21),
    ACCOUNT_ALREADY_LINKED(22),
    CHECK_ACCOUNT_TOKEN_FAILED(23),
    LINKING_ACCOUNT_NOT_FOUND(24),
    NEED_CONFIRM_ACCOUNT_LINK(25),
    NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK(26),
    ACCOUNT_LINKING_NO_AVAILABLE(27),
    MIGRATE_TO_GUEST_ACCOUNT_SUCCESS(28),
    MIGRATE_TO_GUEST_ACCOUNT_DISABLED(29),
    MIGRATE_TO_GUEST_ACCOUNT_FAILED(30),
    USER_GAME_LEVEL_NOT_DEFINED(32);

    /**
     * Wire value, unique across all constants.
     */
    public final int code;

    private ProfileResultCode(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
