package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the message classes that list their fields by number instead of hand-written coding:
 * fields()[i] names the public field with number i + 1 (null leaves a number unused). A field x is
 * written when its boolean hasX is set, or, without such a flag, when it holds a non-default value;
 * reading sets hasX. Field types: int (int32), long (int64), boolean, String, ByteStringMicro,
 * enums with getNumber(), messages, and Lists of these (repeated, unpacked). Unknown fields are
 * skipped.
 */
public abstract class WireMessage extends ProtoMessage {
    private static final HashMap<Class, Field[][]> LAYOUTS = new HashMap<Class, Field[][]>();

    /** The field names by number: index 0 is field 1; "name:flag" when the has-flag is not hasName. */
    protected abstract String[] fields();

    /**
     * The message a field (or list element) with this number is read into; null makes one with the
     * declared type's no-argument (or int, with 0) constructor.
     */
    protected MessageMicro newMessage(int number) {
        return null;
    }

    /** The value type of a field declared as Object (or its list element type); null if none. */
    protected Class valueType(int number) {
        return null;
    }

    private Field[][] layout() {
        synchronized (LAYOUTS) {
            Field[][] layout = LAYOUTS.get(getClass());
            if (layout == null) {
                String[] names = fields();
                layout = new Field[names.length + 1][];
                for (int i = 0; i < names.length; i++) {
                    if (names[i] == null) continue;
                    try {
                        // "name:flag" names the has-flag when it is not hasName.
                        String name = names[i];
                        String flag = null;
                        int colon = name.indexOf(':');
                        if (colon > 0) {
                            flag = name.substring(colon + 1);
                            name = name.substring(0, colon);
                        }
                        Field f = getClass().getField(name);
                        Field has = null;
                        try {
                            has = getClass().getField(flag != null ? flag
                                    : "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                        } catch (NoSuchFieldException e) {
                            // no flag: written when not default
                        }
                        layout[i + 1] = new Field[] {f, has};
                    } catch (NoSuchFieldException e) {
                        throw new IllegalStateException(getClass().getName() + "." + names[i], e);
                    }
                }
                LAYOUTS.put(getClass(), layout);
            }
            return layout;
        }
    }

    private static Class elementType(Field f) {
        if (f.getGenericType() instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static int wireType(Class type) {
        if (type == String.class || type == ByteStringMicro.class || MessageMicro.class.isAssignableFrom(type)) {
            return 2;
        }
        return 0;
    }

    private static Object newMessage(Class type) throws Exception {
        try {
            return type.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            Constructor c = type.getConstructor(int.class);
            return c.newInstance(0);
        }
    }

    private Object readValue(CodedInputStreamMicro input, Class type, int number) throws Exception {
        if (type == int.class || type == Integer.class) return input.readInt32();
        if (type == long.class || type == Long.class) return input.readInt64();
        if (type == boolean.class || type == Boolean.class) return input.readBool();
        if (type == String.class) return input.readString();
        if (type == ByteStringMicro.class) return input.readBytes();
        if (type.isEnum()) {
            int value = input.readEnum();
            Method getNumber = type.getMethod("getNumber");
            for (Object constant : type.getEnumConstants()) {
                if (((Integer) getNumber.invoke(constant)) == value) return constant;
            }
            return null;
        }
        MessageMicro message = newMessage(number);
        if (message == null) message = (MessageMicro) newMessage(type);
        input.readMessage(message);
        return message;
    }

    @Override
    public ProtoMessage mergeFrom(MessageReader input) throws IOException {
        Field[][] layout = layout();
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;
            int number = tag >>> 3;
            Field[] slot = number < layout.length ? layout[number] : null;
            Class type = slot == null ? null : slot[0].getType();
            boolean list = type != null && List.class.isAssignableFrom(type);
            if (list) type = elementType(slot[0]);
            if (type == Object.class && valueType(number) != null) type = valueType(number);
            if (slot == null || (tag & 7) != wireType(type)) {
                if (!input.skipField(tag)) return this;
                continue;
            }
            try {
                Object value = readValue(input, type, number);
                if (value == null) continue;
                if (list) {
                    List values = (List) slot[0].get(this);
                    if (values == null || !(values instanceof ArrayList)) {
                        values = values == null ? new ArrayList() : new ArrayList(values);
                        slot[0].set(this, values);
                    }
                    values.add(value);
                } else {
                    slot[0].set(this, value);
                    if (slot[1] != null) slot[1].setBoolean(this, true);
                }
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Writes the value, or only adds up its size when output is null. */
    private static int write(CodedOutputStreamMicro out, int n, Object v) throws IOException {
        if (v instanceof Integer) {
            if (out != null) out.writeInt32(n, (Integer) v);
            return CodedOutputStreamMicro.computeInt32Size(n, (Integer) v);
        } else if (v instanceof Long) {
            if (out != null) out.writeInt64(n, (Long) v);
            return CodedOutputStreamMicro.computeInt64Size(n, (Long) v);
        } else if (v instanceof Boolean) {
            if (out != null) out.writeBool(n, (Boolean) v);
            return CodedOutputStreamMicro.computeBoolSize(n, (Boolean) v);
        } else if (v instanceof String) {
            if (out != null) out.writeString(n, (String) v);
            return CodedOutputStreamMicro.computeStringSize(n, (String) v);
        } else if (v instanceof ByteStringMicro) {
            if (out != null) out.writeBytes(n, (ByteStringMicro) v);
            return CodedOutputStreamMicro.computeBytesSize(n, (ByteStringMicro) v);
        } else if (v instanceof Enum) {
            int number;
            try {
                number = (Integer) v.getClass().getMethod("getNumber").invoke(v);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (out != null) out.writeEnum(n, number);
            return CodedOutputStreamMicro.computeEnumSize(n, number);
        } else {
            if (out != null) out.writeMessage(n, (MessageMicro) v);
            return CodedOutputStreamMicro.computeMessageSize(n, (MessageMicro) v);
        }
    }

    private static boolean isDefault(Object v) {
        return v == null || Boolean.FALSE.equals(v) || "".equals(v)
                || (v instanceof Number && ((Number) v).longValue() == 0)
                || (v instanceof ByteStringMicro && ((ByteStringMicro) v).size() == 0);
    }

    private int process(CodedOutputStreamMicro out) throws IOException {
        Field[][] layout = layout();
        int size = 0;
        try {
            for (int n = 1; n < layout.length; n++) {
                if (layout[n] == null) continue;
                Object v = layout[n][0].get(this);
                if (v instanceof List) {
                    for (Object e : (List) v) size += write(out, n, e);
                } else if (layout[n][1] != null ? layout[n][1].getBoolean(this) && v != null : !isDefault(v)) {
                    size += write(out, n, v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return size;
    }

    @Override
    public void writeTo(ProtoOutputBuffer output) throws IOException {
        process(output);
    }

    @Override
    public int computeSize() {
        try {
            return process(null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the one non-list field whose declared type is the value's class (and its has-flag):
     * containers use it for their "set the body" calls, one field per message class.
     */
    protected final WireMessage setField(Object value) {
        Field[][] layout = layout();
        try {
            for (int n = 1; n < layout.length; n++) {
                if (layout[n] == null || layout[n][0].getType() != value.getClass()) continue;
                layout[n][0].set(this, value);
                if (layout[n][1] != null) layout[n][1].setBoolean(this, true);
                return this;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(getClass().getSimpleName() + " has no field of type " + value.getClass().getSimpleName());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        Field[][] layout = layout();
        try {
            for (int n = 1; n < layout.length; n++) {
                if (layout[n] == null) continue;
                Object v = layout[n][0].get(this);
                if (v instanceof List ? !((List) v).isEmpty()
                        : layout[n][1] != null ? layout[n][1].getBoolean(this) : !isDefault(v)) {
                    sb.append(layout[n][0].getName()).append('=').append(v).append(' ');
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return sb.append('}').toString();
    }
}
