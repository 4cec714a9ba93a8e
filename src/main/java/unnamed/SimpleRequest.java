/*
 * Profile-service message (SettingsMessage fields of several kinds). No code reads or sets its
 * fields, so it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class SimpleRequest extends ProtoMessage {
    /** kind picks one of the message types merged under this name; none has a field read. */
    public SimpleRequest(int kind) {
    }
}
