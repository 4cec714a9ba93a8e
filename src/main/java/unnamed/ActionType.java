/*
 * Enum of three action kinds, each tied to a fixed wire number, with forNumber mapping a raw
 * number back to its constant.
 */
package unnamed;

public enum ActionType implements ProtoEnum {
    CASE_ACTION_STARTED(1),
    CASE_ACTION_FINISHED(2),
    CASE_OPENED(3);

    static {
        new ActionTypeMap();
    }

    private ActionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any value outside 1 to 3, such as 0, and ActionEvent.mergeFrom drops such
     * values.
     */
    public static ActionType forNumber(int value) {
        ActionType result;
        switch(value) {
            case 1: {
                result = ActionType.CASE_ACTION_STARTED;
                break;
            }
            case 2: {
                result = ActionType.CASE_ACTION_FINISHED;
                break;
            }
            case 3: {
                result = ActionType.CASE_OPENED;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    private final int number;
}
