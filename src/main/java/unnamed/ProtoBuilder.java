/*
 * Builds a protobuf-lite message by editing a mutable copy of an immutable default instance.
 * buildPartial freezes the current message in place through its schema and returns that same
 * object, so further edits need ensureMutable, which merges it into a fresh mutable instance.
 * build adds a check that required fields are set.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class ProtoBuilder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite message;

    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            ErrorHelper.fail("Default instance must be immutable.");
            throw null;
        }
        this.message = defaultInstance.newMutableInstance();
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite result = buildPartial();
        result.getClass();
        if (GeneratedMessageLite.isInitialized(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final GeneratedMessageLite buildPartial() {
        // An already frozen message is returned as is, so repeated calls do not freeze it twice.
        if (!this.message.isMutable()) {
            return this.message;
        }
        this.message.getClass();
        SchemaRegistry schemas = SchemaRegistry.INSTANCE;
        schemas.getClass();
        schemas.schemaFor(this.message.getClass()).makeImmutable(this.message);
        this.message.markImmutable();
        return this.message;
    }

    public final void ensureMutable() {
        if (this.message.isMutable()) {
            return;
        }
        GeneratedMessageLite copy = this.defaultInstance.newMutableInstance();
        GeneratedMessageLite current = this.message;
        SchemaRegistry schemas = SchemaRegistry.INSTANCE;
        schemas.getClass();
        schemas.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.message = copy;
    }

    @Override
    public final Object clone() {
        ProtoBuilder protoBuilder = (ProtoBuilder) this.defaultInstance.c(5);
        // The clone receives the frozen message, so both builders hold the same object until one
        // of them calls ensureMutable.
        protoBuilder.message = buildPartial();
        return protoBuilder;
    }
}
