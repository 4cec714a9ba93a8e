package unnamed;

/**
 * A line shown in the table's toast view for duration ms; shown once it is on screen.
 */
public final class ToastMessage {
    public CharSequence text;
    public int duration;
    public boolean shown;
}
