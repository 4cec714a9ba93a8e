package unnamed;

/**
 * An action run by a click (ClickHandler kind 1).
 */
public interface ClickAction {
    void perform();
}
