package unnamed;

public class DialogCancelFlag {
    public ConsumingState mFlag;

    /**
     * Needs a non-null flag. It only sets isConsuming to true.
     */
    public void markCancelled() {
        mFlag.isConsuming = true;
    };

    public DialogCancelFlag(ConsumingState flag) {
        super();
        mFlag = flag;
    };
}
