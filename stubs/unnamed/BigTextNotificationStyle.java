// Stand-in for the support library's big-text notification style (renamed into unnamed).
package unnamed;

public class BigTextNotificationStyle {
    CharSequence text;

    public BigTextNotificationStyle bigText(CharSequence text) {
        this.text = text;
        return this;
    }
}
