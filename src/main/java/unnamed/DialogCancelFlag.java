package unnamed;

public class DialogCancelFlag {
    public ConsumingState state;

    /**
     * Needs a non-null state. It only sets isConsuming to true.
     */
    public void markCancelled() {
        state.isConsuming = true;
    };

    public DialogCancelFlag(ConsumingState state) {
        super();
        this.state = state;
    };
}
