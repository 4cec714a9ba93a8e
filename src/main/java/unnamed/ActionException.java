/*
 * Checked exception that can be created with or without a message.
 */
package unnamed;

public final class ActionException extends Exception {

    public ActionException() {
    };

    public ActionException(String message) {
        super(message);
    }

}
