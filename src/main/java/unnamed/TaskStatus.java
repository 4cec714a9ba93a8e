/*
 * Three task states numbered 1 to 3 on the wire. Class loading also constructs a TaskStatusMap
 * marker.
 */
package unnamed;

public enum TaskStatus implements ProtoEnum {
    AVAILABLE(1),
    IN_PROGRESS(2),
    COMPLETED(3);
    
    private final int number;

    static {
        new TaskStatusMap();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for unknown numbers, which TaskProgress.mergeFrom uses to drop the status
     * field.
     */
    public static TaskStatus forNumber(int value) {
        switch (value) {
            case 1:
                return AVAILABLE;
            case 2:
                return IN_PROGRESS;
            case 3:
                return COMPLETED;
            default:
                return null;
        }
    }

    private TaskStatus(int value) {
        this.number = value;
    }
}
