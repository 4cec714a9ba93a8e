package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Handles the reply a service request waited for; null when no reply came. What it returns is
 * handed back to the sender (mostly a Boolean telling whether the reply was used).
 */
public interface ResponseHandler {
    Object handleResponse(MessageMicro message);
}
