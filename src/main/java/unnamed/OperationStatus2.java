/*
 * Enum of result codes, each with a fixed wire number that OperationData uses when it encodes its
 * status field. getNumber returns the number stored by the constructor, and forNumber does the
 * reverse lookup through an explicit switch, so both must be edited together when a constant is
 * added. The numbers run from 1 through 30 with 8 absent; forNumber returns null for 8, 0,
 * negatives and anything above 30.
 */
package unnamed;

public enum OperationStatus2 implements ProtoEnum {

    OK(1),
    USER_NOT_AUTHENTICATED(2),
    USER_NOT_FOUND(3),
    SEND_CHIPS_RECORD_NOT_FOUND(4),
    SEND_CHIPS_LIMIT_REACHED(5),
    SERVICE_UNAVAILABLE(6),
    OPERATION_ERROR(7),
    EARN_CHIP_TASK_COMPLETED(9),
    EARN_CHIP_TASK_IN_PROGRESS(10),
    EARN_CHIP_TASK_NOT_FOUND(11),
    JM_TRANSFER_SUCCESSFUL(12),
    JM_TRANSFER_ERROR(13),
    JM_TRANSFER_NOT_ENOUGH_CASH(14),
    JM_TRANSFER_RECIPIENT_NOT_FOUND(15),
    JM_TRANSFER_DAILY_LIMIT_REACHED(16),
    JM_TRANSFER_MONTHLY_LIMIT_REACHED(17),
    JM_TRANSFER_DISABLED(18),
    CHIPS_REFILL_SUCCESS(19),
    CHIPS_REFILL_NOT_NEEDED(20),
    CHIPS_REFILL_ERROR(21),
    CHIPS_WERE_NOT_RESETTED(22),
    CHIPS_WERE_RESETTED(23),
    CHIPS_REFILL_LIMIT_REACHED(24),
    NOT_ENOUGH_JM_TO_EXCHANGE(25),
    EARN_CHIP_BONUS_NOT_READY(26),
    NOT_ACTIVE_EARN_CHIP_TASK_GROUP(27),
    EARN_CHIP_TASK_GROUP_NOT_FOUND(28),
    EARN_CHIP_BONUS_ALREADY_GIVEN(29),
    JM_TRANSFER_VALUE_TOO_SMALL(30);

    /**
     * Wire value of the constant, independent of its ordinal, so reordering the constants leaves
     * the encoding unchanged but renumbering one changes it.
     */
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps a wire number to its constant; for example, 14 gives JM_TRANSFER_NOT_ENOUGH_CASH.
     * OperationData.mergeFrom relies on the null result to ignore unknown codes.
     */
    public static OperationStatus2 forNumber(int number) {
        switch (number) {
            case 1:
                return OK;
            case 2:
                return USER_NOT_AUTHENTICATED;
            case 3:
                return USER_NOT_FOUND;
            case 4:
                return SEND_CHIPS_RECORD_NOT_FOUND;
            case 5:
                return SEND_CHIPS_LIMIT_REACHED;
            case 6:
                return SERVICE_UNAVAILABLE;
            case 7:
                return OPERATION_ERROR;
            // Numbering jumps from 7 to 9, so EARN_CHIP_TASK_COMPLETED has ordinal 7 but number 9,
            // and every later constant is offset the same way.
            case 9:
                return EARN_CHIP_TASK_COMPLETED;
            case 10:
                return EARN_CHIP_TASK_IN_PROGRESS;
            case 11:
                return EARN_CHIP_TASK_NOT_FOUND;
            case 12:
                return JM_TRANSFER_SUCCESSFUL;
            case 13:
                return JM_TRANSFER_ERROR;
            case 14:
                return JM_TRANSFER_NOT_ENOUGH_CASH;
            case 15:
                return JM_TRANSFER_RECIPIENT_NOT_FOUND;
            case 16:
                return JM_TRANSFER_DAILY_LIMIT_REACHED;
            case 17:
                return JM_TRANSFER_MONTHLY_LIMIT_REACHED;
            case 18:
                return JM_TRANSFER_DISABLED;
            case 19:
                return CHIPS_REFILL_SUCCESS;
            case 20:
                return CHIPS_REFILL_NOT_NEEDED;
            case 21:
                return CHIPS_REFILL_ERROR;
            case 22:
                return CHIPS_WERE_NOT_RESETTED;
            case 23:
                return CHIPS_WERE_RESETTED;
            case 24:
                return CHIPS_REFILL_LIMIT_REACHED;
            case 25:
                return NOT_ENOUGH_JM_TO_EXCHANGE;
            case 26:
                return EARN_CHIP_BONUS_NOT_READY;
            case 27:
                return NOT_ACTIVE_EARN_CHIP_TASK_GROUP;
            case 28:
                return EARN_CHIP_TASK_GROUP_NOT_FOUND;
            case 29:
                return EARN_CHIP_BONUS_ALREADY_GIVEN;
            case 30:
                return JM_TRANSFER_VALUE_TOO_SMALL;
        }
        return null;
    }

    static {
        // Creates a StatusCodeMap3 instance when the enum class is initialized; the instance is
        // not kept.
        new StatusCodeMap3();
    }

    OperationStatus2(int number) {
        this.number = number;
    }

}
