/*
 * Lists four task event kinds with wire numbers 1 to 4. A TaskEventTypeMap marker is constructed
 * when the enum class loads.
 */
package unnamed;

public enum TaskEventType implements ProtoEnum {
    UPDATED(1),
    COMPLETED(2),
    ABORTED(3),
    BONUS_READY(4);
    
    private final int number;

    static {
        new TaskEventTypeMap();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Inverse of getNumber for 1 to 4; any other number, including 0, gives null.
     */
    public static TaskEventType forNumber(int value) {
        switch (value) {
            case 1:
                return UPDATED;
            case 2:
                return COMPLETED;
            case 3:
                return ABORTED;
            case 4:
                return BONUS_READY;
            default:
                return null;
        }
    }

    private TaskEventType(int value) {
        this.number = value;
    }
}
