package unnamed;

/**
 * The table screen's skip and chat buttons.
 */
public interface GameControlsListener {
    void onSkipClick();

    void onChatButtonClick();
}
