package unnamed;

import java.io.IOException;

/** Thrown by a message's writeTo when a field cannot be written. */
public class MessageWriteException extends IOException {
}
