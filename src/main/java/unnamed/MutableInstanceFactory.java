/*
 * Instance factory that asks a protobuf lite message for a new mutable instance of its type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MutableInstanceFactory implements InstanceFactory {
    @Override
    public Object newInstance(Object obj) {
        return ((GeneratedMessageLite) obj).newMutableInstance();
    }
}
